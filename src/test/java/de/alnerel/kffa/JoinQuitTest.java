/*
 * Checks what joining and quitting do and the /joinquit switch that turns the KnockPvP join and
 * quit broadcasts on and off, including that the switch is saved to
 * plugins/KnockOutSystem/joinquit.yml and read back after a restart.
 */
package de.alnerel.kffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class JoinQuitTest {

	@Test
	void joinGivesCoinsKitSidebarAndSpawn() throws Exception {
		Arena a = new Arena().withSpawn();
		String out = a.play("join Alice", "show Alice");
		// A new player's coins file is named by the UUID the name gives offline and starts at 10
		// points.
		assertEquals(10, YamlConfiguration.loadConfiguration(new File("plugins/KnockOutCoins/" + Bukkit.offlineId("Alice") + ".yml")).getInt("Points"));
		assertTrue(out.contains("Alice at 10.0 70.0 10.0, health 20.0, food 20"));
		assertTrue(out.contains("Alice slot 0: STICK x1 §8» §bStick {KNOCKBACK=1}"));
		assertTrue(out.contains("Alice slot 8: WEB x3 §8» §bCobWeb"));
		assertTrue(out.contains("Alice sidebar 11: §8 §7Alice"));
		assertTrue(out.contains("Alice sidebar 8: §8 §7 0§7"));
		assertTrue(out.contains("Alice sidebar 5: §8 §7 0"));
		// The server's own join line is suppressed while the switch is off.
		assertFalse(out.contains("joined the game"));

		a.play("Op /joinquit on");
		out = a.play("join Bob");
		assertTrue(out.contains("Alice < §bKnockPvP §8 §7§bBob §7hat KnockPvP §abeigetreten"));
		assertFalse(out.contains("joined the game"));
	}

	@Test
	void quitIsBroadcastOnlyWithTheSwitchOn() throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Bob", "Op /joinquit on");
		assertTrue(a.play("quit Bob").contains("CONSOLE < §bKnockPvP §8 §7§bBob §7hat KnockPvP §cverlassen"));
		a.play("join Bob", "Op /joinquit off");
		// With the switch off, quitting prints nothing at all, not even the server's own line.
		assertEquals("", a.play("quit Bob"));
	}

	@Test
	void joinQuitSwitchIsSavedAndHoldsAfterRestart() throws Exception {
		Arena a = new Arena().withSpawn();
		assertTrue(a.play("Op /joinquit on").contains("Op < §bKnockPvP §8 §7Join & Quit Message ist nun §aaktiv§7!"));
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/KnockOutSystem/joinquit.yml")).getBoolean("JOINQUIT"));

		a.play("stop");
		// start() does not wipe plugins/, so the saved switch survives the restart.
		a.start();
		assertTrue(a.play("join Bob").contains("§bBob §7hat KnockPvP §abeigetreten"));
		assertTrue(a.play("op Bob", "Bob /joinquit off").contains("Join & Quit Message ist nun §cdeaktiviert§7!"));
		assertFalse(YamlConfiguration.loadConfiguration(new File("plugins/KnockOutSystem/joinquit.yml")).getBoolean("JOINQUIT"));
		// Turning it off is saved as well, and Carl's join then shows no broadcast.
		assertFalse(a.play("join Carl").contains("beigetreten"));
	}
}
