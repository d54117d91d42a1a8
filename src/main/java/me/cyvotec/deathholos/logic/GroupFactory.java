/*
 * Builds hologram groups from their config values, named by their key. A sound that is no Sound
 * name, or a priority that is not a whole number, is reported to the sender and gives null; no
 * sound gives a group without one.
 */
package me.cyvotec.deathholos.logic;

import java.util.List;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.CustomLogger;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class GroupFactory {

    private final CustomLogger customLogger;
    private final MessageManager messageManager;

    public GroupFactory(DeathHolos main) {
        this.customLogger = main.getCustomLogger();
        this.messageManager = main.getMessageManager();
    }

    /**
     * For the priority system.
     */
    public HologramGroup create(CommandSender sender, String key, String priority, String permission, List<String> design, String sound) {
        HologramGroup group = create(sender, key, permission, design, sound);
        if (group == null) return null;

        try {
            return new HologramGroup(key, Integer.parseInt(priority), permission, design, group.getSound());
        } catch (NumberFormatException e) {
            return report(sender, Message.INVALIDPRIORITY, key);
        }
    }

    /**
     * For the selector system.
     */
    public HologramGroup create(CommandSender sender, String key, String permission, List<String> design, String sound) {
        try {
            return new HologramGroup(key, permission, design, (sound == null) ? null : Sound.valueOf(sound));
        } catch (IllegalArgumentException e) {
            return report(sender, Message.INVALIDSOUND, key);
        }
    }

    private HologramGroup report(CommandSender sender, Message message, String key) {
        customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(message, key, sender instanceof ConsoleCommandSender));
        return null;
    }
}
