// Stand-in for the Bukkit API's Player: a name, an op flag and the permissions granted; messages are kept and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private String displayName;
	private String playerListName;

	public Player(String name, boolean op, String... permissions) {
		this.name = displayName = playerListName = name;
		this.op = op;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	// As on a Bukkit server, an op holds every permission that no plugin declares.
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}
}
