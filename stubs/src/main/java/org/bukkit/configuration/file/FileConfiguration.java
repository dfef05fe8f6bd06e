// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<Object, Object> map = new LinkedHashMap<>();
	public FileConfiguration defaults;

	public void load(InputStream in) {
		Map<Object, Object> loaded = new Yaml().load(in);
		if (loaded != null) {
			map = loaded;
		}
	}

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		// A missing path gives null, not Bukkit's empty list.
		return (List<String>) get(path);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public void set(String path, Object value) {
		// Dotted paths stay one flat key, while Bukkit nests them.
		map.put(path, value);
	}
}
