/*
 * Handles /SetWarp. A player with the knockout.setwarps permission who passes exactly the argument
 * spawn, in any case, stores their current location as the spawn warp that the respawn listener
 * reads. Any other argument count or value gets the usage text. Console senders and players
 * without the permission get an error.
 */
package de.alnerel.knockout.warpmanager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWarp implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] args)
	{
		
		if(s instanceof Player)
		{
			Player p = (Player)s;
			if(p.hasPermission("knockout.setwarps"))
			{
				if(args.length != 1)
				{
					p.sendMessage("§bKnockOut §8 §7Verwendung§8: §b/SetWarp §8<§dSPAWN>");
				}else if(args[0].equalsIgnoreCase("spawn")) {
					WarpConfig.set(p.getLocation(), WarpConfig.WarpType.SPAWN);
					p.sendMessage("§bKnockOut §8 §7Du hast den Warp §bSpawn §7gesetzt.");
				}else 								
					p.sendMessage("§bKnockOut §8 §7Verwendung§8: §b/SetWarp §8<§dSPAWN>");	
				}
			
			else 
				p.sendMessage("§bKnockOut §8 §cDu hast keine Berechtigung.");
		}
		else 
			s.sendMessage("§bKnockOut §8 §cDu bist kein Spieler.");
		// Returning true keeps Bukkit from also showing the command's usage text from the plugin
		// description.
		return true;
	}
}
