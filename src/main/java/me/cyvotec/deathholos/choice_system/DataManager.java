/*
 * What both group systems offer per player: the active group, the chosen group, saving it, and
 * turning the hologram off and on.
 */
package me.cyvotec.deathholos.choice_system;

import java.util.UUID;

import me.cyvotec.deathholos.logic.HologramGroup;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public interface DataManager {

    void reload();

    HologramGroup getPlayer(UUID uuid);

    void updatePlayer(UUID uuid, HologramGroup hologramGroup);

    void savePlayer(UUID uuid);

    void disablePlayerHologram(UUID uuid);

    void enablePlayerHologram(UUID uuid);

    boolean hasHoloDisabled(UUID uuid);

    /**
     * True when the player is online and has the group's permission; false for a null group.
     */
    default boolean hasAccess(UUID uuid, HologramGroup group) {
        Player player = Bukkit.getPlayer(uuid);
        return group != null && player != null && player.hasPermission(group.getPermission());
    }
}
