/* Stand-in for Bukkit's ChatColor: the colours that the plug-ins use, printed as their § codes. */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GRAY('7'), AQUA('b'), GREEN('a'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}

	/** Turns altColorChar into § where a colour or format code (0-9, a-f, k-o, r) follows it. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
