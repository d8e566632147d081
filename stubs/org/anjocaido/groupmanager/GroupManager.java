// Stand-in for the GroupManager plug-in: each user's chat prefix.
package org.anjocaido.groupmanager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GroupManager extends JavaPlugin {
  public final Map<String, String> prefixes = new HashMap<>();

  public GroupManager getWorldsHolder() { return this; }
  public GroupManager getWorldPermissions(Player p) { return this; }
  public String getUserPrefix(String name) { return prefixes.getOrDefault(name, ""); }
}
