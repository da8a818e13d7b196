/*
 * Runs the plugin through the stub server's main, feeding command lines on stdin and checking what
 * the stub senders print, over three runs that share one temporary server folder so config.yml
 * carries state between them.
 */
package com.github.evvavex.MultiTexture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MultiTextureTest {

	private String run(Path server, String input) throws Exception {
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		JavaPlugin.main(new String[] {server.toString()});
		return out.toString();
	}

	@Test
	public void eachJobRunsOnTheServer() throws Exception {
		Path server = Files.createTempDirectory("server");
		// Makes Alex an op and leaves Bob a non-op, because main checks sender names against this
		// comma-separated list.
		System.setProperty("ops", "Alex");
		String out = run(server, "Bob texture\nconsole texture\n");
		assertEquals("Textures: ''\n", new String(Files.readAllBytes(server.resolve("plugins/MultiTexture/config.yml"))));
		// The line "console: /texture" appears because main echoes the command whenever onCommand
		// returns false.
		assertTrue(out.matches(".* enabled!\nBob: .*NOT.*\nconsole: /texture\n.* disabled!\n"));
		out = run(server, "Bob texture addconfigexample\nAlex texture addconfigexample\nBob texture default\nBob texture Default\n");
		assertTrue(out.contains("Bob: Texture pack not found!\nAlex: Example added\nBob: Your url here\nBob: Your texture pack has been changed to default\nBob: Texture pack not found!\n"));
		// Expects the default pack chosen in the previous run to be read back from config.yml.
		assertTrue(run(server, "Bob texture\n").contains("Bob: default\n"));
	}
}
