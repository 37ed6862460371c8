/*
 * Lets a sender with knockout.admin take the given number of coins from an online player through
 * Points.removePoints. Both players are then told, and SB.setScoreboard is called for the
 * target.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.Points;
import de.alnerel.kffa.main.data;
import de.alnerel.kffa.sb.SB;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class removecoins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		CommandSender p = sender;
		if(p.hasPermission("knockout.admin")) 
		{
			if(args.length == 2)
			{
				 Player Target = Bukkit.getPlayer(args[0]);
				if(Target != null)
				{
					 // The amount goes to removePoints exactly as typed, so this code sets no
					 // lower or upper limit on it; any limit depends on removePoints.
					 int Coins;
					 try
					 {
						 Coins = Integer.parseInt(args[1]);
					 }
					 catch (NumberFormatException e)
					 {
						 p.sendMessage(data.pr + "/removecoins <Spieler> <Coins>");
						 return false;
					 }
						Points.removePoints(Target, Coins);
						p.sendMessage(data.pr + "Du hast jemanden Coins §bweggenommen§7!");
						Target.sendMessage(data.pr + "Dir wurden §bCoins §7entfernt!!");
						SB.setScoreboard(Target);
				}
				else 
				{
					p.sendMessage(data.pr + "Der Spieler ist nicht §bOnline§7!");
				}
				
			}
			else 
			{
				p.sendMessage(data.pr + "/removecoins <Spieler> <Coins>");
			}
		}
		else 
		{
			p.sendMessage(data.pr + "Dafür hast du keine §9Rechte§7!");
		}
		
		return false;
	}

}
