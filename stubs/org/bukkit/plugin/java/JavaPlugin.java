// Stand-in for Bukkit's base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
  public Server server;
  public File dataFolder;
  public boolean enabled;
  private FileConfiguration config;

  public void onEnable() {}
  public boolean isEnabled() { return enabled; }
  public Server getServer() { return server; }
  public Command getCommand(String name) { return server.commands.get(name); }

  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    if (file.exists()) return;
    dataFolder.mkdirs();
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
      Files.copy(in, file.toPath());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public FileConfiguration getConfig() {
    // Bukkit adds the jar's config.yml as defaults; here keys missing from the saved file read as
    // null or 0.
    if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    return config;
  }
}
