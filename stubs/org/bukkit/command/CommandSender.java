// Stand-in for Bukkit's command sender; its defaults are the console's.
package org.bukkit.command;

public interface CommandSender {
  void sendMessage(String message);
  /**
   * Always true unless overridden; Bukkit checks each sender's permissions.
   */
  default boolean hasPermission(String permission) { return true; }
  default String getName() { return "CONSOLE"; }
}
