/*
 * Thin static helpers over a File and a YamlConfiguration passed in together. set and get only
 * touch the in-memory configuration, and changes reach disk only through save. isCreated, isNull,
 * set and get ignore the File argument, and IO errors are printed rather than thrown.
 */
package de.alnerel.knockout.warpmanager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileAPI 
{

	public static File getFile(String Path,String FileName) {
		return new File(Path,FileName);
		
	}
	
	public static boolean isCreated(File f, YamlConfiguration c) {
		// Decided only by a Created key in the loaded configuration, not by whether the file
		// exists on disk.
		if(c.isSet("Created")) {
			return true;	
	}else {
			return false;	
	}}
	
	public static void createFile(File f, YamlConfiguration c) {
		// Both branches set Created and save; the first also creates the empty file before writing
		// to it.
		if(!isCreated(f, c)) {
			try {
			f.createNewFile();
			} catch (IOException e) {
			e.printStackTrace();
			}
			set("Created", true, f, c);
			save(f, c);
			
	}else {
			set("Created", true, f, c);
			save(f, c);
	}}	
	
	public static boolean isNull(String Path,File f, YamlConfiguration c) {		
		// True both for a missing key and for a key holding an empty string.
		if(c.getString(Path) == null || c.getString(Path).equals("")) {
			return true;	
	}else {
			return false;	
	}}	
	
	public static void set(String Path, Object o, File f, YamlConfiguration c) {
		c.set(Path, o);
	}	
	
	public static Object get(String Path, File f, YamlConfiguration c) {
		return c.get(Path);
	}	
	
	public static void load(File f, YamlConfiguration c) {
		try {
			// Loading replaces the configuration's content with the file's; a missing or malformed
			// file only prints a stack trace.
			c.load(f);
	} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}			
	}		
	
	public static void save(File f, YamlConfiguration c) {
		try {
			c.save(f);
	} catch (IOException e) {
			
			e.printStackTrace();
		}
	}
}
