/*
 * Plays whole arena scenarios through the test server and checks the printed lines: which blocks
 * can be placed and how long they last, which damage is cancelled, and how void deaths, kills,
 * respawns and the kit selector behave. Each test starts from wiped plugins/ data.
 */
package de.alnerel.kffa;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ArenaTest {

	@Test
	void onlySandstoneAndCobwebsArePlacedAndTheyVanish() throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Alice", "hold Alice 4", "place Alice 1 64 1", "break Alice 1 64 1");
		assertTrue(a.play("block 1 64 1").contains("SANDSTONE"));
		// After 20 ticks placed sandstone turns into a redstone block, and after 40 it is gone.
		assertTrue(a.play("tick 20", "block 1 64 1").contains("REDSTONE_BLOCK"));
		assertTrue(a.play("tick 20", "block 1 64 1").contains("AIR"));

		// Slot 8 holds cobwebs; 39 ticks in the web stands, one tick later it is air, so a web
		// lasts 40 ticks.
		a.play("hold Alice 8", "place Alice 2 64 2", "tick 39");
		assertTrue(a.play("block 2 64 2").contains("WEB"));
		assertTrue(a.play("tick 1", "block 2 64 2").contains("AIR"));

		assertTrue(a.play("hold Alice 5", "place Alice 3 64 3", "block 3 64 3").contains("AIR"));
	}

	@Test
	void noHungerDropOrFallDamageAndKitHitsOnlyKnockBack() throws Exception {
		Arena a = new Arena().withSpawn();
		// Hunger, dropping, a fall of 5 and a hit of 5 with Bob's stick in slot 0 all leave Alice
		// at 20 health and 20 food, with her stick kept.
		a.play("join Alice", "join Bob", "hunger Alice", "drop Alice", "fall Alice 5", "hit Bob Alice 5");
		String out = a.play("show Alice");
		assertTrue(out.contains("health 20.0, food 20"));
		assertTrue(out.contains("Alice slot 0: STICK"));
		// A hit from slot 3 instead of the stick does count: 20 - 5 leaves 15.
		assertTrue(a.play("hold Bob 3", "hit Bob Alice 5", "show Alice").contains("health 15.0"));
	}

	@Test
	void theVoidKillsAndRespawnsAtOnceWithoutMessageOrDrops() throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Alice");
		String out = a.play("move Alice 0 -5 0");
		assertTrue(out.contains("Alice respawns at 10.0 70.0 10.0"));
		assertFalse(out.contains("died"));
		assertFalse(out.contains("drops"));
	}

	@Test
	void aKillCountsForBothSides() throws Exception {
		Arena a = new Arena().withSpawn();
		// Bob's hit before the fall makes him the killer of Alice's void death.
		a.play("join Alice", "join Bob", "hit Bob Alice", "move Alice 0 -5 0");
		// Both end with one kill and one death; Alice's kill came after her death and she shows
		// level 1, Bob's came before his and he shows level 0.
		String out = a.play("hit Alice Bob", "move Bob 0 -5 0", "Alice /coins", "show Alice", "show Bob");
		assertTrue(out.contains("Bob < §bKnockPvP §8 §7Du wurdest von §bAlice §cgetötet."));
		assertTrue(out.contains("Alice < §bKnockPvP §8 §7Du hast §bBob §agetötet!"));
		assertTrue(out.contains("Alice < §bKnockPvP §8 §7Du hast §b10 §7Coins erhalten!"));
		// The 10 coins for the kill on top of the starting 10 give the balance of 20.
		assertTrue(out.contains("Dein Guthaben §b20"));
		assertTrue(out.contains("Alice hears SUCCESSFUL_HIT"));
		assertTrue(out.contains("level 1\nAlice slot"));
		assertTrue(out.contains("Alice sidebar 8: §8 §7 1§7"));
		assertTrue(out.contains("Bob at 10.0 70.0 10.0, health 20.0, food 20, level 0"));
		assertTrue(out.contains("Bob sidebar 5: §8 §7 1"));
	}

	@Test
	void respawnIsAtTheSpawnWithAFreshKit() throws Exception {
		Arena a = new Arena().withSpawn();
		a.play("join Alice", "join Bob", "hold Alice 4", "place Alice 1 64 1", "hold Bob 3", "hit Bob Alice 20");
		assertTrue(a.play("show Alice").contains("health 0.0"));
		String out = a.play("respawn Alice", "show Alice");
		assertTrue(out.contains("Alice at 10.0 70.0 10.0, health 20.0"));
		assertTrue(out.contains("Alice slot 4: SANDSTONE x64"));
		assertTrue(out.contains("Alice slot 0: STICK x1 §8» §bStick {KNOCKBACK=1}"));

		// A new Arena without withSpawn has no warp saved, and respawning still gives the kit.
		a = new Arena();
		a.play("join Alice", "join Bob", "hold Bob 3", "hit Bob Alice 20");
		assertTrue(a.play("respawn Alice", "show Alice").contains("Alice slot 0: STICK"));
	}

	@Test
	void theKitSelectorOpensTheKitsAndIsGivenAgainAfterDeath() throws Exception {
		Arena a = new Arena().withSpawn();
		String out = a.play("join Alice", "hold Alice 5", "use Alice RIGHT_CLICK_AIR", "show Alice");
		assertTrue(out.contains("Alice opens §8» §bKits"));
		assertTrue(out.contains("Alice open slot 2: FISHING_ROD x1 §8» §bRod §7Kit"));
		assertTrue(out.contains("Alice open slot 4: ENDER_PEARL x1 §8» §bEnderman §7Kit"));
		assertTrue(out.contains("Alice open slot 6: SANDSTONE x1 §8» §bBauarbeiter §7Kit"));

		out = a.play("click Alice 2", "show Alice");
		assertTrue(out.contains("Alice < §bKnockPvP §8 §7Du hast nun das §bRod §7Kit"));
		assertTrue(out.contains("Alice hears LEVEL_UP"));
		assertTrue(out.contains("Alice slot 1: FISHING_ROD x1 §8» §bRod {DURABILITY=10}"));
		assertTrue(out.contains("Alice slot 8: BARRIER x1 §8» §7Du hast schon ein §bKit"));

		// A void death brings back the kit selector in slot 5 even after a kit was chosen.
		assertTrue(a.play("move Alice 0 -5 0", "show Alice").contains("Alice slot 5: ENDER_CHEST x1 §8» §bKit §7Auswahl"));
	}
}
