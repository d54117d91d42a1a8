/*
 * Lets a player choose which hologram group to use for their death hologram. The group named in
 * the second argument is looked up, then three guards run in order: the group exists, it is not
 * already the player's group, and the player holds its permission. Only after all three pass is
 * the choice stored in the data manager and a success message naming the group sent.
 */
package me.cyvotec.deathholos.commands.playerCmds;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class SelectSub extends AbstractPlayerSub {

    @Getter
    private final String IDENTIFIER = "select";

    public SelectSub(DeathHolos main) {
        super(main, null, 2, 2);
    }

    @Override
    public void execute(CommandSender sender, String label, String[] args) {
        if (sender instanceof ConsoleCommandSender) {
            sendMessage(sender, messageManager.get(Message.MUSTBEPLAYERERROR));
            return;
        }
        if (!checkRequirements(sender, args, label)) return;

        Player player = (Player) sender;
        // args[1] holds the group name, and index 0 is the subcommand word; a null result means
        // the helper has already reported the unknown group.
        HologramGroup newGroup = validateGroup(player, args[1]);
        if (newGroup == null) return;
        // The guards run in this order, so a player already on group "vip" who has lost its
        // permission is told it is already active, not that they lack permission.
        if (groupAlreadyActive(player, newGroup)) return;
        if (!hasAccess(player, newGroup)) return;

        dataManager.updatePlayer(player.getUniqueId(), newGroup);
        sendMessage(sender, messageManager.getWithPlaceholder(Message.SUCCESSHOLOSELECTED, newGroup.getName(), false));
    }

    private HologramGroup validateGroup(CommandSender sender, String groupName) {
        HologramGroup group = groupManager.getGroup(groupName);
        if (group == null) sendMessage(sender, messageManager.get(Message.INVALIDHOLOGROUP));

        return group;
    }

    private boolean groupAlreadyActive(Player player, HologramGroup newGroup) {
        HologramGroup currentGroup = dataManager.getPlayer(player.getUniqueId());
        // With no stored group nothing can be a duplicate, so any existing group goes on to the
        // permission check.
        if (currentGroup == null) return false;

        // Groups are compared by identity (==), not by equals, so this relies on the stored group
        // and the looked-up group being the same object.
        if (currentGroup == newGroup)
            sendMessage(player, messageManager.getWithPlaceholder(Message.ACTIVEHOLOSELECTED, newGroup.getName(), false));

        return currentGroup == newGroup;
    }

    private boolean hasAccess(Player player, HologramGroup group) {
        // Each group carries its own permission node, so access is decided per group rather than
        // by one command permission.
        if (!player.hasPermission(group.getPermission())) {
            sendMessage(player, messageManager.get(Message.NOPERMHOLOSELECTED));
            return false;
        }
        return true;
    }

    @Override
    public List<String> getTabCompletions(String[] args) {
        return new ArrayList<>();
    }
}
