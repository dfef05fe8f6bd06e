// Stand-in for a Minecraft server; README.md gives its console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final File plugins;
	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final CommandSender console = new CommandSender("CONSOLE");

	public Server(File plugins) {
		this.plugins = plugins;
		Bukkit.server = this;
	}

	public void enable(ClassLoader loader) throws Exception {
		((JavaPlugin) loader.loadClass(new PluginDescriptionFile(loader).getString("main")).newInstance()).onEnable();
	}

	public Player join(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		System.out.println(sender.getName() + " issued server command: /" + line);
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command != null) {
			// The executor's boolean result is dropped here, whereas Bukkit sends the command's
			// usage text from plugin.yml when it is false.
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] jars) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : jars) {
			server.enable(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" ", 2);
			CommandSender sender = parts[0].equals("console") ? server.console : server.join(parts[0]);
			if (parts[1].startsWith("-")) {
				sender.takenPermissions.add(parts[1].substring(1));
			} else {
				server.dispatchCommand(sender, parts[1]);
			}
		}
	}
}
