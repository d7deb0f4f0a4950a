/* Stand-in for Bukkit's Player: an online player with a world, three shown names, permissions and op. */
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final World world;
	private final boolean op;
	private final Set<String> permissions;
	private String displayName;
	private String playerListName;
	private String customName;

	public Player(String name, World world, boolean op, Set<String> permissions) {
		super(name);
		this.world = world;
		this.op = op;
		this.permissions = permissions;
		displayName = name;
		playerListName = name;
	}

	public World getWorld() {
		return world;
	}

	/** True for a permission that the player holds, or for any when the player is op. */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}
}
