/*
 * A Bukkit plugin that lets players list texture packs defined in the config and apply one of
 * them. On enable it starts metrics, then writes a default config with an empty Textures key if
 * config.yml is absent. The texture command reads the Textures string list. With no arguments it
 * prints the names. With one name found in that list it applies the URL stored under "<name>.URL".
 * Operators can seed an example entry with addconfigexample.
 */
package com.github.evvavex.MultiTexture;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MultiTexture extends JavaPlugin {

	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been disabled!");
		
	}
	

	@Override
	public void onEnable() {
		try {
			    Metrics metrics = new Metrics(this);
			    metrics.start();
			} catch (IOException e) {
				System.out.println("Error Submitting stats!");
			}
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled!");
		
		// Defaults are written only when this file is missing, so an existing config is left
		// unchanged.
		File configFile = new File(this.getDataFolder()+File.separator+"config.yml");
		if(!configFile.exists()) {
			this.getLogger().info("Generating config files for MultiTexture");
			getConfig().addDefault("Textures", "");
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
			

		
	}



	
	/**
	 * Returns false only for non-player senders or other commands, so Bukkit shows usage then;
	 * every texture-command path for a player returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
	 if(sender instanceof Player) {
		 if(cmd.getName().equalsIgnoreCase("texture")) {
		if(args.length == 0) {
			List<String> textures = getConfig().getStringList("Textures");
			// When the list is empty, the apology is sent and control falls through to the final
			// return true.
			if(textures.size() !=0) {
				sender.sendMessage(ChatColor.AQUA+"[Multi-Texture] "+ChatColor.RED+"Here is a list of all the texture packs downloadable");
				for(String s : textures) {
					sender.sendMessage(s);
				}
				return true;
			}
			else {
				sender.sendMessage(ChatColor.AQUA+"[Multi-Texture] "+ChatColor.RED+"I'm sorry, but the server administrator has NOT added any texture packs which are downloadable!");
			}
			
		}
		if(args.length == 1) {
			getLogger().severe(args[0]);
			getLogger().severe(args[0]);
			getLogger().severe(args[0]);
			getLogger().severe(args[0]);
			String url = (String) getConfig().get(args[0]+".URL");
			getLogger().severe(url);
			List<String> textures = getConfig().getStringList("Textures");
			// Matching is an exact, case-sensitive string comparison, so a name with a URL key but
			// no list entry is reported as not found.
			if(textures.contains(args[0])) {
				Player p = (Player) sender;
				String tp = getConfig().getString(args[0]+".URL");
				p.setTexturePack(tp);
				sender.sendMessage("Your texture pack has been changed to "+args[0]);
			}
			else if(args[0].equalsIgnoreCase("addconfigexample") && sender.isOp()) {
				// Duplicates are not checked, so running this twice lists "default" twice.
				textures.add("default");
				getConfig().set("Textures", textures);
				// the URL key must match the list entry, since lookups use "<name>.URL"
				getConfig().set("default.URL", "Your url here");
				saveConfig();
				sender.sendMessage("Example added");
			}
			else {
				sender.sendMessage("Texture pack not found!");
			}
		}
		return true;
		 }
	 }
	 return false; 
	}
}
