/*
 * On a player death with DeathMessages.enabled set, clears the death message. When a player made
 * the kill, it moves KillDeathBounty points from the victim to the killer if the victim holds
 * enough. It then sends the killer the msg1 text and the victim the msg2 text.
 */
package me.telvizo.bounty.Listeners;

import me.telvizo.bounty.BountyData;
import me.telvizo.bounty.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
  @EventHandler
  public void onDeath(PlayerDeathEvent e) {
    Player p = e.getEntity();
    // getKiller is null unless a player is credited with the kill, so other deaths only lose the
    // default message.
    Player k = e.getEntity().getKiller();
    if (Main.plugin.getConfig().getBoolean("DeathMessages.enabled")) {
      e.setDeathMessage(null);
      if (k != null) {
        int bounty = Main.plugin.getConfig().getInt("KillDeathBounty");
        // Both messages are built before any change, so %bounty% always shows the configured
        // amount, even when nothing moves.
        String msg1 = Main.msg1.replace('&', '§').replace("%killer%", k.getName()).replace("%kdisplayname%", k.getDisplayName()).replace("%player%", p.getName()).replace("%pdisplayname%", p.getDisplayName()).replace("%bounty%", "" + bounty);
        String msg2 = Main.msg2.replace('&', '§').replace("%killer%", k.getName()).replace("%kdisplayname%", k.getDisplayName()).replace("%player%", p.getName()).replace("%pdisplayname%", p.getDisplayName()).replace("%bounty%", "" + bounty);

        // A victim at zero or below is reset to exactly 0; adding and removing 0 changes no value.
        if (BountyData.getBounty(p.getName()).intValue() <= 0) {
          BountyData.addBounty(k.getName(), 0);
          BountyData.removeBounty(p.getName(), 0);
          BountyData.setBounty(p.getName(), 0);
          k.sendMessage(Main.pr + msg1);
          p.sendMessage(Main.pr + msg2);
        } else if (BountyData.getBounty(p.getName()).intValue() < bounty) {
          BountyData.addBounty(k.getName(), 0);
          BountyData.setBounty(p.getName(), 0);
          k.sendMessage(Main.pr + msg1);
          p.sendMessage(Main.pr + msg2);
        } else {
          BountyData.addBounty(k.getName(), bounty);
          BountyData.removeBounty(p.getName(), bounty);
          k.sendMessage(Main.pr + msg1);
          p.sendMessage(Main.pr + msg2);
        }
      }
    }
  }
}
