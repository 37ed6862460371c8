/*
 * Replaces the server's join and quit messages with broadcasts carrying the data.pr prefix when
 * data.joinquit is set, and stays silent otherwise; joining players are also sent to the SPAWN
 * warp.
 */
package de.alnerel.kffa.listener;

import de.alnerel.kffa.main.data;
import de.alnerel.kffa.sb.SB;
import de.alnerel.knockout.warpmanager.WarpConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// The flag is read on each event, so changing data.joinquit takes effect at the next join
		// or quit.
		if(data.joinquit) {
			e.setJoinMessage(null);
			Bukkit.broadcastMessage(data.pr + "§b" + p.getName() + " §7hat KnockPvP §abeigetreten");
		} else if(!data.joinquit){
			e.setJoinMessage(null);
		}
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		p.teleport(WarpConfig.get(WarpConfig.WarpType.SPAWN));
		// JoinItemsListener makes the same teleport and SB.setScoreboard call for the same event.
		SB.setScoreboard(p);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		if(data.joinquit) {
			e.setQuitMessage(null);
			Bukkit.broadcastMessage(data.pr + "§b" + p.getName() + " §7hat KnockPvP §cverlassen");
		} else if(!data.joinquit) {
			e.setQuitMessage(null);
		}
	}
	
}
