/* Stand-in for Bukkit's JavaPlugin: a plug-in's main class, with its server and its config.yml in plugins/<name>/. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The config.yml in the data folder, read once, over the config.yml bundled in the jar. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream file = Files.exists(configFile()) ? Files.newInputStream(configFile()) : InputStream.nullInputStream()) {
				config = new FileConfiguration(load(file), load(getClass().getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	/** Writes the bundled config.yml into the data folder when no file is there. */
	public void saveDefaultConfig() {
		try {
			if (Files.notExists(configFile())) {
				Files.createDirectories(configFile().getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Path configFile() {
		return Paths.get("plugins", (String) load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	}

	private static Map<String, Object> load(InputStream yaml) {
		Map<String, Object> map = new Yaml().load(yaml);
		return map == null ? Map.of() : map;
	}
}
