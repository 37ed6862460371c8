/*
 * Lets a sender with knockout.admin give coins to an online player through Points.addPoints.
 * It then tells both players and calls SB.setScoreboard for the target.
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

public class addcoins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		CommandSender p = sender;
		if(p.hasPermission("knockout.admin")) 
		{
			if(args.length == 2)
			{
				 // Bukkit.getPlayer finds only online players, so an offline name leads to the
				 // not-online message.
				 Player Target = Bukkit.getPlayer(args[0]);
				if(Target != null)
				{
					 int Coins;
					 try
					 {
						 Coins = Integer.parseInt(args[1]);
					 }
					 catch (NumberFormatException e)
					 {
						 p.sendMessage(data.pr + "/addcoins <Spieler> <Coins>");
						 return false;
					 }
						Points.addPoints(Target, Coins);
						p.sendMessage(data.pr + "Du hast jemanden Coins §bagegeben§7!");
						Target.sendMessage(data.pr + "Du du hast §bCoins §7bekommen!");
						// Runs after addPoints, so the scoreboard is set only after the points
						// have changed.
						SB.setScoreboard(Target);
				}
				else 
				{
					p.sendMessage(data.pr + "Der Spieler ist nicht §bOnline§7!");
				}
				
			}
			else 
			{
				p.sendMessage(data.pr + "/addcoins <Spieler> <Coins>");
			}
		}
		else 
		{
			p.sendMessage(data.pr + "Dafür hast du keine §9Rechte§7!");
		}
		
		return false;
	}

}
