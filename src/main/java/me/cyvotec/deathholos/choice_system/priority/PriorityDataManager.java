/*
 * Resolves a player's hologram group under the priority system by walking the group manager's
 * priorities in order. It also keeps an in-memory set of players who turned their hologram off. It
 * stores no per-player choice, so reload, update and save do nothing.
 */
package me.cyvotec.deathholos.choice_system.priority;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import lombok.AllArgsConstructor;

import me.cyvotec.deathholos.choice_system.DataManager;
import me.cyvotec.deathholos.logic.HologramGroup;

@AllArgsConstructor
public class PriorityDataManager implements DataManager {

    private final PriorityGroupManager groupManager;
    /**
     * Held only in this object; reload leaves it untouched.
     */
    private final Set<UUID> disabledHolos = new HashSet<>();

    @Override
    public void reload() {
    }

    @Override
    public HologramGroup getPlayer(UUID uuid) {
        if (disabledHolos.contains(uuid)) return null;

        HologramGroup group = null;
        // Smaller numbers rank higher, so the loop counts up. With groups at 1, 3 and 5 it tries 1
        // to 5, skips the empty 2 and 4, and returns the first group the player can access, or
        // null.
        int highestPriority = groupManager.getHighestPriority();
        int lowestPriority = groupManager.getLowestPriority();

        // First accessible group from highest to lowest priority
        for (int i = highestPriority; i <= lowestPriority; i++) {
            HologramGroup holoGroup = groupManager.getGroup(i);

            if (holoGroup != null && hasAccess(uuid, holoGroup)) {
                group = holoGroup;
                break;
            }
        }

        return group;
    }

    @Override
    public void updatePlayer(UUID uuid, HologramGroup hologramGroup) {
    }

    @Override
    public void savePlayer(UUID uuid) {
    }

    @Override
    public void disablePlayerHologram(UUID uuid) {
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
