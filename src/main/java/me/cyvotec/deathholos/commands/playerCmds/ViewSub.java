/*
 * Shows which hologram group a player has selected, either the sender's own or, with a name
 * argument, another online player's. Console use is allowed only with a name, and players need an
 * extra permission to look at others. After the target is resolved, the group is read from the
 * data manager, and the reply wording differs between looking at oneself and looking at someone
 * else, both for the result and for the case of no group.
 */
package me.cyvotec.deathholos.commands.playerCmds;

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

public class ViewSub extends AbstractPlayerSub {

    @Getter
    private final String IDENTIFIER = "view";

    public ViewSub(DeathHolos main) {
        super(main, null, 1, 2);
    }

    @Override
    public void execute(CommandSender sender, String label, String[] args) {
        // The console has no group of its own, so it may only use the form with a player name.
        if (args.length == 1 && sender instanceof ConsoleCommandSender) {
            sendMessage(sender, messageManager.get(Message.MUSTBEPLAYERERROR));
            return;
        }
        // Viewing another player's hologram needs an extra permission for players
        if (args.length == 2 && sender instanceof Player && !checkPermission(sender, "deathholos.player.others")) {
            sendMessage(sender, messageManager.get(Message.NOPERMISSION));
            return;
        }
        // The permission checks above come first, so a player without the "others" permission is
        // refused before any argument validation.
        if (!checkRequirements(sender, args, label)) return;

        // With one argument the sender is its own target; the cast holds because the console was
        // refused above in that case.
        Player target = (args.length == 2) ? getTarget(sender, args[1]) : (Player) sender;
        if (target == null) return;

        HologramGroup group = getGroup(sender, target);
        if (group == null) return;

        // Self-view is decided by comparing names ignoring case, so a player who types their own
        // name, e.g. "view steve" as Steve, gets the personal wording.
        if (sender instanceof Player && target.getName().equalsIgnoreCase(sender.getName()))
            sendMessage(sender, messageManager.getWithPlaceholder(Message.VIEWHOLO, group.getName(), sender instanceof ConsoleCommandSender));
        else
            sendMessage(sender, messageManager.getWithPlaceholder(Message.VIEWHOLOOTHER, target.getName(), group.getName(), sender instanceof ConsoleCommandSender));
    }

    private Player getTarget(CommandSender sender, String playerName) {
        // Bukkit.getPlayer looks only among online players, so offline players come back null and
        // are reported as not found.
        Player target = Bukkit.getPlayer(playerName);
        if (target == null) sendMessage(sender, messageManager.get(Message.PLAYERNOTFOUND));

        return target;
    }

    private HologramGroup getGroup(CommandSender sender, Player target) {
        HologramGroup group = dataManager.getPlayer(target.getUniqueId());

        if (group == null) {
            // The same self-or-other split as in execute picks the wording of the error when the
            // target has no group.
            if (sender instanceof Player && target.getName().equalsIgnoreCase(sender.getName()))
                sendMessage(sender, messageManager.get(Message.ERRORVIEWHOLO));
            else
                sendMessage(sender, messageManager.getWithPlaceholder(Message.ERRORVIEWHOLOOTHER, target.getName(), (sender instanceof ConsoleCommandSender)));
        }
        return group;
    }

    @Override
    public List<String> getTabCompletions(String[] args) {
        return new ArrayList<>();
    }
}
