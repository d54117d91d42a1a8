/*
 * Defines how a player's cached hologram group name is read, written and cleared, keyed by UUID.
 * Call injectManagers first, because subclasses log through customLogger and debugMode.
 */
package me.cyvotec.deathholos.internals.data;

import java.util.UUID;

import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.CustomLogger;

import org.bukkit.entity.Player;

public abstract class DataHandler {

    protected CustomLogger customLogger;
    protected boolean debugMode;

    public void injectManagers(CustomLogger logger, boolean debugMode) {
        this.customLogger = logger;
        this.debugMode = debugMode;
    }

    public abstract String read(UUID uuid);

    public abstract void write(UUID uuid, HologramGroup hologramGroup) throws NullPointerException;

    public abstract void clear(Player player);
}
