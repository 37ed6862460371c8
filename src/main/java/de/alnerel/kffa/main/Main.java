/*
 * Hooks the plug-in into the server once it is enabled: nine listeners get their event handlers
 * registered, six commands get their executors, and the join/quit message switch is then read back
 * from its saved value.
 */
package de.alnerel.kffa.main;

import de.alnerel.kffa.commands.JoinQuitMessage;
import de.alnerel.kffa.commands.Stats;
import de.alnerel.kffa.commands.addcoins;
import de.alnerel.kffa.commands.coinscreate;
import de.alnerel.kffa.commands.coinssee;
import de.alnerel.kffa.commands.removecoins;
import de.alnerel.kffa.listener.BauenListener;
import de.alnerel.kffa.listener.InteractNoListener;
import de.alnerel.kffa.listener.JoinItemsListener;
import de.alnerel.kffa.listener.JoinQuitListener;
import de.alnerel.kffa.listener.KitInteractListener;
import de.alnerel.kffa.listener.PlayerListeners;
import de.alnerel.kffa.listener.death;
import de.alnerel.kffa.listener.respawn;
import de.alnerel.knockout.warpmanager.CommandWarp;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new BauenListener(), this);
		pm.registerEvents(new InteractNoListener(), this);
		pm.registerEvents(new JoinItemsListener(), this);
		pm.registerEvents(new JoinQuitListener(), this);
		pm.registerEvents(new KitInteractListener(), this);
		pm.registerEvents(new PlayerListeners(), this);
		pm.registerEvents(new death(), this);
		pm.registerEvents(new respawn(), this);
		// coinscreate comes from the commands package but is registered as a listener, so it works
		// through event handlers, not as a command.
		pm.registerEvents(new coinscreate(), this);
		
		// getCommand gives null for a name that plugin.yml does not declare, so each name here
		// must match an entry there or enabling stops with a NullPointerException.
		getCommand("joinquit").setExecutor(new JoinQuitMessage());
		getCommand("stats").setExecutor(new Stats());
		getCommand("addcoins").setExecutor(new addcoins());
		getCommand("removecoins").setExecutor(new removecoins());
		getCommand("coins").setExecutor(new coinssee());
		getCommand("setwarp").setExecutor(new CommandWarp());
		
		// The switch that /joinquit saved is read back, so it holds after a restart.
		data.joinquit = JoinQuitMessage.cfg.getBoolean("JOINQUIT");
	}
	
}
