/*
 * Abstract base for the group managers, holding the logger, message, config and factory services
 * that subclasses use when loading and looking up hologram groups. Callers reach groups by name,
 * by priority or as a whole collection, and can ask for a reload with a sender that receives
 * feedback.
 */
package me.cyvotec.deathholos.choice_system;

import java.util.Collection;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.logic.GroupFactory;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.managers.ConfigManager;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.CustomLogger;

import org.bukkit.command.CommandSender;

public abstract class GroupManager {

    protected final CustomLogger customLogger;
    protected final MessageManager messageManager;
    protected final ConfigManager configManager;
    protected final GroupFactory groupFactory;

    public GroupManager(DeathHolos main, GroupFactory groupFactory) {
        this.customLogger = main.getCustomLogger();
        this.messageManager = main.getMessageManager();
        this.configManager = main.getConfigManager();
        this.groupFactory = groupFactory;
    }

    public abstract void reload(CommandSender sender);

    public abstract HologramGroup getGroup(String name);

    /**
     * Returns null unless a subclass overrides it; PriorityGroupManager overrides it with a map
     * lookup.
     */
    public HologramGroup getGroup(int priority) {
        return null;
    }

    public abstract Collection<HologramGroup> getGroups();
}
