/*
 * Handles the joinquit command, letting a player with joinquit.use switch the join and quit
 * message flag on or off. The choice goes both to the shared data.joinquit field, which other code
 * can read at runtime, and to the JOINQUIT key of joinquit.yml, so it is still on disk after a
 * restart. Any other argument, or any other number of arguments, prints the usage text.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.data;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class JoinQuitMessage implements CommandExecutor 
{

	/**
	 * Loaded once, when the class is first used; cfg then stays in memory and each toggle saves it
	 * back over the whole file.
	 */
	public static File file = new File("plugins//KnockOutSystem//joinquit.yml");
	public static YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("joinquit"))
		{
			CommandSender p = sender;

			if(p.hasPermission("joinquit.use")) 
			{

				if(args.length == 1) 
				{
					if(args[0].equalsIgnoreCase("on")) 
					{
						if(p.hasPermission("joinquit.use"))
						{
							// The in-memory flag is set before the save, so it changes even when
							// writing to disk fails.
							data.joinquit = true;
							p.sendMessage(data.pr + "Join & Quit Message ist nun §aaktiv§7!");
							cfg.set("JOINQUIT", true);
							try 
							{
								cfg.save(file);
							} 
							catch (IOException e) 
							{
								e.printStackTrace();
							}
						}
					}
					else if(args[0].equalsIgnoreCase("off")) 
					{
						if(p.hasPermission("joinquit.use")) 
						{
							data.joinquit = false;
							p.sendMessage(data.pr + "Join & Quit Message ist nun §cdeaktiviert§7!");
							cfg.set("JOINQUIT", false);
							try 
							{
								cfg.save(file);
							} catch (IOException e) 
							{
								e.printStackTrace();
							}
						}
					}
					else 
					{
						p.sendMessage("");
						p.sendMessage(data.pr + "Benutze §b/joinquit §7on §8/ §aAktivieren");
						p.sendMessage(data.pr + "Benutze §b/joinquit §7off §8/ §cDeaktivieren");
						p.sendMessage("");
						p.sendMessage(data.pr + "Permission: §bjoinquit.use");
						p.sendMessage("");
					}
				}
				else 
				{
					p.sendMessage("");
					p.sendMessage(data.pr + "Benutze §b/joinquit §7on §8/ §aAktivieren");
					p.sendMessage(data.pr + "Benutze §b/joinquit §7off §8/ §cDeaktivieren");
					p.sendMessage("");
					p.sendMessage(data.pr + "Permission: §bjoinquit.use");
					p.sendMessage("");
				}
			}
		}
		// Returning false makes Bukkit also send the command's registered usage text after every
		// run.
		return false;	
	}
}
