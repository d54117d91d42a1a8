/*
 * Loads hologram groups from config, keyed by their priority number, and serves them to the
 * priority data manager. The constructor and reload both fill the map through loadGroups. They
 * then record the smallest key as highestPriority and the largest as lowestPriority, which bound
 * the data manager's search loop. Feedback about duplicate or created groups goes to the sender
 * passed in, which is the console at startup.
 */
package me.cyvotec.deathholos.choice_system.priority;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.GroupManager;
import me.cyvotec.deathholos.logic.GroupFactory;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.ConfigPath;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class PriorityGroupManager extends GroupManager {

    @Getter
    private int highestPriority;
    @Getter
    private int lowestPriority;
    /**
     * One group per priority; a later group with a taken priority is reported and not stored.
     */
    private final Map<Integer, HologramGroup> groups;

    public PriorityGroupManager(DeathHolos main, GroupFactory groupFactory) {
        super(main, groupFactory);
        this.groups = new HashMap<>();

        loadGroups(Bukkit.getConsoleSender());
        // Collections.min and max throw NoSuchElementException on an empty key set, so at least
        // one group must load.
        this.highestPriority = Collections.min(groups.keySet());
        this.lowestPriority = Collections.max(groups.keySet());
    }

    @Override
    public void reload(CommandSender sender) {
        // Clearing first means groups removed from config disappear; the bounds are then
        // recomputed from the new keys.
        groups.clear();
        loadGroups(sender);
        this.highestPriority = Collections.min(groups.keySet());
        this.lowestPriority = Collections.max(groups.keySet());
    }

    private void loadGroups(CommandSender sender) {
        Set<String> keys = configManager.getGroupKeys();

        // With no group section nothing loads and the map stays empty.
        if (keys == null) return;
        for (String key : keys) {
            String priority = configManager.getStringAndReplace(ConfigPath.HOLOGRAM_PRIORITY, key);
            String permission = configManager.getStringAndReplace(ConfigPath.HOLOGRAM_PERMISSION, key);
            List<String> design = configManager.getListAndReplace(ConfigPath.HOLOGRAM_DESIGN, key);
            String sound = configManager.getStringAndReplace(ConfigPath.HOLOGRAM_SOUND, key);

            HologramGroup group = groupFactory.create(sender, key, priority, permission, design, sound);
            // A null from the factory skips that key without any message here.
            if (group == null) continue;

            // The first group to claim a priority keeps it. For example, if two keys both give
            // priority 2, the one iterated second is reported as a duplicate and dropped.
            if (groups.containsKey(group.getPriority())) {
                customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(Message.GROUPPRIORITYDUPE,
                        group.getName(), sender instanceof ConsoleCommandSender));
            } else {
                groups.put(group.getPriority(), group);
                // Creation messages appear only in debug mode, while duplicate warnings always
                // appear.
                if (configManager.isDebugMode())
                    customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(Message.GROUPCREATED,
                            group.getName(), sender instanceof ConsoleCommandSender));
            }
        }
    }

    @Override
    public HologramGroup getGroup(int priority) {
        return groups.get(priority);
    }

    @Override
    public HologramGroup getGroup(String name) {
        // Linear, case-insensitive scan of the names; returns null when none match.
        for (HologramGroup group : groups.values()) {
            if (group.getName().equalsIgnoreCase(name)) return group;
        }

        return null;
    }

    @Override
    public Collection<HologramGroup> getGroups() {
        // This is the map's live values view, so it reflects later reloads.
        return groups.values();
    }
}
