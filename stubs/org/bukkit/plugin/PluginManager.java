// Stand-in for Bukkit's plug-in manager: enabled plug-ins and their event listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
  public final Map<String, Plugin> plugins = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();

  public Plugin getPlugin(String name) { return plugins.get(name); }
  /**
   * The plugin argument is ignored here; Bukkit rejects it if that plugin is not enabled.
   */
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

  public void callEvent(Object event) throws ReflectiveOperationException {
    for (Listener listener : listeners) {
      for (Method m : listener.getClass().getMethods()) {
        if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
      }
    }
  }
}
