/* Stand-in for Bukkit's FileConfiguration: the top-level values of a plug-in's config.yml and the bundled defaults. */
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = new HashMap<>(values);
		this.defaults = defaults;
	}

	/** Bukkit keeps the options in an object of their own; here the one option set is on the config. */
	public FileConfiguration options() {
		return this;
	}

	/** With true, each bundled key that the file lacks is copied into the values read. */
	public FileConfiguration copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
