// Stand-in for Bukkit's YAML file loader.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration cfg = new YamlConfiguration();
    if (!file.exists()) return cfg;
    try (InputStream in = new FileInputStream(file)) {
      Map<String, Object> root = new Yaml().load(in);
      if (root != null) cfg.root = root;
    } catch (IOException e) {
      // Bukkit logs read errors and returns the config; this stub throws.
      throw new IllegalStateException(e);
    }
    return cfg;
  }
}
