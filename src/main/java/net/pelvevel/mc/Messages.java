/*
 * Turns '&' color codes in broadcast text into chat color codes, for one string or for a whole
 * list.
 */
package net.pelvevel.mc;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public class Messages {

	public static String colorConverter(String messageUncolored) {
			
			return ChatColor.translateAlternateColorCodes('&', messageUncolored);
			
		}
	
	
	/**
	 * Builds a new list in the same order; an empty input gives an empty list.
	 */
	public static List<String> convertMessage(List<String> messages){
		
		List<String> messageToBeBroadcasted = new ArrayList<String>();
		
		for(String Line : messages){
			
		messageToBeBroadcasted.add(colorConverter(Line));	
			
		}
		
		
		return messageToBeBroadcasted;
	}
	
}
