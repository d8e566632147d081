/*
 * JUnit tests start the stub server once, which enables the plug-in named in plugin.yml, and join
 * three players. They then drive commands, chat and kills through console lines. Each test checks
 * bounty points in BountyData, messages sent to players or the saved data file. Every test starts
 * from Alice 10, Bob 0 and Admin 0 with empty message lists, so no test depends on another's
 * order.
 */
package me.telvizo.bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BountyTest {
  static Server server;
  static Player alice, admin;

  @BeforeAll
  static void start() throws Exception {
    server = new Server();
    server.run("join Alice");
    server.run("join Bob");
    // Admin joins as op, so its permission checks pass; Alice and Bob are not ops.
    server.run("join Admin op");
    alice = Bukkit.getPlayer("alice");
    admin = Bukkit.getPlayer("admin");
  }

  @BeforeEach
  void reset() {
    BountyData.setBounty("Alice", 10);
    BountyData.setBounty("Bob", 0);
    BountyData.setBounty("Admin", 0);
    alice.messages.clear();
    admin.messages.clear();
  }

  @Test
  void bountyMovesPoints() throws Exception {
    // Alice gives 4 of her 10 points: she drops to 6 and Bob rises to 4.
    server.run("cmd Alice /bounty Bob 4");
    assertEquals(6, BountyData.getBounty("Alice").intValue());
    assertEquals(4, BountyData.getBounty("Bob").intValue());
    assertEquals(Arrays.asList(Main.pr + "§3Bounty has been set on §2Alice§3 of §2Bob§3 for §8[§e4§8] §3points§8."), alice.messages);
  }

  @Test
  void refusals() throws Exception {
    // In turn these try a bounty on herself, an offline name, 0, 1000 (not below the limit), 11
    // (more than her 10) and a missing amount; each one is refused with no change to points.
    for (String args : new String[] {"Alice 4", "Nobody 4", "Bob 0", "Bob 1000", "Bob 11", "Bob"}) server.run("cmd Alice /bounty " + args);
    // Alice is not op, so /setbounty answers only with the no-permission text.
    server.run("cmd Alice /setbounty Bob 7");
    assertEquals(Arrays.asList("§cYou cannot place a bounty on yourself.", "§cPlayer is not online!", "§cThe bounty must be more than 0.",
        "§cThe bounty must be less than 1000.", "§cYou do not have enough bounty points.", "§cUsage: /bounty <player> [amount]",
        Main.pr + Main.noperm), alice.messages);
    assertEquals(10, BountyData.getBounty("Alice").intValue());
    assertEquals(0, BountyData.getBounty("Bob").intValue());
  }

  @Test
  void setBountyKeptInDataFile() throws Exception {
    server.run("cmd Admin /setbounty Bob 7");
    assertEquals(7, YamlConfiguration.loadConfiguration(new File("plugins/Bounty/data.yml")).getInt("Bob.bounty"));
    assertEquals(Arrays.asList(Main.pr + "§2Bob§3's bounty set to §8[§e7§8] §3points§8."), admin.messages);
    // The console sender passes every permission check, so its /setbounty also takes effect.
    server.run("cmd console /setbounty Bob 8");
    assertEquals(8, BountyData.getBounty("Bob").intValue());
  }

  @Test
  void chatShowsPrefixAndBounty() throws Exception {
    // The &c in the stored prefix is expected to come out as §c, ahead of Alice's 10 points in
    // brackets.
    server.run("prefix Alice &c[VIP]");
    assertEquals("§c[VIP]§8[§e10§8] §rAlice§7: §fhi", server.run("chat Alice hi"));
  }

  @Test
  void killMovesPointsDownToZero() throws Exception {
    // The run result is the death message, expected to be cleared; from 10, Alice loses 5 and
    // Admin gains 5.
    assertNull(server.run("kill Admin Alice"));
    assertEquals(5, BountyData.getBounty("Alice").intValue());
    assertEquals(5, BountyData.getBounty("Admin").intValue());
    assertEquals(Arrays.asList(Main.pr + "§2Admin §3killed you and took §8[§e5§8] §3points§8."), alice.messages);
    // From 3, losing points stops Alice at 0 rather than going negative.
    BountyData.setBounty("Alice", 3);
    server.run("kill Admin Alice");
    assertEquals(0, BountyData.getBounty("Alice").intValue());
  }
}
