// Stand-in for Bukkit's YAML settings: values at dotted paths over nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  Map<String, Object> root = new LinkedHashMap<>();

  private Object get(String path) {
    Object at = root;
    for (String key : path.split("\\.")) at = at instanceof Map ? ((Map<String, Object>) at).get(key) : null;
    return at;
  }

  public void set(String path, Object value) {
    String[] keys = path.split("\\.");
    Map<String, Object> at = root;
    for (int i = 0; i < keys.length - 1; i++) at = (Map<String, Object>) at.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
    // A null value is stored here as a null entry, while Bukkit's set removes the key.
    at.put(keys[keys.length - 1], value);
  }

  public int getInt(String path) { Object v = get(path); return v instanceof Number ? ((Number) v).intValue() : 0; }
  public String getString(String path) { Object v = get(path); return v == null ? null : v.toString(); }
  public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

  public void save(File file) throws IOException {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.write(file.toPath(), new Yaml(options).dump(root).getBytes(StandardCharsets.UTF_8));
  }
}
