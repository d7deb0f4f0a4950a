/*
 * Bukkit plugin that lets commands mute, unmute and clear the server chat. The achat and dchat
 * commands set a shared flag, which the chat listener reads on each message, cancelling it for
 * players without chat.falar while the flag is on or the player's world string is in the worlds
 * list. Status text comes from the config keys Nome, Ativar, Desativar and DesativarFalar.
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
	 * True while chat is muted; starts false on every enable.
	 */
	private boolean Desativar = false;
	public ArrayList<String> worlds = new ArrayList<String>();


	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg){
		if(cmd.getName().equalsIgnoreCase("achat")){
			// Unmuting also empties the worlds list, so no world stays muted.
			worlds.removeAll(worlds);
			Desativar = false;
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Nome")) + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Ativar")));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("dchat")){
			Desativar = true;
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Nome")) + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Desativar")));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("cchat")){
			// push previous messages out of view with blank lines
			for(int i = 0; i < 44; i ++){
				// 44 passes of two lines each send 88 blank lines.
				Bukkit.broadcastMessage(" ");
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Nome")) + ChatColor.GREEN + "Chat limpo por: " + sender.getName() + ".");
			return true;
		}
		// Any other command falls through to false, so Bukkit shows the command's usage text.
		return false;
	}

	@EventHandler
	public void Falar(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		String world = p.getWorld().toString();
		if (Desativar || worlds.contains(world)){
			// Players with chat.falar may talk even while muted; others get their message
			// cancelled and see the prefix plus DesativarFalar.
			if (!p.hasPermission("chat.falar")){
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Nome") + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("DesativarFalar"))));
			}
		}
	}
}
