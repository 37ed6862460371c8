/*
 * On every player join, calls Points.createStartFile first and then createPlayerFile for the
 * joining player.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.Points;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class coinscreate implements Listener
{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		Points.createStartFile();
		Points.createPlayerFile(p);
	}

}
