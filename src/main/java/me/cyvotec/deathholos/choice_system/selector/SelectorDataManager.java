/*
 * Tracks which hologram group each player has chosen. It keeps an in-memory cache keyed by UUID
 * and a separate set of players who have turned their hologram off. The first getPlayer call for a
 * player reads the stored group name from the DataHandler and resolves it through
 * SelectorGroupManager. If that group is missing or fails hasAccess, the first group that passes
 * hasAccess is used instead. Later calls re-check the cached group and cache a fallback when the
 * check fails. reload writes every online player's group through savePlayer before clearing the
 * cache, so the next lookup reads storage again.
 */
package me.cyvotec.deathholos.choice_system.selector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.cyvotec.deathholos.choice_system.DataManager;
import me.cyvotec.deathholos.internals.data.DataHandler;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.CustomLogger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SelectorDataManager implements DataManager {

    private final CustomLogger customLogger;
    private final SelectorGroupManager groupManager;
    private final DataHandler dataHandler;

    /**
     * A UUID mapped to null still counts as cached, so getPlayer skips setUpPlayer for it and goes
     * straight to the fallback search.
     */
    private final Map<UUID, HologramGroup> cachedGroup = new HashMap<>();
    /**
     * Held only in memory: reload leaves it untouched and nothing here passes it to the
     * DataHandler.
     */
    private final Set<UUID> disabledHolos = new HashSet<>();

    public SelectorDataManager(CustomLogger customLogger, SelectorGroupManager groupManager, DataHandler dataHandler) {
        this.customLogger = customLogger;
        this.groupManager = groupManager;
        this.dataHandler = dataHandler;
    }

    @Override
    public HologramGroup getPlayer(UUID uuid) {
        // Disabled players get null before the cache or storage is consulted, so no group is
        // loaded for them.
        if (disabledHolos.contains(uuid)) return null;

        if (!cachedGroup.containsKey(uuid)) {
            setUpPlayer(uuid);
            return cachedGroup.get(uuid);
        }

        HologramGroup group = cachedGroup.get(uuid);

        if (group != null && hasAccess(uuid, group)) return group;

        group = getFallbackGroup(uuid);

        updatePlayer(uuid, group);
        return group;
    }

    @Override
    public void updatePlayer(UUID uuid, HologramGroup hologramGroup) {
        cachedGroup.put(uuid, hologramGroup);
    }

    @Override
    public void reload() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            savePlayer(player.getUniqueId());
        }
        cachedGroup.clear();
    }

    private HologramGroup getFallbackGroup(UUID uuid) {
        HologramGroup group = null;
        // The collection's iteration order decides the fallback: the first group passing hasAccess
        // wins, and null comes back when no group passes or none are loaded.
        for (HologramGroup holoGroup : groupManager.getGroups()) {
            if (hasAccess(uuid, holoGroup)) {
                group = holoGroup;
                break;
            }
        }
        return group;
    }

    private void setUpPlayer(UUID uuid) { //Called for a player that isn't cached yet
        String rawCache = dataHandler.read(uuid);
        HologramGroup group = groupManager.getGroup(rawCache);

        // A stored name for a group that is no longer loaded, or that the player can no longer
        // use, is replaced before it is cached.
        if (group == null || !hasAccess(uuid, group)) {
            group = getFallbackGroup(uuid);
        }

        updatePlayer(uuid, group);
    }

    @Override
    public void savePlayer(UUID uuid) {
        // The cache is read directly, as getPlayer gives null for a player whose hologram is off.
        if (!cachedGroup.containsKey(uuid)) setUpPlayer(uuid);
        HologramGroup group = cachedGroup.get(uuid);

        if (!hasAccess(uuid, group)) {
            group = getFallbackGroup(uuid);
        }

        // Failures are logged instead of thrown, so reload still saves the remaining online
        // players and then clears the cache.
        try {
            dataHandler.write(uuid, group);
        } catch (Exception e) {
            customLogger.logToFile(e, "Cannot find player to save cache to");
        }
    }

    @Override
    public void disablePlayerHologram(UUID uuid) {
        // Set semantics make repeat calls harmless, and enablePlayerHologram on a player not in
        // the set does nothing.
        disabledHolos.add(uuid);
    }

    @Override
    public void enablePlayerHologram(UUID uuid) {
        disabledHolos.remove(uuid);
    }

    @Override
    public boolean hasHoloDisabled(UUID uuid) {
        return disabledHolos.contains(uuid);
    }
}
