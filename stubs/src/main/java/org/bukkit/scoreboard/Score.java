// Stand-in for the game server's API: the score of one entry of an objective.
package org.bukkit.scoreboard;

public class Score {

	public int score;

	public void setScore(int score) {
		this.score = score;
	}
}
