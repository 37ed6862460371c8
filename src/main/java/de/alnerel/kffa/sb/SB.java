/*
 * Builds a fresh sidebar scoreboard for one player, showing their name and the kills and deaths
 * Stats returns at call time. The numbers stay as they are until this is called again.
 */
package de.alnerel.kffa.sb;

import de.alnerel.kffa.commands.Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class SB {

	public static void setScoreboard(Player p) {
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective ob = sb.registerNewObjective("baum", "baum2");
		ob.setDisplaySlot(DisplaySlot.SIDEBAR);
		ob.setDisplayName("§bKnockPvP");
		// Sidebar lines are sorted by score, highest on top. Each line's text must be unique, so
		// the blank lines use one to four spaces.
		ob.getScore(" ").setScore(13);
		ob.getScore("§8» §aWillkommen            ").setScore(12);
		ob.getScore("§8 §7" + p.getName()).setScore(11);
		ob.getScore("  ").setScore(10);
		ob.getScore("§8» §cKills            ").setScore(9);
		ob.getScore("§8 §7 " + Stats.getKills(p) + "§7").setScore(8);
		ob.getScore("   ").setScore(7);
		ob.getScore("§8» §dDeaths            ").setScore(6);
		ob.getScore("§8 §7 " + Stats.getDeaths(p) ).setScore(5);
		ob.getScore("    ").setScore(4);
		p.setScoreboard(sb);
	}
	
}
