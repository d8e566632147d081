// Stand-in for a Bukkit server: enables the plug-in that plugin.yml names and plays console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final Map<String, Command> commands = new HashMap<>();
  private final PluginManager pluginManager = new PluginManager();

  public Server() throws ReflectiveOperationException {
    Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name, new Command(name));
    enable((String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance());
  }

  private void enable(String name, JavaPlugin plugin) {
    plugin.server = this;
    plugin.dataFolder = new File("plugins", name);
    plugin.onEnable();
    // Bukkit sets a plug-in enabled before calling onEnable; this stub sets it only afterwards, so
    // isEnabled is false during onEnable.
    plugin.enabled = true;
    pluginManager.plugins.put(name, plugin);
  }

  public PluginManager getPluginManager() { return pluginManager; }

  public String run(String line) throws ReflectiveOperationException {
    String[] w = line.trim().split(" ", 3);
    Player p = w.length > 1 ? Bukkit.getPlayer(w[1]) : null;
    switch (w.length > 1 ? w[0] : "") {
      case "join":
        Bukkit.online.put(w[1].toLowerCase(), new Player(w[1], w.length > 2 && w[2].equals("op")));
        return null;
      case "cmd":
        String[] a = w[2].split(" ");
        Command c = commands.get(a[0].substring(1));
        // When the executor returns false, this stub sends the typed command word, whereas Bukkit
        // sends the usage text from plugin.yml.
        if (!c.executor.onCommand(p != null ? p : (org.bukkit.command.CommandSender) System.out::println, c, c.getName(), Arrays.copyOfRange(a, 1, a.length))) p.sendMessage(a[0]);
        return null;
      case "chat":
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p);
        pluginManager.callEvent(chat);
        return String.format(chat.getFormat(), p.getDisplayName(), w[2]);
      case "kill":
        Player victim = Bukkit.getPlayer(w[2]);
        victim.killer = p;
        PlayerDeathEvent death = new PlayerDeathEvent(victim, victim.getName() + " was slain by " + p.getName());
        pluginManager.callEvent(death);
        return death.getDeathMessage();
      case "prefix":
        GroupManager gm = (GroupManager) pluginManager.getPlugin("GroupManager");
        if (gm == null) enable("GroupManager", gm = new GroupManager());
        gm.prefixes.put(w[1], w[2]);
        return null;
      default:
        return "join, cmd, chat, kill or prefix: see README.md";
    }
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      try {
        String out = server.run(line);
        if (out != null) System.out.println(out);
      } catch (Exception e) {
        System.out.println(e);
      }
    }
  }
}
