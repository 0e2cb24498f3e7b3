/** Stand-in for the server API's Player. */
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final List<String> permissions;

	public Player(String... permissions){
		this.permissions = List.of(permissions);
	}

	/**
	 * Only exact listed names count here; Bukkit also applies default and op permissions.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		System.out.println(message);
	}
}
