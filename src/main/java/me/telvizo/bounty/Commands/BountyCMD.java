/*
 * Handles /bounty <player> <amount>, which moves points from the sender's own bounty onto an
 * online target's bounty and announces the move server-wide. The amount is checked in order
 * against the configured maximum, then the minimum, then the sender's balance. Each failed check
 * sends a configured message with & colour codes turned into §.
 */
package me.telvizo.bounty.Commands;

import me.telvizo.bounty.BountyData;
import me.telvizo.bounty.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BountyCMD implements CommandExecutor {
  public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("bounty"))
      if (args.length == 0) {
        p.sendMessage("§cUsage: /bounty <player> [amount]");
      } else if (args.length == 1) {
        p.sendMessage("§cUsage: /bounty <player> [amount]");
      } else if (args.length == 2) {
        Player t = Bukkit.getPlayer(args[0]);
        int bounty;
        try {
          // A non-numeric amount ends with the usage text instead of an exception.
          bounty = Integer.parseInt(args[1]);
        } catch (NumberFormatException ex) {
          p.sendMessage("§cUsage: /bounty <player> [amount]");
          return true;
        }
        // A sender with no stored entry reads as 0, so the later checks leave them unable to place
        // any bounty.
        int pbounty = BountyData.getBounty(p.getName()).intValue();
        int minbounty = Main.plugin.getConfig().getInt("MinimumBounty");
        int maxbounty = Main.plugin.getConfig().getInt("MaximumBounty");
        if (t != null) {
          if (t.getName() != p.getName())
          {
            // Both limits are exclusive: with MaximumBounty 1000 and MinimumBounty 10, the values
            // 1000 and 10 are rejected while 11 to 999 pass. The > 0 test still rejects zero or
            // negatives if the minimum is configured below zero.
            if (bounty < maxbounty) {
              if (bounty > minbounty && bounty > 0) {
                if (bounty <= pbounty) {
                  BountyData.addBounty(t.getName(), bounty);
                  BountyData.removeBounty(p.getName(), bounty);
                  Bukkit.broadcastMessage(Main.pr + "§3Bounty has been set on §2" + p.getName() + "§3 of §2" + t.getName() + "§3 for §8[§e" + bounty + "§8] §3points§8.");
                } else {
                  p.sendMessage(Main.plugin.getConfig().getString("Messages.NeedBounty").replace('&', '§'));
                }
              } else {
                p.sendMessage(Main.plugin.getConfig().getString("Messages.MinimumBounty").replace('&', '§').replace("%minbounty%", "" + minbounty));
              }
            } else {
              p.sendMessage(Main.plugin.getConfig().getString("Messages.MaximumBounty").replace('&', '§').replace("%maxbounty%", "" + maxbounty));
            }
          } else {
            p.sendMessage(Main.plugin.getConfig().getString("Messages.CannotYourself").replace('&', '§'));
          }
        } else {
          p.sendMessage("§cPlayer is not online!");
        }
      }
	// Returning true on every path keeps Bukkit from printing the command's usage text.
	return true;       
  }
}
