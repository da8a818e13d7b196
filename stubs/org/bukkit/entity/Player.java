// Stand-in for Bukkit's Player: with no game client, it is told the URL.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, boolean op) {
		super(name, op);
	}

	public void setTexturePack(String url) {
		sendMessage(url);
	}
}
