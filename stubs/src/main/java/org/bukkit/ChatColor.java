// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	WHITE;

	@Override
	public String toString() {
		return "\u00a7f";
	}

	/**
	 * The letter after the code stays as typed, while Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll("\\Q" + code + "\\E(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
