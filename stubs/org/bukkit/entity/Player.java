// Stand-in for the Bukkit API's Player: a command sender with a chat and a tab-list name.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private String displayName;
	private String playerListName;

	public Player(String name, boolean op, String... permissions) {
		super(name, op, permissions);
	}

	/**
	 * Null until set; Bukkit returns the name.
	 */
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
