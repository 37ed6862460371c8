/*
 * Checks the /stats inventory for the sender and for a named player, the kill/death ratio
 * calculation, and that items in the player and stats inventories stay put when clicked.
 */
package de.alnerel.kffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.alnerel.kffa.commands.Stats;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.Test;

class StatsTest {

	@Test
	void statsShowsOwnAndNamedPlayersNumbers() throws Exception {
		Arena a = new Arena().withSpawn();
		// Bob quits after dying, so /stats Bob reads the numbers of a player who is offline.
		a.play("join Alice", "join Bob", "hit Alice Bob", "move Bob 0 -5 0", "quit Bob");
		String out = a.play("Alice /stats", "show Alice");
		assertTrue(out.contains("Alice opens §bKnockPvP §8/ §7Stats"));
		assertTrue(out.contains("open slot 1: DIAMOND_SWORD x1 §8» §bKills [§8» §7Deine Kills §8» §b1]"));
		assertTrue(out.contains("open slot 2: DEAD_BUSH x1 §8» §bTode [§8» §7Deine Tode §8» §b0]"));
		// 1 kill over 0 deaths shows 1.0.
		assertTrue(out.contains("open slot 6: MELON x1 §8» §bKD [§8» §7Deine KD §8» §b1.0]"));

		out = a.play("Alice /stats Bob", "show Alice");
		assertTrue(out.contains("Deine Kills §8» §b0]"));
		assertTrue(out.contains("Deine Tode §8» §b1]"));
		assertTrue(out.contains("Deine KD §8» §b0.0]"));
	}

	@Test
	void kdRatio() throws Exception {
		new Arena();
		OfflinePlayer p = Bukkit.getOfflinePlayer("Alice");
		Stats.setDeaths(p, 2);
		assertEquals(0.0, Stats.getKDRatio(p));
		Stats.setKills(p, 4);
		Stats.setDeaths(p, 0);
		assertEquals(4.0, Stats.getKDRatio(p));
		Stats.setKills(p, 1);
		Stats.setDeaths(p, 16);
		// 1 / 16 = 0.0625 comes out as 0.063, rounded to three decimals with the half going up;
		// with 0 deaths the ratio is the kill count, 4.0.
		assertEquals(0.063, Stats.getKDRatio(p));
	}

	@Test
	void statsItemsAndTheStickStayInTheirSlots() throws Exception {
		Arena a = new Arena().withSpawn();
		assertTrue(a.play("join Alice", "click Alice 0", "show Alice").contains("Alice slot 0: STICK"));
		assertTrue(a.play("Alice /stats", "click Alice 1", "show Alice").contains("Alice open slot 1: DIAMOND_SWORD"));
	}
}
