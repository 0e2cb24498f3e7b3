/** Stand-in for the Minecraft server. */
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final BukkitScheduler scheduler = new BukkitScheduler();

	public BukkitScheduler getScheduler(){
		return scheduler;
	}

	/**
	 * Only prints to standard output; Bukkit's version messages online players and returns a
	 * count.
	 */
	public void broadcastMessage(String message){
		System.out.println(message);
	}
}
