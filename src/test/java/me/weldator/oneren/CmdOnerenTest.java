/*
 * Drives the Oneren plugin through the stub server and checks what it prints. start redirects
 * System.out into a buffer, builds a Server over a temporary plugins folder, enables the class
 * plugin.yml names as main and brings Bob online; calling it again within a test acts as a restart
 * that keeps the written files. run sends one command line as the console or a player and returns
 * the output after the server's echo of it.
 */
package me.weldator.oneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CmdOnerenTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(plugins.getRoot());
		server.enable(getClass().getClassLoader());
		server.join("Bob");
	}

	// sender null is the console; returns what follows the command's echo
	private String run(String sender, String line) throws Exception {
		out.reset();
		server.dispatchCommand(sender == null ? server.getConsoleSender() : server.join(sender), line);
		String printed = out.toString("UTF-8");
		// dispatchCommand always prints its echo line first, so cutting after the first newline
		// leaves only the plugin's replies.
		return printed.substring(printed.indexOf('\n') + 1);
	}

	@Test
	public void enableWritesFilesAndConsoleGetsNameAndVersion() throws Exception {
		assertTrue(new File(plugins.getRoot(), "Oneren/config.yml").exists());
		assertTrue(new File(plugins.getRoot(), "Oneren/onerenler.yml").exists());
		assertTrue(run(null, "oneren").endsWith("[CONSOLE] §bPlugin Name: §fOneren\n[CONSOLE] §bPlugin Version:: §f1.0\n"));
	}

	@Test
	public void referralIsRewardedOnceAcrossRestarts() throws Exception {
		start();
		assertEquals("CONSOLE issued server command: /give Bob diamond 1\n"
				+ "[Bob] §aAlice Named You As Their Referrer!\n"
				+ "[Bob] §aYou Got A Reward!\n"
				+ "[Alice] §aYou Named §fBob §aAs Your Referrer!\n", run("Alice", "oneren Bob"));
		start();
		assertEquals("[Alice] §cYou Can Use This Command Only Once!\n", run("Alice", "oneren Bob"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("[Alice] §cWrong Command!\n[Alice] §eUsage: /oneren <player>\n", run("Alice", "oneren"));
		assertEquals("[Alice] §cPlayer Zed Is Not Online!\n", run("Alice", "oneren Zed"));
		// Lowercase alice still finds Alice, because the stub's player map ignores case.
		assertEquals("[Alice] §cYou Cannot Name Yourself!\n", run("Alice", "oneren alice"));
		server.join("Carol").takenPermissions.add("oneren.komut");
		assertEquals("[Carol] §cYou Do Not Have Permission!\n", run("Carol", "oneren Bob"));
	}
}
