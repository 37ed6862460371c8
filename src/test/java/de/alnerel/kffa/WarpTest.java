/*
 * Checks that /setwarp spawn saves the op's position to Warps.yml where joining players land, and
 * how FileAPI reports created files and unset keys.
 */
package de.alnerel.kffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.alnerel.knockout.warpmanager.FileAPI;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class WarpTest {

	@Test
	void setwarpSavesTheSpawnWhereJoinsLand() throws Exception {
		Arena a = new Arena().withSpawn();
		// out still holds what withSpawn printed, since only the next play call clears it.
		assertTrue(a.out.contains("Op < §bKnockOut §8 §7Du hast den Warp §bSpawn §7gesetzt."));
		// The warp is stored under Warp.Spawn, with a capital S, as a Location.
		Location spawn = (Location) YamlConfiguration.loadConfiguration(new File("plugins/KnockOutSystem/Warps.yml")).get("Warp.Spawn");
		assertEquals(70.0, spawn.y);
		assertTrue(a.play("join Alice").contains("Alice teleported to 10.0 70.0 10.0"));
	}

	@Test
	void fileApiCreatesOnceAndTreatsEmptyAsNull() throws Exception {
		new Arena();
		File f = FileAPI.getFile("plugins/", "test.yml");
		YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
		// Before the file exists isCreated is false and the key counts as null.
		assertFalse(FileAPI.isCreated(f, c));
		assertTrue(FileAPI.isNull("Name", f, c));
		FileAPI.createFile(f, c);
		assertTrue(f.exists());

		c = YamlConfiguration.loadConfiguration(f);
		assertTrue(FileAPI.isCreated(f, c));
		FileAPI.set("Name", "", f, c);
		// An empty string counts as unset for isNull.
		assertTrue(FileAPI.isNull("Name", f, c));
		FileAPI.set("Name", "Alice", f, c);
		FileAPI.createFile(f, c);
		assertEquals("Alice", YamlConfiguration.loadConfiguration(f).getString("Name"));
		assertFalse(FileAPI.isNull("Name", f, c));
	}
}
