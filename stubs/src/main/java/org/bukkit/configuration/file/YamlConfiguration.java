// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			config.load(in);
		} catch (IOException e) {
			// a missing file gives an empty configuration
		}
		return config;
	}

	public void save(File file) throws IOException {
		// Parent folders are not created here, unlike in Bukkit's save.
		Files.write(file.toPath(), new Yaml().dumpAsMap(map).getBytes(StandardCharsets.UTF_8));
	}
}
