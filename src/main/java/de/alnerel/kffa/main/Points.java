/*
 * Keeps each player's point balance under the key Points in a YAML file named after their UUID in
 * plugins/KnockOutCoins. Every method loads the file afresh and the writers save straight back, so
 * nothing is cached between calls. A missing file or key reads as 0, and createStartFile has to
 * make the folder before createPlayerFile can create a file inside it.
 */
package de.alnerel.kffa.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Points {

	public static int getPoints(Player p) {
			
		File f = new File("plugins/KnockOutCoins/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		return cfg.getInt("Points");
	}
	
	public static void setPoints(Player p, int points) {
		
		File f = new File("plugins/KnockOutCoins/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		cfg.set("Points", points);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void addPoints(Player p, int points) {
		
		File f = new File("plugins/KnockOutCoins/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		// Example: a stored 10 plus 5 saves 15; with no file yet the base is 0, so the result is
		// 5.
		cfg.set("Points", cfg.getInt("Points") + points);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void removePoints(Player p, int points) {
		
		File f = new File("plugins/KnockOutCoins/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		// The balance can go negative here: a stored 3 minus 5 saves -2.
		cfg.set("Points", cfg.getInt("Points") - points);
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void createStartFile() {
		
		File f = new File("plugins/KnockOutCoins/");
		// mkdir makes only the last folder, so plugins must already exist.
		if(!f.exists())
			f.mkdir();
		
	}
	
	public static void createPlayerFile(Player p) {
		
		File f = new File("plugins/KnockOutCoins/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		// A new player starts with 10 points; an existing file is left as it is, so rejoining
		// keeps the balance.
		if(!f.exists()) 
			try {
				f.createNewFile();
				cfg.set("Points", 10);
				cfg.save(f);
			} 
		catch(IOException e) 
			{
				e.printStackTrace();
			}
		
	}
	
}
