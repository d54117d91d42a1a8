/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    /** Names of the other plug-ins the stand-in server runs. */
    public final Set<String> enabled = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    public boolean isPluginEnabled(String name) {
        return enabled.contains(name);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).onDisable();
        // Every listener is dropped, not only those of the given plug-in as in Bukkit.
        listeners.clear();
    }

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler stops the event here, whereas Bukkit logs the error
                        // and goes on to the remaining handlers.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
