/*
 * Lets a player who holds the fake.fake permission, or an operator, replace their shown name with
 * one of seven nicknames from config.yml using /fake 1 to /fake 7, and restore their account name
 * with /fake back. onEnable writes the bundled default config when none exists. Each numbered
 * branch reads its NickFAKE key again from the loaded config. It turns & colour codes into
 * section-sign codes and applies the result to the chat display name, the tab list name and the
 * custom name, then confirms the change to the player.
 */
package me.WeltaLor;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Fake extends JavaPlugin implements Listener {
	/**
	 * Prints once when the server loads and instantiates the plugin class, before onEnable is
	 * called.
	 */
	public Fake() {
		System.out.println("disabled Fake By : ExampleDev !");
	}

	public ArrayList<String> worlds = new ArrayList<String>();

	public void onEnable() {
		// Registers this instance with the plugin manager as the listener for any event handler
		// methods the class declares.
		getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults lets values from the bundled config.yml fill keys that are missing from the
		// loaded file. saveDefaultConfig writes the bundled file to the data folder only when no
		// config.yml exists there yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		System.out.println("Activate Fake By : ExampleDev !");
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// A sender that is not a Player, such as the console, only gets the usage text.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// All three conditions must hold, and operators pass even without the permission node.
		if ((cmd.getName().equalsIgnoreCase("fake")) && args.length > 0
				&& (p.hasPermission("fake.fake") || p.isOp())) {

			// Lowercasing leaves the digit arguments unchanged and only lets forms such as BACK or
			// Back reach the reset branch. The numbered branches differ only in which NickFAKE key
			// they read.
			if (args[0].toLowerCase().equals("1")) {

				// RESET is appended before translation, so a value of &cAdmin becomes §cAdmin§r
				// and its colour stops at the end of the name instead of running into the text
				// that follows.
				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1") + ChatColor.RESET));
				// The tab list entry and, on the next line, the custom name get the same
				// translated string as the display name.
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1") + ChatColor.RESET));
				

			} else if (args[0].toLowerCase().equals("2")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") + ChatColor.RESET));
				
			} else if (args[0].toLowerCase().equals("3")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") + ChatColor.RESET));
				
			} else if (args[0].toLowerCase().equals("4")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") + ChatColor.RESET));
				
			} else if (args[0].toLowerCase().equals("5")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") + ChatColor.RESET));

			} else if (args[0].toLowerCase().equals("6")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") + ChatColor.RESET));
				
			} else if (args[0].toLowerCase().equals("7")) {

				p.setDisplayName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") + ChatColor.RESET));
				p.setPlayerListName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") + ChatColor.RESET));
				p.setCustomName(
						ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") + ChatColor.RESET));
				p.sendMessage("§3Você mudou seu nick para : "
						+ ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") + ChatColor.RESET));

			} else if (args[0].toLowerCase().equals("back")) {
				// The account name from getName is the baseline, so any colour or nickname set
				// earlier by any means is overwritten.
				p.setDisplayName(p.getName());
				p.setPlayerListName(p.getName());
				p.setCustomName(p.getName());
				p.sendMessage("Your nick returned to normal");
		
			} else {
				// Any other first argument sends this hint. Returning false also makes Bukkit send
				// the command's usage text.
				p.sendMessage(ChatColor.RED + "Use: 1 / 2/ 3 / 4 / 5 / 6 / 7 / back ");
				return false;
			}
			// Returning true after a handled argument tells Bukkit the command succeeded, so no
			// usage text follows the confirmation.
			return true;

		}
		// Without an argument or the permission it returns false, so Bukkit sends the command's
		// usage text.
		return false;
	}
}
