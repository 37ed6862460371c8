/*
 * Stores and reads warp locations under Warp.<name> in plugins/KnockOutSystem/Warps.yml and
 * reloads the file on each call. A Location is written as a serialized object and cast back on
 * read, so a warp that was never set comes back as null.
 */
package de.alnerel.knockout.warpmanager;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class WarpConfig 
{

	public enum WarpType {
		
		/**
		 * toString supplies the key part, so SPAWN is stored at Warp.Spawn.
		 */
		SPAWN("Spawn"),
		
		;
		
		private String to;
		private WarpType(String to) {
			this.to = to;
		}
		@Override
		public String toString() {
			return to;	
		}}	
	
	public static void set(Location loc, WarpType wt) {
		File warpfile = FileAPI.getFile("plugins/KnockOutSystem/", "Warps.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(warpfile);		
		FileAPI.set("Warp." + wt.toString(), loc, warpfile, yml);
		FileAPI.save(warpfile, yml);
	}
	
	public static Location get(WarpType wt) {
		File warpfile = FileAPI.getFile("plugins/KnockOutSystem/", "Warps.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(warpfile);
		return (Location) FileAPI.get("Warp." + wt.toString(), warpfile, yml);

	}}
