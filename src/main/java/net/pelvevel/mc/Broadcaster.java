/*
 * Broadcasts configured chat messages in rotation on a Bukkit server. On enable it writes the
 * default config, loads each numbered message list from the "Messages" section into static maps,
 * then schedules one repeating synchronous task per message. initializeMaps must run before
 * broadcastTheMessages, because the tasks read NumberOfMessages and messagesForBroadcast. The
 * bcreload command cancels the tasks, reloads the config and repeats that sequence.
 */
package net.pelvevel.mc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Broadcaster extends JavaPlugin{

	public final Logger logger = Logger.getLogger("Minecraft");
	public static Broadcaster plugin;
	
	public void onDisable(){
		
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled!");
		
	}
	
	public void onEnable(){
		
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version  " + pdfFile.getVersion() + " has been enabled!");
		
		saveDefaultConfig();
		
		initializeMaps();

		
		broadcastTheMessages();
		
	}
	
	public Configuration config = getConfig();

	
	int NumberOfMessages = 0;
	
	/**
	 * Field initializers run when the plugin object is built, before onEnable, so this is read
	 * once here and only refreshed by bcreload.
	 */
	int delayBetweenBroadcasts = config.getInt("DelayBetweenMessages");
	
	public static Map<Integer, Boolean> scheduled = new HashMap<Integer, Boolean>();
	public static Map<Integer, List<String>> messagesForBroadcast = new HashMap<Integer, List<String>>();
	public boolean completedScheduler = false;
	
	public void initializeMaps(){
		
		Set<String> keys = config.getConfigurationSection("Messages").getKeys(false);
		
		NumberOfMessages = keys.size();
		
		// Only the count of keys is used; the lists are then read from Messages.1 through
		// Messages.N by number.
		for(int i = 1; i <= NumberOfMessages; i++){
			
			scheduled.put(i, false);
			messagesForBroadcast.put(i, Messages.convertMessage(config.getStringList("Messages." + Integer.toString(i))));
			
		}
	}
	

	
	public void broadcastTheMessages(){
		
		// Prevents a second set of tasks; bcreload resets the flag before rescheduling.
		if(completedScheduler){
			return;
		}else{
		
		
		// With DelayBetweenMessages 30 and 3 messages, message 2 first fires after 20*2*30 = 1200
		// ticks and then every 20*30*3 = 1800 ticks.
		for(int i = 1; i <= NumberOfMessages; i++){
		
		// A final copy is needed so the anonymous Runnable can capture the loop index.
		final int index = i;	
		
		// Each message is offset by its index and repeats once per full cycle of all messages (in ticks)
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
		   @Override
		   public void run()
		   {
			   for(String Line : messagesForBroadcast.get(index)){
		   
		        getServer().broadcastMessage(Line);
		   
		   }
			   // Records that this message has been broadcast at least once; initializeMaps resets
			   // it to false.
			   scheduled.put(index, true);
		   
		   }
		},20 * index * delayBetweenBroadcasts, (20 * delayBetweenBroadcasts) * NumberOfMessages);
		  
	}
	completedScheduler = true;
	}	
	

		
}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
	if(label.equalsIgnoreCase("bcreload") && sender.hasPermission("RCBroadcast.reload")){
	
		// Old tasks are cancelled first, otherwise they would keep firing alongside the new ones.
		getServer().getScheduler().cancelTasks(this);
		
		reloadConfig();
		
		config = getConfig();

		delayBetweenBroadcasts = config.getInt("DelayBetweenMessages");
		
		completedScheduler = false;
		
		// Removes entries beyond the new message count; scheduled is not cleared, so its higher
		// indices remain.
		messagesForBroadcast.clear();
		
		initializeMaps();
		
		broadcastTheMessages();
		
		sender.sendMessage("RCBroadcast has been reloaded, you changes will now take effect!");
		
		return true;
	}
	
	// Returned for other labels and for senders without the reload permission.
	return false;
	}
}
