/** Stand-in for the server API's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final Server server = new Server();
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private Configuration config;

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public Server getServer(){
		return server;
	}

	public void saveDefaultConfig(){
		if(!configFile.exists()){
			try{
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public Configuration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		// Uses the file alone when it exists; Bukkit's reloadConfig also sets the jar's config.yml
		// as defaults, so missing keys still resolve.
		YamlConfiguration yaml = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile)
				: YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
		config = new Configuration();
		for(String key : yaml.getKeys(false)){
			config.set(key, yaml.get(key));
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
