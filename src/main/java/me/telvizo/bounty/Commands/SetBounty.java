/*
 * Handles /setbounty <player> <amount> for senders with the bounty.setbounty permission,
 * overwriting an online player's stored bounty with the given number and announcing it to
 * everyone.
 */
package me.telvizo.bounty.Commands;

import me.telvizo.bounty.BountyData;
import me.telvizo.bounty.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetBounty implements CommandExecutor {
  public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("setbounty"))
      if (p.hasPermission("bounty.setbounty")) {
        if (args.length == 0) {
          p.sendMessage("§cUsage: /setbounty <player> [amount]");
        } else if (args.length == 1) {
          p.sendMessage("§cUsage: /setbounty <player> [amount]");
        } else if (args.length == 2) {
          Player t = Bukkit.getPlayer(args[0]);
          int bounty;
          try {
            bounty = Integer.parseInt(args[1]);
          } catch (NumberFormatException ex) {
            p.sendMessage("§cUsage: /setbounty <player> [amount]");
            return true;
          }
          if (t != null) {
            // Unlike /bounty, no minimum, maximum or sign check applies, so any parsed int,
            // negative included, is stored as given.
            BountyData.setBounty(t.getName(), bounty);
            Bukkit.broadcastMessage(Main.pr + "§2" + t.getName() + "§3's bounty set to §8[§e" + bounty + "§8] §3points§8.");
          } else {
            p.sendMessage("§cPlayer is not online!");
          }
        }
      } else {
        p.sendMessage(Main.pr + Main.noperm);
      }
	return true;
  }
}
