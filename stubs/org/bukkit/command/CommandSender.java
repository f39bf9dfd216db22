// Stand-in for the Bukkit API's CommandSender: a player or the console; an op holds every permission; messages are kept and printed.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();

	public CommandSender(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ops pass all; Bukkit denies them false-default permissions.
	 */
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
}
