// Stand-in for Bukkit's online player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private final String name;
  private final boolean op;
  public Player killer;
  public final List<String> messages = new ArrayList<>();

  public Player(String name, boolean op) { this.name = name; this.op = op; }
  public String getName() { return name; }
  public String getDisplayName() { return name; }
  public Player getKiller() { return killer; }
  /**
   * Any permission follows the op flag; Bukkit also uses permission defaults.
   */
  public boolean hasPermission(String permission) { return op; }

  public void sendMessage(String message) {
    System.out.println("[to " + name + "] " + message);
    messages.add(message);
  }
}
