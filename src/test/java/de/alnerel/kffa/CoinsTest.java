/*
 * Checks /coins, /addcoins and /removecoins through the test server: the balance a new player
 * starts with, the messages to both sides, who may run each command, and what a refused or
 * malformed command answers.
 */
package de.alnerel.kffa;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

class CoinsTest {

	@Test
	void coinsShowsTheBalance() throws Exception {
		Arena a = new Arena().withSpawn();
		assertTrue(a.play("join Alice", "Alice /coins").contains("Alice < §bKnockPvP §8 §7Dein Guthaben §b10"));
	}

	@Test
	void addcoinsGivesCoinsAndTellsBoth() throws Exception {
		changesBalance("/addcoins Alice 5", "Du hast jemanden Coins §bagegeben§7!", "Du du hast §bCoins §7bekommen!", 15);
	}

	@Test
	void removecoinsTakesCoinsAndTellsBoth() throws Exception {
		changesBalance("/removecoins Alice 3", "Du hast jemanden Coins §bweggenommen§7!", "Dir wurden §bCoins §7entfernt!!", 7);
	}

	/**
	 * Runs the command once from the op and once from the console, each time reading Alice's
	 * balance back with /coins.
	 */
	private void changesBalance(String command, String toOp, String toAlice, int balance) throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Alice");
		Scoreboard before = a.server.players.get("alice").scoreboard;
		String out = a.play("Op " + command, "Alice /coins");
		assertTrue(out.contains("Op < §bKnockPvP §8 §7" + toOp));
		assertTrue(out.contains("Alice < §bKnockPvP §8 §7" + toAlice));
		assertTrue(out.contains("Dein Guthaben §b" + balance));
		// A changed balance gives Alice a new scoreboard object, so the sidebar is rebuilt, not
		// edited.
		assertNotSame(before, a.server.players.get("alice").scoreboard);
		// The console may run it as well.
		out = a.play(command, "Alice /coins");
		assertTrue(out.contains("CONSOLE < §bKnockPvP §8 §7" + toOp));
		// Starting at 10, one change of d gives 10 + d and two give 10 + 2d, which is 2 * balance
		// - 10; for /addcoins 5 that is 2 * 15 - 10 = 20.
		assertTrue(out.contains("Dein Guthaben §b" + (2 * balance - 10)));
	}

	@Test
	void removecoinsGoesBelowZero() throws Exception {
		Arena a = new Arena().withSpawn();
		// 10 - 15 leaves -5; the balance is not held at zero.
		assertTrue(a.play("join Alice", "Op /removecoins Alice 15", "Alice /coins").contains("Dein Guthaben §b-5"));
	}

	@Test
	void commandsRefuseWhatTheyDoNotServe() throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Alice");
		assertTrue(a.play("Alice /addcoins Alice 5").contains("Alice < §bKnockPvP §8 §7Dafür hast du keine §9Rechte§7!"));
		assertTrue(a.play("Alice /setwarp spawn").contains("Alice < §bKnockOut §8 §cDu hast keine Berechtigung."));
		assertTrue(a.play("Op /removecoins Nobody 5").contains("Op < §bKnockPvP §8 §7Der Spieler ist nicht §bOnline§7!"));
		assertTrue(a.play("Op /addcoins Alice").contains("Op < §bKnockPvP §8 §7/addcoins <Spieler> <Coins>"));
		assertTrue(a.play("Op /setwarp spawn here").contains("Op < §bKnockOut §8 §7Verwendung§8: §b/SetWarp §8<§dSPAWN>"));
		assertTrue(a.play("/setwarp spawn").contains("CONSOLE < §bKnockOut §8 §cDu bist kein Spieler."));
		assertTrue(a.play("/stats").contains("CONSOLE < §bKnockPvP §8 §7Nur Spieler können diesen Command ausführen!"));
		// None of the refused commands changed Alice's starting 10 coins.
		assertTrue(a.play("Alice /coins").contains("Dein Guthaben §b10"));
	}
}
