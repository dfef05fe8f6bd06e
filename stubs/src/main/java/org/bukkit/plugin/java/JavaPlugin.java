// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader());

	private InputStream resource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File(Bukkit.getServer().plugins, description.getName());
	}

	public FileConfiguration getConfig() {
		// Each call rereads config.yml into a new object, so a set value is lost unless saved,
		// while Bukkit caches one until reloadConfig.
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		config.defaults = new FileConfiguration();
		config.defaults.load(resource("config.yml"));
		return config;
	}

	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		try {
			Files.copy(resource("config.yml"), new File(getDataFolder(), "config.yml").toPath());
		} catch (IOException e) {
			// an existing config.yml stays
		}
	}

	public Command getCommand(String name) {
		return description.contains("commands." + name) ? Bukkit.getServer().commands.computeIfAbsent(name, Command::new) : null;
	}

	public void onEnable() {
	}
}
