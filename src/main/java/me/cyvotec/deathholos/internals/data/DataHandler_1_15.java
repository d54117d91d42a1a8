/*
 * Caches a hologram group's name in an online player's persistent data container under
 * Keys.CACHEKEY. read hands back the stored value and then resets it, so a cached choice is used
 * only once. Every method needs the player to be online.
 */
package me.cyvotec.deathholos.internals.data;

import java.util.UUID;

import me.cyvotec.deathholos.internals.Keys;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;

public class DataHandler_1_15 extends DataHandler {

    @Override
    public String read(UUID uuid) {
        Player player = Bukkit.getPlayer(uuid);
        if (player != null) {
            String rawCache = player.getPersistentDataContainer().get(Keys.CACHEKEY, PersistentDataType.STRING);
            if (debugMode)
                Utils.consoleMsg(ChatColor.GOLD + "Reading cache: " + rawCache);
            // Because the cache is cleared after reading, a second read returns the string "null",
            // not the earlier name.
            clear(player);
            return rawCache;
        }
        // An offline player gives a Java null here, which is different from the "null" string that
        // marks an empty cache.
        return null;
    }

    @Override
    public void write(UUID uuid, HologramGroup hologramGroup) throws NullPointerException {
        Player player = Bukkit.getPlayer(uuid);

        // Callers must catch this when the UUID belongs to a player who is not online.
        if (player == null) throw new NullPointerException();

        // The literal "null" marks an empty cache
        String holoName = (hologramGroup == null) ? "null" : hologramGroup.getName();
        player.getPersistentDataContainer().set(Keys.CACHEKEY, PersistentDataType.STRING, holoName);

        if (debugMode)
            Utils.consoleMsg(ChatColor.GREEN + "Saved cache as: " + holoName);
    }

    @Override
    public void clear(Player player) {
        // The key is overwritten rather than removed, so later reads get "null" instead of a
        // missing value.
        player.getPersistentDataContainer().set(Keys.CACHEKEY, PersistentDataType.STRING, "null");
        if (debugMode)
            Utils.consoleMsg(ChatColor.GREEN + "cleared cache");
    }
}
