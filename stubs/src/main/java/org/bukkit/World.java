/* Stand-in for Bukkit's World: a world known by its name. */
package org.bukkit;

public record World(String name) {
}
