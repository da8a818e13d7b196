// Stand-in for Bukkit's JavaPlugin; main is the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private File dataFolder;
	private YamlConfiguration config = new YamlConfiguration();

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		// Bukkit gives each plugin its own named logger; this stub returns the global one.
		return Logger.getGlobal();
	}

	/**
	 * Bukkit loads config.yml on first call and adds the jar's config.yml as defaults; here only
	 * main loads the file, and no defaults are set.
	 */
	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (Exception e) {
			getLogger().severe(e.toString());
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + plugin.description.getName());
		File configFile = new File(plugin.dataFolder, "config.yml");
		plugin.dataFolder.mkdirs();
		if(configFile.exists()) {
			plugin.config.load(configFile);
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			CommandSender sender = words[0].equals("console") ? new CommandSender("console", true) : new Player(words[0], Arrays.asList(System.getProperty("ops", "").split(",")).contains(words[0]));
			if(!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage("/" + words[1]);
			}
		}
		plugin.onDisable();
	}
}
