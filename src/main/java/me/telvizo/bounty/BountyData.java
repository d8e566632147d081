/*
 * Keeps each player's bounty points in a YAML file under the key "<name>.bounty", loaded once when
 * the class initialises. Every setter writes the whole file back straight away, so callers never
 * call a separate save.
 */
package me.telvizo.bounty;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BountyData {
	public static File file = new File("plugins/Bounty/data.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setBounty(String name, int amount) {
		cfg.set(name + ".bounty", amount);
		saveCfg();
	}
	
	public static void addBounty(String name, int amount) {
		cfg.set(name + ".bounty", getBounty(name) + amount);
		saveCfg();
	}
	
	public static void removeBounty(String name, int amount) {
		cfg.set(name + ".bounty", getBounty(name) - amount);
		saveCfg();
	}
	
	  public static Integer getBounty(String name)
	  {
	    // A name with no stored entry reads as 0 through getInt, so add and remove on a new player
	    // start from zero.
	    return Integer.valueOf(cfg.getInt(name + ".bounty") );
	  }
}
