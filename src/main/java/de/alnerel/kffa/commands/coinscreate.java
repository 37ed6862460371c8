/*
 * On every player join, calls PointsToqe.createStartFile first and then createPlayerFile for the
 * joining player.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.PointsToqe;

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
		PointsToqe.createStartFile();
		PointsToqe.createPlayerFile(p);
	}

}
