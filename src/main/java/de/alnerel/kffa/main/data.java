/*
 * Holds the shared chat prefix and a join/quit flag as mutable statics.
 */
package de.alnerel.kffa.main;

public class data {

	public static String pr = "§bKnockPvP §8 §7";
	public static boolean joinquit = false;

}
