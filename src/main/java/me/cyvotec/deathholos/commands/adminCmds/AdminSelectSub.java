/*
 * Lets an admin set an online player's hologram group. After checkRequirements, the command looks
 * up the target player and validates the group. It then rejects a group already active and a group
 * the target lacks permission for. Each of these steps sends its own message and stops on failure.
 * On success only the data manager's cache is updated, both parties are told, and the sender is
 * warned if the target's hologram is disabled.
 */
package me.cyvotec.deathholos.commands.adminCmds;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

@Getter
public class AdminSelectSub extends AbstractAdminSub {

    private final String IDENTIFIER = "select";

    public AdminSelectSub(DeathHolos main) {
        super(main, null, 3, 3);
    }

    @Override
    public void execute(CommandSender sender, String label, String[] args) {
        if (!checkRequirements(sender, args, label)) return;

        // Only players currently online are found, so offline players cannot be assigned from
        // here.
        Player target = getTarget(sender, args[1]);
        if (target == null) return;

        HologramGroup newGroup = validateGroup(sender, args[2]);
        if (newGroup == null) return;
        // When the target's hologram is disabled, getPlayer returns null, so this check never
        // blocks re-selecting their current group.
        if (groupAlreadyActive(sender, target, newGroup)) return;
        if (!hasAccess(sender, target, newGroup)) return;

        // Only the cached choice changes here; storage is written later when savePlayer runs for
        // this player.
        dataManager.updatePlayer(target.getUniqueId(), newGroup);

        sendMessage(sender, messageManager.getWithPlaceholder(Message.ADMINSUCCESSHOLOSELECTED,
                target.getName(), newGroup.getName(), sender instanceof ConsoleCommandSender));
        sendMessage(target, messageManager.getWithPlaceholder(Message.ADMINHOLOCHANGE, newGroup.getName(), false));
        // The selection stands even when the hologram is disabled; the warning goes only to the
        // sender, and the hologram is not re-enabled.
        checkHoloEnabled(sender, target);
    }

    private Player getTarget(CommandSender sender, String playerName) {
        Player target = Bukkit.getPlayer(playerName);

        if (target == null) sendMessage(sender, messageManager.get(Message.PLAYERNOTFOUND));
        return target;
    }

    private HologramGroup validateGroup(CommandSender sender, String groupName) {
        HologramGroup group = groupManager.getGroup(groupName);

        if (group == null) sendMessage(sender, messageManager.get(Message.INVALIDHOLOGROUP));
        return group;
    }

    private boolean groupAlreadyActive(CommandSender sender, Player target, HologramGroup newGroup) {
        HologramGroup currentGroup = dataManager.getPlayer(target.getUniqueId());
        if (currentGroup == null) return false;

        if (currentGroup == newGroup) {
            sendMessage(sender, messageManager.getWithPlaceholder(Message.ADMINACTIVEHOLOSELECTED,
                    target.getName(), newGroup.getName(), false));
        }

        // Groups are compared by reference, not by name.
        return currentGroup == newGroup;
    }

    private boolean hasAccess(CommandSender sender, Player target, HologramGroup group) {
        // Checks the target's permission, not the sender's, so an admin can only assign groups the
        // player could select themselves.
        if (!target.hasPermission(group.getPermission())) {
            sendMessage(sender, messageManager.getWithPlaceholder(Message.ADMINERRORHOLOSELECTED,
                    target.getName(), group.getName(), sender instanceof ConsoleCommandSender));
            return false;
        }
        return true;
    }

    private void checkHoloEnabled(CommandSender sender, Player target) {
        if (dataManager.hasHoloDisabled(target.getUniqueId())) {
            sendMessage(sender, messageManager.get(Message.HOLODISABLEDWARNING));
        }
    }

    @Override
    public List<String> getTabCompletions(String[] args) {
        return new ArrayList<>();
    }
}
