// Stand-in for the game server: loads the plug-in through its plugin.yml and plays typed lines, one action each.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

/**
 * Run in a folder with the plug-in's jar as its argument; it reads lines from standard input until
 * "stop" or the end of input and prints what happens. The README lists the lines.
 */
public class StandInServer {

	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final PluginManager pluginManager = new PluginManager();
	public final CommandSender console = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			print("CONSOLE < " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	public JavaPlugin plugin;
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private final Consumer<String> out;
	private long tick;

	public static void main(String[] args) throws Exception {
		PrintStream stdout = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File(args[0]), stdout::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (!server.run(line)) {
				return;
			}
		}
		server.run("stop");
	}

	/**
	 * Makes plugins/ in the working folder, loads the plug-in in a class loader of its own, so each
	 * start begins with its classes fresh, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public StandInServer(File pluginJar, Consumer<String> out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		new File("plugins").mkdir();
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginJar.toURI().toURL() }, getClass().getClassLoader()) {

			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		// Bukkit lets plugin.yml leave out commands; here declared is then null and the next line
		// throws.
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		// Only each command's usage is read; aliases, permission and description in plugin.yml are
		// ignored, unlike Bukkit.
		declared.forEach((name, c) -> commands.put(name, new PluginCommand(name, c == null ? null : (String) c.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		print("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public void print(String line) {
		out.accept(line);
	}

	public void error(String what, Throwable cause) {
		print("[ERROR] " + what + ": " + cause);
	}

	/**
	 * Plays one typed line; false once the server has stopped.
	 */
	public boolean run(String line) {
		String[] a = line.trim().split(" +");
		try {
			if (a[0].startsWith("/")) {
				dispatch(console, line.trim().substring(1));
			} else if (a.length > 1 && a[1].startsWith("/")) {
				dispatch(player(a[0]), line.substring(line.indexOf('/') + 1).trim());
			} else {
				return play(a);
			}
		} catch (RuntimeException e) {
			print("Cannot play \"" + line.trim() + "\": " + e.getMessage());
		}
		return true;
	}

