/*
 * A handler that stores nothing. write and clear do nothing, and read always returns the same
 * constant, so no choice carries over between calls.
 */
package me.cyvotec.deathholos.internals.data;

import java.util.UUID;

import me.cyvotec.deathholos.logic.HologramGroup;

import org.bukkit.entity.Player;

public class DataHandler_Priority extends DataHandler {

    @Override
    public String read(UUID uuid) {
        return "";
    }

    @Override
    public void write(UUID uuid, HologramGroup hologramGroup) throws NullPointerException {
    }

    @Override
    public void clear(Player player) {
    }
}
