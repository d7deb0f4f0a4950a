/*
 * Lets a player disguise their name through a /fake command. On enable the plugin registers itself
 * as a listener and makes sure a config file exists. Each command then reads one of seven preset
 * NickFAKE1 to NickFAKE7 strings from that config. It translates their & colour codes and applies
 * the result to the player's display name, tab-list name and custom name. The argument voltar puts
 * back the account name.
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
	 * Bukkit builds the plugin object before onEnable, so this print runs ahead of any config or
	 * server access.
	 */
	public Fake() {
		System.out.println("disabled Fake By : SampleDev !");
		
	}
	public ArrayList<String> worlds = new ArrayList<String>();
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults(true) fills in keys missing from the on-disk config with the defaults
		// bundled in the plugin jar, so NickFAKE keys absent from a server's file still resolve.
		getConfig().options().copyDefaults(true);
		// Writes the bundled config.yml into the data folder only when no file is there yet,
		// leaving an edited config untouched.
		saveDefaultConfig();
		System.out.println("Activate Fake By : SampleDev !");
	}
	public void onDisable() {
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command blocks are not players, so they get false and with it the usage
		// text.
		if (!(sender instanceof Player)) return false;
		 Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("fake")) {
			if(args.length > 0) {
			// Either the fake.fake permission or operator status is enough. Anyone else falls
			// through to the final return false.
			if (p.hasPermission("fake.fake") || p.isOp()) {
				// Lower-casing changes nothing for the digit arguments. It matters only for the
				// voltar branch, so "Voltar" or "VOLTAR" also match.
				if (args[0].toLowerCase().equals("1")) {
					// With '&' as the marker, a configured value such as "&aBob" becomes the
					// green-coloured "Bob". The same translated string goes to all three name
					// fields and the confirmation message.
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")));
                    p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")));
                    p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE1")));

					p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&',getConfig().getString("NickFAKE1")));
				}else if(args[0].toLowerCase().equals("2")) {
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2")));
                   p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2")));
                   p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2"))); 
					p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE2")));
				}else if(args[0].toLowerCase().equals("3")) {
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3")));
                   p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3")));
                   p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3"))); 
					p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE3")));
				}else if(args[0].toLowerCase().equals("4")) {
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4")));
                   p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4")));
                   p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4")));
                   p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE4")));
           		}else if(args[0].toLowerCase().equals("5")) {
           			p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5")));
                   p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5")));
                   p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5")));
                   p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE5")));
           		 }else if(args[0].toLowerCase().equals("6")) {
           			p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6")));
             p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6")));
               p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6")));
                 p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE6"))); 
				 }else if(args[0].toLowerCase().equals("7")) {
					 p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7")));
                    p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7")));
                    p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7")));
                     p.sendMessage("§3Você mudou seu nick para : " + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NickFAKE7")));
				 }else if(args[0].toLowerCase().equals("voltar")) {
					 // getName is the login name, which these setters do not change, so it serves
					 // as the value to restore.
					 p.setDisplayName(p.getName());
					 p.setPlayerListName(p.getName());
					 p.setCustomName( p.getName());
					 p.sendMessage("Seu nick voltou para o normal");
				 }else {
					 
					 p.sendMessage(ChatColor.RED + "Use: 1 / 2/ 3 / 4 / 5 / 6 / 7 / Voltar ");
					 // Returning false here makes Bukkit add the plugin.yml usage text after the
					 // hint above.
					 return false;
				 }
				// Reached after any matched branch. Returning true stops Bukkit from also sending
				// the usage text.
				return true;
		        
				
			}
			
			}
			
	}
		// Without an argument or the permission it returns false, so Bukkit sends the command's
		// usage text from plugin.yml.
		return false;
	}

}
