// Stand-in for the game server's API: a configuration of keys and values, kept as YAML by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Dotted keys are nested sections; a Location is written as a section marked with its type and
 * read back as a Location.
 */
public class FileConfiguration {

	private static final String LOCATION = "org.bukkit.Location";

	private Map<String, Object> root = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				section.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		// Only x, y and z are written and read back, and only Location is revived from the "=="
		// marker; Bukkit's serialized Location also keeps world, yaw and pitch.
		if (value instanceof Map && LOCATION.equals(((Map<?, ?>) value).get("=="))) {
			Map<?, ?> map = (Map<?, ?>) value;
			return new Location(number(map.get("x")), number(map.get("y")), number(map.get("z")));
		}
		// A section comes back here as a raw Map, where Bukkit returns a ConfigurationSection.
		return value;
	}

	private static double number(Object value) {
		return ((Number) value).doubleValue();
	}

	public boolean isSet(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(reader);
			root = data == null ? new LinkedHashMap<>() : (Map<String, Object>) data;
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	/**
	 * Writes the whole configuration over the file, making its missing parent folders.
	 */
	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(plain(root), writer);
		}
	}

	private static Object plain(Object value) {
		if (!(value instanceof Location || value instanceof Map)) {
			return value;
		}
		Map<String, Object> map = new LinkedHashMap<>();
		if (value instanceof Location) {
			Location location = (Location) value;
			map.put("==", LOCATION);
			map.put("x", location.x);
			map.put("y", location.y);
			map.put("z", location.z);
			return map;
		}
		((Map<?, ?>) value).forEach((key, child) -> map.put(key.toString(), plain(child)));
		return map;
	}
}
