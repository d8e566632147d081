/*
 * Rebuilds each chat message's format from the ChatFormat.format config string, filling in the
 * sender's name, their stored bounty and, when GroupManager is loaded and enabled, their group
 * prefix.
 */
package me.telvizo.bounty.Listeners;

import me.telvizo.bounty.BountyData;
import me.telvizo.bounty.Main;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ChatListener implements Listener {	
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e) {
    Player p = e.getPlayer();
    PluginManager pluginManager = Main.plugin.getServer().getPluginManager();
    Plugin GMplugin = pluginManager.getPlugin("GroupManager");
    int bounty = BountyData.getBounty(p.getName()).intValue();
    String name = p.getName();
    // %s and %2$s are the display name and message slots filled in by Bukkit
    String format = Main.plugin.getConfig().getString("ChatFormat.format").replace('&', '§').replace("%displayname%", "%s").replace("%player%", name).replace("%message%", "%2$s").replace("%bounty%", "" + bounty);
    if ((GMplugin != null) && (GMplugin.isEnabled())) {
      // The plugin instance is stored in the shared Main field on every chat event, before the
      // prefix is looked up through Main.
      Main.groupManager = (GroupManager)GMplugin;
      String prefix = Main.getPrefix(p).replace('&', '§');
      format = format.replace("%prefix%", prefix);
    } else {
      // Without GroupManager the placeholder is blanked, so %prefix% never appears literally in
      // chat.
      format = format.replace("%prefix%", "");
    }
    // The format is always built, but it is applied only when ChatFormat.enabled is true;
    // otherwise the event keeps its existing format.
    if (Main.plugin.getConfig().getBoolean("ChatFormat.enabled")) {
      e.setFormat(format);
    }
  }
}
