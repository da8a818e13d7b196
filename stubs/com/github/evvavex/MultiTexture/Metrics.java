// Stand-in for the stats client: sends nothing.
package com.github.evvavex.MultiTexture;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public boolean start() {
		return false;
	}
}
