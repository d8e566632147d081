/*
 * Plug-in entry point: on enable it keeps itself and the killer and victim death-message templates
 * from config.yml in static fields. It then binds the bounty and setbounty commands to their
 * executors and registers the chat and death listeners. Other classes read the shared prefix,
 * no-permission text and message fields.
 */
package me.telvizo.bounty;

import me.telvizo.bounty.Commands.BountyCMD;
import me.telvizo.bounty.Commands.SetBounty;
import me.telvizo.bounty.Listeners.ChatListener;
import me.telvizo.bounty.Listeners.DeathListener;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
  public static Main plugin;
  public static GroupManager groupManager;
  /**
   * A § followed by a code sets Minecraft chat colour, such as §8 dark grey and §6 gold.
   */
  public static String pr = "§8[§6Bounty§8] ";
  public static String noperm = "§cYou don't have permission§8.";
  public static String msg1;
  public static String msg2;

  public void onEnable() {
    plugin = this;
    // The config file is written from the jar first, so on a first start the two reads below find
    // the DeathMessages values.
    saveDefaultConfig();
    msg1 = getConfig().getString("DeathMessages.Killer");
    msg2 = getConfig().getString("DeathMessages.Victim");
    getCommand("bounty").setExecutor(new BountyCMD());
    getCommand("setbounty").setExecutor(new SetBounty());
    getServer().getPluginManager().registerEvents(new ChatListener(), this);
    getServer().getPluginManager().registerEvents(new DeathListener(), this);
  }

  /**
   * Asks GroupManager for the prefix in the player's world permissions, keyed by name;
   * groupManager must be set before this is called.
   */
  public static String getPrefix(Player p) {
    return groupManager.getWorldsHolder().getWorldPermissions(p).getUserPrefix(p.getName());
  }
}
