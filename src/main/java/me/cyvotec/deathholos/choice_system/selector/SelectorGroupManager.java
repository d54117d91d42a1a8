/*
 * Builds the selectable hologram groups from configuration and serves them by name. For each group
 * key it reads the permission, design lines and sound, substituting the key into each config path.
 * It then asks the GroupFactory for a group and stores it under that key. Loading runs once in the
 * constructor, reporting to the console. reload empties the map and loads again, reporting to
 * whoever issued it.
 */
package me.cyvotec.deathholos.choice_system.selector;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.GroupManager;
import me.cyvotec.deathholos.logic.GroupFactory;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.ConfigPath;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class SelectorGroupManager extends GroupManager {

    /**
     * Keys are the config keys as written, and getGroup matches them exactly, including case.
     */
    private final Map<String, HologramGroup> groups = new HashMap<>();

    public SelectorGroupManager(DeathHolos main, GroupFactory groupFactory) {
        super(main, groupFactory);
        loadGroups(Bukkit.getConsoleSender());
    }

    @Override
    public void reload(CommandSender sender) {
        // Clearing first means groups deleted from the config are gone after reload rather than
        // lingering.
        groups.clear();
        loadGroups(sender);
    }

    private void loadGroups(CommandSender sender) {
        Set<String> keys = configManager.getGroupKeys();

        if (keys != null) {
            for (String key : keys) {
                // A key already in the map is reported to the sender and skipped, so the first
                // group built for it is kept.
                if (groups.containsKey(key)) {
                    customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(Message.GROUPIDDUPE,
                            key, sender instanceof ConsoleCommandSender));
                    continue;
                }

                String permission = configManager.getStringAndReplace(ConfigPath.HOLOGRAM_PERMISSION, key);
                List<String> design = configManager.getListAndReplace(ConfigPath.HOLOGRAM_DESIGN, key);
                String sound = configManager.getStringAndReplace(ConfigPath.HOLOGRAM_SOUND, key);

                HologramGroup group = groupFactory.create(sender, key, permission, design, sound);
                // A null from the factory skips this key without storing it or sending anything
                // from this method.
                if (group == null) continue;

                groups.put(key, group);

                if (configManager.isDebugMode()) {
                    customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(Message.GROUPCREATED,
                            group.getName(), sender instanceof ConsoleCommandSender));
                }
            }
        }
    }

    @Override
    public HologramGroup getGroup(String groupName) {
        return groups.get(groupName);
    }

    @Override
    public Collection<HologramGroup> getGroups() {
        // Returns the map's live values view in HashMap order, not config order, and that order
        // decides SelectorDataManager's fallback group.
        return groups.values();
    }

}
