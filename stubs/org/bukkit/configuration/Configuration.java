/** Stand-in for the server API's Configuration. */
package org.bukkit.configuration;

import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;

public class Configuration extends MemoryConfiguration {
}
