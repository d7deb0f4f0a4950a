/*
 * Stand-in for the Minecraft server and Bukkit's Server: a console program that loads one plug-in,
 * a jar or a classes folder, by its plugin.yml, enables it and plays typed lines until their end:
 * "join NAME [op] [PERMISSION ...]", "NAME TEXT" (chat, or a command after "/"),
 * "console /COMMAND" and "list". Each message received is printed as "[NAME] message".
 */
package org.bukkit;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final CommandSender console = new CommandSender("CONSOLE");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server(Paths.get(args[0]));
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			server.type(in.nextLine());
		}
		server.plugin.onDisable();
	}

	/** Creates the main class that the plug-in's plugin.yml names, and enables it. */
	public Server(Path jar) throws Exception {
		Bukkit.server = this;
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Sends the message to every online player and to the console. */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	/** Plays one typed line. */
	public void type(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +", 2);
		Player player = players.get(words[0]);
		if (words[0].equals("list")) {
			for (Player each : players.values()) {
				System.out.println(each.getName() + " | " + each.getDisplayName() + " | " + each.getPlayerListName() + " | " + each.getCustomName());
			}
		} else if (words.length < 2 || player == null && !words[0].equals("join") && !words[0].equals("console")) {
			System.out.println("Type: join NAME [op] [PERMISSION ...], NAME TEXT, NAME /COMMAND, console /COMMAND or list");
		} else if (words[0].equals("join")) {
			List<String> permissions = new ArrayList<>(Arrays.asList(words[1].split(" +")));
			String name = permissions.remove(0);
			players.put(name, new Player(name, world, permissions.remove("op"), new HashSet<>(permissions)));
		} else if (words[0].equals("console")) {
			command(console, words[1]);
		} else if (words[1].startsWith("/")) {
			command(player, words[1]);
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, words[1]);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				broadcastMessage("<" + player.getDisplayName() + "> " + event.getMessage());
			}
		}
	}

	/** Hands a command that plugin.yml declares to the plug-in; when it returns false, the sender gets the usage. */
	private void command(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		Map<String, String> description = commands.get(words[0].toLowerCase());
		if (description == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		if (!plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(description.get("usage").replace("<command>", words[0]));
		}
	}
}
