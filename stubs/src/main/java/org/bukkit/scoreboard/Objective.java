// Stand-in for the game server's API: a titled list of entries with scores, shown in its display slot.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	public DisplaySlot displaySlot;
	public String displayName;
	public final Map<String, Score> scores = new LinkedHashMap<>();

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}
}
