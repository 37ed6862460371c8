// Stand-in for the game server's API: registers listeners and passes events to their handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.getValue().getAnnotation(EventHandler.class).priority()));
	}

	/**
	 * Each handler whose parameter type the event is gets it, in priority order; a handler with
	 * ignoreCancelled skips it once cancelled. A handler's exception is logged and the others go on.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Entry<Listener, Method> handler : handlers) {
			Method method = handler.getValue();
			if (method.getParameterTypes()[0].isInstance(event)
					&& !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())) {
				try {
					method.invoke(handler.getKey(), event);
				} catch (InvocationTargetException e) {
					Bukkit.server.error("Could not pass " + event.getClass().getSimpleName() + " to "
							+ handler.getKey().getClass().getSimpleName() + "." + method.getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}
}