	private boolean play(String[] a) {
		boolean named = a.length > 1 && !Arrays.asList("join", "op", "tick", "block").contains(a[0]);
		Player p = named ? player(a[1]) : null;
		switch (a[0]) {
		case "":
			break;
		case "join":
			p = new Player(a[1]);
			players.put(a[1].toLowerCase(), p);
			announce(pluginManager.callEvent(new PlayerJoinEvent(p, "§e" + a[1] + " joined the game")).getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = pluginManager.callEvent(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
			players.remove(a[1].toLowerCase());
			announce(quit.getQuitMessage());
			break;
		case "op":
			ops.add(a[1].toLowerCase());
			break;
		case "hold":
			p.held = Integer.parseInt(a[2]);
			break;
		case "use":
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(a[2]), p.inventory.items[p.held]));
			break;
		case "click":
			Inventory inventory = p.open != null ? p.open : p.inventory;
			int slot = Integer.parseInt(a[2]);
			ItemStack item = inventory.items[slot];
			if (!pluginManager.callEvent(new InventoryClickEvent(p, item)).isCancelled()) {
				inventory.items[slot] = null;
				p.cursor = item;
			}
			break;
		case "place":
			place(p, block(a, 2));
			break;
		case "break":
			Block block = block(a, 2);
			if (!pluginManager.callEvent(new BlockBreakEvent(block)).isCancelled()) {
				block.setType(Material.AIR);
			}
			break;
		case "block":
			print("block " + a[1] + " " + a[2] + " " + a[3] + ": " + block(a, 1).getType());
			break;
		case "hit":
			Player target = player(a[2]);
			damage(target, new EntityDamageByEntityEvent(p, target, a.length > 3 ? Double.parseDouble(a[3]) : 1), p);
			break;
		case "fall":
			damage(p, new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(a[2])), p.killer);
			break;
		case "move":
			Location from = p.location;
			p.location = new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			if (pluginManager.callEvent(new PlayerMoveEvent(p, p.location)).isCancelled()) {
				p.location = from;
			}
			break;
		case "hunger":
			// The event carries no food level, so handlers can only cancel it and cannot change
			// the amount as they can in Bukkit.
			if (!pluginManager.callEvent(new FoodLevelChangeEvent()).isCancelled()) {
				p.food--;
			}
			break;
		case "drop":
			if (!pluginManager.callEvent(new PlayerDropItemEvent(p)).isCancelled() && p.inventory.items[p.held] != null) {
				print(p.getName() + " drops " + p.inventory.items[p.held]);
				p.inventory.items[p.held] = null;
			}
			break;
		case "respawn":
			p.spigot().respawn();
			break;
		case "tick":
			for (int i = Integer.parseInt(a[1]); i > 0; i--) {
				List<Runnable> due = tasks.remove(++tick);
				for (Runnable task : due != null ? due : new ArrayList<Runnable>()) {
					try {
						task.run();
					} catch (RuntimeException e) {
						error("Task failed", e);
					}
				}
			}
			break;
		case "show":
			show(p);
			break;
		case "stop":
			plugin.onDisable();
			return false;
		default:
			print("Unknown line: " + String.join(" ", a));
		}
		return true;
	}

	private Player player(String name) {
		Player p = Bukkit.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	private Block block(String[] a, int from) {
		return blocks.computeIfAbsent(a[from] + " " + a[from + 1] + " " + a[from + 2], k -> new Block());
	}

	private void announce(String message) {
		if (message != null && !message.isEmpty()) {
			Bukkit.broadcastMessage(message);
		}
	}

	/**
	 * An executor that returns false makes the server send the usage.
	 */
	private void dispatch(CommandSender sender, String text) {
		String[] a = text.split(" +");
		PluginCommand command = commands.get(a[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.executor.onCommand(sender, command, a[0], Arrays.copyOfRange(a, 1, a.length))) {
				// Unlike Bukkit, "<command>" in the usage is not replaced by the label, and the
				// usage is not split at line breaks.
				sender.sendMessage(command.usage != null ? command.usage : "/" + command.getName());
			}
		} catch (RuntimeException e) {
			error("Could not execute /" + text, e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}

	/**
	 * The block holds the held item's material while the event runs and goes back if it is
	 * cancelled; else one item is used up.
	 */
	private void place(Player p, Block block) {
		ItemStack hand = p.inventory.items[p.held];
		if (hand == null) {
			return;
		}
		Material before = block.getType();
		block.setType(hand.getType());
		if (pluginManager.callEvent(new BlockPlaceEvent(block)).isCancelled()) {
			block.setType(before);
		} else if (hand.getAmount() > 1) {
			hand.setAmount(hand.getAmount() - 1);
		} else {
			p.inventory.items[p.held] = null;
		}
	}

	private void damage(Player target, EntityDamageEvent event, Player hitter) {
		if (!pluginManager.callEvent(event).isCancelled()) {
			target.killer = hitter;
			target.setHealth(Math.max(0, target.health - event.getDamage()));
		}
	}

	public void schedule(Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, k -> new ArrayList<>()).add(task);
	}

	/**
	 * The inventory becomes the drops; the death message is shown unless null or empty.
	 */
	public void die(Player p) {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : p.inventory.items) {
			if (item != null) {
				drops.add(item);
			}
		}
		p.inventory.clear();
		String message = p.getName() + (p.killer != null ? " was slain by " + p.killer.getName() : " died");
		PlayerDeathEvent event = pluginManager.callEvent(new PlayerDeathEvent(p, drops, message));
		announce(event.getDeathMessage());
		for (ItemStack item : drops) {
			print(p.getName() + " drops " + item);
		}
	}

	public void respawn(Player p) {
		PlayerRespawnEvent event = pluginManager.callEvent(new PlayerRespawnEvent(p, Bukkit.SPAWN));
		p.dead = false;
		p.killer = null;
		// Food is left as it was, unlike a respawn in the game, which refills it.
		p.health = 20;
		p.location = event.getRespawnLocation();
		print(p.getName() + " respawns at " + p.location);
	}

	private void show(Player p) {
		print(p.getName() + " at " + p.location + ", health " + p.health + ", food " + p.food + ", level " + p.getLevel());
		show(p.getName() + " slot ", p.inventory);
		if (p.cursor != null) {
			print(p.getName() + " cursor: " + p.cursor);
		}
		if (p.open != null) {
			print(p.getName() + " has open " + p.open.title);
			show(p.getName() + " open slot ", p.open);
		}
		if (p.scoreboard != null) {
			for (Objective objective : p.scoreboard.objectives) {
				if (objective.displaySlot == DisplaySlot.SIDEBAR) {
					print(p.getName() + " sidebar " + objective.displayName);
					// Every entry prints here, while the game's sidebar shows at most 15.
					objective.scores.entrySet().stream().sorted((x, y) -> y.getValue().score - x.getValue().score)
							.forEach(s -> print(p.getName() + " sidebar " + s.getValue().score + ": " + s.getKey()));
				}
			}
		}
	}

	private void show(String prefix, Inventory inventory) {
		for (int i = 0; i < inventory.items.length; i++) {
			if (inventory.items[i] != null) {
				print(prefix + i + ": " + inventory.items[i]);
			}
		}
	}
}
