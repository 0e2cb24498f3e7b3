/** Stand-in for the server API's PluginDescriptionFile: reads plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {

	/**
	 * Loads /plugin.yml itself, unchecked; Bukkit's version rejects a missing name.
	 */
	private final YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));

	public String getName(){
		return yaml.getString("name");
	}

	public String getVersion(){
		return yaml.getString("version");
	}
}
