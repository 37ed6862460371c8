package de.alnerel.kffa;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * Starts the stand-in server on fresh plugins/ data with the plug-in as built, and plays typed lines.
 */
class Arena {

	final List<String> out = new ArrayList<>();
	StandInServer server;

	Arena() throws Exception {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
		start();
	}

	void start() throws Exception {
		server = new StandInServer(new File("../classes"), out::add);
	}

	/**
	 * Gives what the lines printed, one line each.
	 */
	String play(String... lines) {
		out.clear();
		for (String line : lines) {
			server.run(line);
		}
		return String.join("\n", out);
	}

	/**
	 * The op "Op" sets the spawn warp at 10 70 10.
	 */
	Arena withSpawn() {
		play("op Op", "join Op", "move Op 10 70 10", "Op /setwarp spawn");
		return this;
	}
}
