/*
 * A Bukkit plugin whose commands switch player chat off and on and push old messages off screen. A
 * flag set by the commands is read by the chat listener, which cancels messages from players
 * lacking "chat.talk" while the flag is set or while their world's string is in the worlds list.
 * Broadcast texts come from config keys.
 */
package me.WeltaLor;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Desativarchat extends JavaPlugin implements Listener {
	
	
	/**
	 * Set by dchat and cleared by achat; the chat listener reads it.
	 */
	private boolean Deactivate = false;

    /**
     * Entries are compared with World.toString() output; achat empties it.
     */
    public ArrayList<String> worlds = new ArrayList<String>();
	
	  public void onEnable() {
	    // Registering this instance routes chat events to Falar.
	    getServer().getPluginManager().registerEvents(this, this);
	 
	    // Copying defaults and saving the default config give the message keys read by the
	    // commands their stored values.
	    getConfig().options().copyDefaults(true);
	    saveDefaultConfig();
	  }
	   
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg) {
	    if (cmd.getName().equalsIgnoreCase("achat")) {
	      // Removing the list from itself leaves it empty.
	      this.worlds.removeAll(worlds);
	      this.Deactivate = false;
	      Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Nombre")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Activar")));
	      return true;
	    }
	    if (cmd.getName().equalsIgnoreCase("dchat")) {
	      this.Deactivate = true;
	      Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Nombre")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Desactivar")));
	      return true;
	    }
	    if (cmd.getName().equalsIgnoreCase("bchat")) {
	      // push previous messages out of every player's chat window
	      for(int i = 0; i < 44; i++) { 
	        // Two blank lines per pass give 88 in all.
	        Bukkit.broadcastMessage(" ");
	        Bukkit.broadcastMessage(" ");
	        }
	      Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Nombre"))+ ChatColor.GRAY +"El chat ha sido borrado por:  " + ChatColor.AQUA + sender.getName() +".");
	      return true;
	    }
	    // Returning false for other commands lets Bukkit show their usage text.
	    return false;
	  }
	   
	  @EventHandler
	  public void Falar(AsyncPlayerChatEvent e) {
	    Player p = e.getPlayer();
	    // The match uses the world's toString form, not its name.
	    String world = p.getWorld().toString();
	    if ((this.Deactivate) || (this.worlds.contains(world))) {
	      // Players with this permission may still talk while chat is blocked.
	      if (!p.hasPermission("chat.talk")) {
	        e.setCancelled(true);
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Nombre") + ChatColor.translateAlternateColorCodes('&',getConfig().getString("Desactivado"))));
	      }
	 
	    }
	  }
	}
