/*
 * Builds a nine-slot stats inventory showing a player's kills, deaths and kill/death ratio. These
 * are read from a per-player YAML file named by UUID under plugins/KnockOutStats/Userdata. The
 * static getters and setters reload that file on every call, so the file on disk is the only
 * shared state and other classes can change stats through setKills and setDeaths. The command
 * shows the sender's own stats when given no argument, or the stats of the named offline player
 * when given one.
 */
package de.alnerel.kffa.commands;

import de.alnerel.kffa.main.data;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Stats implements CommandExecutor {

    /**
     * from supplies the numbers and to receives the inventory, so one player can view another's
     * stats.
     */
    public static void sendStats(OfflinePlayer from, CommandSender to, Player p) {
        Inventory inv = Bukkit.createInventory(null, 9, "§bKnockPvP §8/ §7Stats");

        final ItemStack kills = new ItemStack(Material.DIAMOND_SWORD);
        final ItemMeta im1 = kills.getItemMeta();
        kills.setAmount(1);
        im1.setDisplayName("§8» §bKills");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§8» §7Deine Kills §8» §b" + getKills(from));
        im1.setLore(lore);
        kills.setItemMeta(im1);

        final ItemStack tode = new ItemStack(Material.DEAD_BUSH);
        final ItemMeta im2 = tode.getItemMeta();
        tode.setAmount(1);
        im2.setDisplayName("§8» §bTode");
        ArrayList<String> lore1 = new ArrayList<>();
        lore1.add("§8» §7Deine Tode §8» §b" + getDeaths(from));
        im2.setLore(lore1);
        tode.setItemMeta(im2);

        final ItemStack kD = new ItemStack(Material.MELON);
        final ItemMeta im3 = kD.getItemMeta();
        kD.setAmount(1);
        im3.setDisplayName("§8» §bKD");
        ArrayList<String> lore2 = new ArrayList<>();
        lore2.add("§8» §7Deine KD §8» §b" + getKDRatio(from));
        im3.setLore(lore2);
        kD.setItemMeta(im3);

        final ItemStack onlinetime = new ItemStack(Material.PAPER);
        final ItemMeta im6 = onlinetime.getItemMeta();
        onlinetime.setAmount(1);
        im6.setDisplayName("§8» §bOnlineTime");
        ArrayList<String> lore3 = new ArrayList<>();
        lore3.add("§8» §7Deine OnlineTime §8» §cWartung§7!");
        im6.setLore(lore3);
        onlinetime.setItemMeta(im6);

        final ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        glass.setAmount(1);
        final ItemMeta im5 = glass.getItemMeta();
        im5.setDisplayName("§8§8§8§8");
        glass.setItemMeta(im5);

        // Every slot gets the pane first, and the four stat items then overwrite slots 1, 2, 6 and
        // 7, leaving slots 0, 3, 4, 5 and 8 as filler.
        for (int i = 0; i != 9; i++) {
            inv.setItem(i, glass);
        }
        inv.setItem(1, kills);
        inv.setItem(2, tode);
        inv.setItem(6, kD);
        inv.setItem(7, onlinetime);

        // Only players can view the stats inventory
        if (to instanceof Player) {
            ((Player) to).openInventory(inv);
        }
    }

    /**
     * A missing file or key loads as an empty configuration, so getInt returns 0 for a player with
     * no recorded kills.
     */
    public static int getKills(OfflinePlayer p) {
        final File file = new File("plugins/KnockOutStats/Userdata", p.getUniqueId() + ".yml");
        final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        return config.getInt("Stats.Kills");
    }

    /**
     * Loads the whole file, changes one key and saves it again, so other keys such as Stats.Deaths
     * are kept; a failed save only prints the stack trace.
     */
    public static void setKills(OfflinePlayer p, int value) {
        final File file = new File("plugins/KnockOutStats/Userdata", p.getUniqueId() + ".yml");
        final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.set("Stats.Kills", value);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same per-UUID lookup as getKills, on the Stats.Deaths key; it gives 0 when nothing is
     * stored.
     */
    public static int getDeaths(OfflinePlayer p) {
        final File file = new File("plugins/KnockOutStats/Userdata", p.getUniqueId() + ".yml");
        final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        return config.getInt("Stats.Deaths");
    }

    public static void setDeaths(OfflinePlayer p, int value) {
        final File file = new File("plugins/KnockOutStats/Userdata", p.getUniqueId() + ".yml");
        final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.set("Stats.Deaths", value);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero kills return 0.0 at once, and zero deaths count as one so there is no division by zero:
     * 4 kills and 0 deaths give 4.0.
     */
    public static double getKDRatio(OfflinePlayer p) {
        final double kills = getKills(p);
        if (kills == 0.0) {
            return 0.0;
        }
        final double deaths = (getDeaths(p) == 0) ? 1 : getDeaths(p);
        // Rounds half up to three decimals: 5 kills over 3 deaths is 1.6666..., which becomes 1.667.
        return new BigDecimal(kills / deaths).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // With no argument only players can be served, since from and to are then both the sender.
        if (args.length == 0) {
            if (sender instanceof Player) {
                final Player p = (Player) sender;
                sendStats(p, p, p);
            } else {
                sender.sendMessage(data.pr + "Nur Spieler können diesen Command ausführen!");
            }
        } else {
            // The first argument is looked up as an offline player name, so stats are shown even
            // for players who are not online; for a console sender the inventory is built but
            // never opened.
            sendStats(Bukkit.getOfflinePlayer(args[0]), sender, null);
        }
        return false;
    }
}
