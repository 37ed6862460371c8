/*
 * Shows the sender their own coin balance, taken from Points.getPoints and framed by two
 * identical divider lines. Only a player is served, and no arguments are read.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.Points;
import de.alnerel.kffa.main.data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class coinssee implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage(data.pr + "Nur Spieler können diesen Command ausführen!");
			return false;
		}
		Player p = (Player) sender;
		
		p.sendMessage("§8)§7§m---------§8( §bKnockPvP §8)§7§m---------§8(");
		p.sendMessage("");
		p.sendMessage(data.pr + "Dein Guthaben §b" + Points.getPoints(p));
		p.sendMessage("");
		p.sendMessage("§8)§7§m---------§8( §bKnockPvP §8)§7§m---------§8(");
		
		return false;
	}

}
