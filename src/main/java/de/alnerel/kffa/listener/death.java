/*
 * Settles a player death: with a player killer, the victim's deaths and the killer's kills, coins
 * and level go up, both get messages and SB.setScoreboard runs for each; without one, only drops
 * and the message are cleared.
 */
package de.alnerel.kffa.listener;

import de.alnerel.kffa.commands.Stats;
import de.alnerel.kffa.main.Points;
import de.alnerel.kffa.main.data;
import de.alnerel.kffa.sb.SB;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class death implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player victim = e.getEntity();
		Player killer = victim.getKiller();

		if (e.getEntity() instanceof Player) {
			// getKiller gives null when no player is credited with the death, and null is never an
			// instance of Player.
			if (!(victim.getKiller() instanceof Player)) {
				e.setDeathMessage("");
				e.getDrops().clear();
				return;
			}

			if (victim.getKiller() instanceof Player) {
				e.setDeathMessage(null);
				e.getDrops().clear();
				victim.sendMessage(data.pr + "Du wurdest von §b" + killer.getName() + " §cgetötet.");
				// Example: a killer on level 3 goes to 4 while the victim drops to 0, so the level
				// counts kills since the player's last death.
				victim.setLevel(0);
				Stats.setDeaths(victim, Stats.getDeaths(victim) + 1);
				SB.setScoreboard(victim);

				killer.sendMessage(data.pr + "Du hast §b" + victim.getName() + " §agetötet!");
				killer.sendMessage(data.pr + "Du hast §b10 §7Coins erhalten!");
				Points.addPoints(killer, 10);
				Stats.setKills(killer, Stats.getKills(killer) + 1);
				SB.setScoreboard(killer);

				killer.setLevel(killer.getLevel() + 1);

				killer.playSound(killer.getLocation(), Sound.SUCCESSFUL_HIT, 5, 10);
			}
		}
	}

}
