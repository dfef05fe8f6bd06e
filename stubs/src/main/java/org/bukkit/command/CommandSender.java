// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class CommandSender {
	private final String name;
	public final Set<String> takenPermissions = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Every permission not in takenPermissions is granted, while Bukkit checks attachments and
	 * permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return !takenPermissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
