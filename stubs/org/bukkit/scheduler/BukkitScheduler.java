/** Stand-in for the server API's BukkitScheduler. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private record Task(JavaPlugin plugin, Runnable runnable, long first, long period) {}

	private final List<Task> tasks = new ArrayList<Task>();
	private long now;

	/**
	 * Returns nothing; Bukkit's version returns the task's int id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period){
		tasks.add(new Task(plugin, runnable, now + delay, period));
	}

	public void cancelTasks(JavaPlugin plugin){
		tasks.removeIf(task -> task.plugin() == plugin);
	}

	public void tick(){
		now++;
		for(Task task : tasks){
			if(now >= task.first() && (now - task.first()) % task.period() == 0){
				task.runnable().run();
			}
		}
	}
}
