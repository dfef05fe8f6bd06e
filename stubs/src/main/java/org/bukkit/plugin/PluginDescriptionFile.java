// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(ClassLoader loader) {
		// Unlike Bukkit, there is no check that name, version and main exist.
		load(loader.getResourceAsStream("plugin.yml"));
	}

	public String getName() {
		return getString("name");
	}

	public String getVersion() {
		return getString("version");
	}
}
