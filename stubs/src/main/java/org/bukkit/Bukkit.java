/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

import standin.StandInServer;

public final class Bukkit {

    public static ConsoleCommandSender getConsoleSender() {
        return StandInServer.current.console;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return StandInServer.current.players.values().stream().filter(Player::isOnline).toList();
    }

    /**
     * Only a whole name matches, ignoring case, whereas Bukkit also accepts a name prefix and
     * picks the closest online match.
     */
    public static Player getPlayer(String name) {
        return getOnlinePlayers().stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static Player getPlayer(UUID id) {
        return getOnlinePlayers().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static ServicesManager getServicesManager() {
        return StandInServer.current.services;
    }

    public static PluginManager getPluginManager() {
        return StandInServer.current.plugins;
    }

    /**
     * This is a fixed string, unlike a real server, which reports its own build.
     */
    public static String getBukkitVersion() {
        return "1.20.4-R0.1-SNAPSHOT";
    }
}
