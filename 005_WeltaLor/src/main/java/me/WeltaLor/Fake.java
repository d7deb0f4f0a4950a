/*
 * Bukkit plugin that lets a permitted player replace their chat display name, tab-list name and
 * custom name with one of seven nicknames from config.yml, or restore their account name. onEnable
 * makes sure config.yml exists in the data folder. onCommand then reads the chosen NickFAKE key
 * from the loaded configuration each time the command runs. The names live on the Player objects
 * themselves.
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
	  * Bukkit creates the plugin instance, and this constructor runs then, before onEnable; all it
	  * does is print to standard output.
	  */
	 public Fake() {
		System.out.println("disabled Fake By : ExampleDev !");
	}

	public ArrayList<String> worlds = new ArrayList<String>();

	/**
	 * copyDefaults(true) merges the defaults from the jar's config.yml into the loaded
	 * configuration. saveDefaultConfig writes that file into the plugin's data folder only when
	 * none is there yet, so the NickFAKE keys have a source.
	 */
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();	
		System.out.println("Activate Fake By : ExampleDev !");
	}

	public void onDisable() {
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// A sender that is not a Player, such as the console, only gets the usage text; every
		// branch below needs a Player.
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		// The length check guards args[0]; a bare /fake falls through to the final return false.
		// Arguments after the first are ignored.
		if ((cmd.getName().equalsIgnoreCase("fake")) && (args.length > 0)) {
			// Operators pass even without the fake.fake permission node.
			if ((p.hasPermission("fake.fake")||p.isOp()) ) {
				// Lowercasing only matters for back, so BACK or Back also match; it leaves the
				// digits unchanged.
				if ((args[0].toLowerCase().equals("1"))) {
					// Each numbered branch first resets the three names to the account name and
					// then overwrites them with the configured nick, so the final state always
					// matches the chosen key.
					p.setDisplayName(p.getName());
					p.setPlayerListName(p.getName());
					p.setCustomName(p.getName());
					// translateAlternateColorCodes turns & codes into Bukkit colour codes, and
					// RESET is appended so the nick's colours do not run into text after it.
					// Example: with NickFAKE1 set to &cBob, /fake 1 shows Bob in red in chat and
					// in the tab list. A missing key makes getString return null, which string
					// concatenation turns into the text null.
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")+ChatColor.RESET));
					p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")+ChatColor.RESET));
					p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")+ChatColor.RESET));
					p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")+ChatColor.RESET));						
				} else {
					// Branches 2 to 7 repeat branch 1 with keys NickFAKE2 to NickFAKE7 in turn.
					if ((args[0].toLowerCase().equals("2"))) {
						p.setDisplayName(p.getName());
						p.setPlayerListName(p.getName());
						p.setCustomName(p.getName());
						p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") +ChatColor.RESET));
						p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") +ChatColor.RESET));
						p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2") +ChatColor.RESET));
						p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2")+ChatColor.RESET));						
					} else {
						if ((args[0].toLowerCase().equals("3"))) {
							p.setDisplayName(p.getName());
							p.setPlayerListName(p.getName());
							p.setCustomName(p.getName());
							p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") +ChatColor.RESET));
							p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") +ChatColor.RESET));
							p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3") +ChatColor.RESET));
							p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3")+ChatColor.RESET));						
						} else {
							if ((args[0].toLowerCase().equals("4"))) {
								p.setDisplayName(p.getName());
								p.setPlayerListName(p.getName());
								p.setCustomName(p.getName());
								p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") +ChatColor.RESET));
								p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") +ChatColor.RESET));
								p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4") +ChatColor.RESET));
								p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4")+ChatColor.RESET));						
							} else {
								if ((args[0].toLowerCase().equals("5"))) {
									p.setDisplayName(p.getName());
									p.setPlayerListName(p.getName());
									p.setCustomName(p.getName());
									p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") +ChatColor.RESET));
									p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") +ChatColor.RESET));
									p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5") +ChatColor.RESET));
									p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5")+ChatColor.RESET));						
								} else {
									if ((args[0].toLowerCase().equals("6"))) {
										p.setDisplayName(p.getName());
										p.setPlayerListName(p.getName());
										p.setCustomName(p.getName());
										p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") +ChatColor.RESET));
										p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") +ChatColor.RESET));
										p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6") +ChatColor.RESET));
										p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6")+ChatColor.RESET));						
									} else {
										if ((args[0].toLowerCase().equals("7"))) {
											p.setDisplayName(p.getName());
											p.setPlayerListName(p.getName());
											p.setCustomName(p.getName());
											p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") +ChatColor.RESET));
											p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") +ChatColor.RESET));
											p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7") +ChatColor.RESET));
											p.sendMessage("§3Você mudou seu nick para : "+ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7")+ChatColor.RESET));						
										} else {
											// back drops the fake nick by setting all three names
											// to the account name, without reading the config.
											if ((args[0].toLowerCase().equals("back"))) {
												p.setDisplayName(p.getName());
												p.setPlayerListName(p.getName());
												p.setCustomName(p.getName());
												p.sendMessage("Your nick returned to normal");					
											} else {
												// Any other first argument gets this hint and then
												// false, so Bukkit also prints the plugin.yml usage.
												p.sendMessage(ChatColor.RED + "Use: 1 / 2/ 3 / 4 / 5 / 6 / 7 / back ");
												return false;
											}
										}
									}
								}

							}
						}
					}
				}
				// Reached only after a recognised argument; true tells Bukkit the command was
				// handled, so no usage text follows.
				return true;
			}
		}
		
		
		// Without an argument or the permission it returns false, so Bukkit shows the command's
		// usage text from plugin.yml.
		return false;
	}


}
