// Stand-in for Bukkit's static entry point: the online players of the stand-in server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Bukkit {
  static final Map<String, Player> online = new LinkedHashMap<>();

  /**
   * Bukkit also matches name prefixes.
   */
  public static Player getPlayer(String name) { return online.get(name.toLowerCase()); }

  public static void broadcastMessage(String message) {
    for (Player p : online.values()) p.sendMessage(message);
  }
}
