/*
 * Handles the player-facing command and its tab completion. The constructor registers view,
 * disable and enable subcommands, and adds select only in SELECTOR mode. Each subcommand is stored
 * under its identifier. onCommand ignores command blocks and shows help for no arguments or an
 * unknown first argument. Otherwise it passes the full argument array to the matching subcommand.
 * Tab completion suggests subcommand names, then, after select, the groups the sender has
 * permission for, filtered by what has been typed.
 */
package me.cyvotec.deathholos.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.ChoiceManager;
import me.cyvotec.deathholos.choice_system.GroupManager;
import me.cyvotec.deathholos.commands.playerCmds.DisableSub;
import me.cyvotec.deathholos.commands.playerCmds.EnableSub;
import me.cyvotec.deathholos.commands.playerCmds.SelectSub;
import me.cyvotec.deathholos.commands.playerCmds.ViewSub;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.Choices;
import me.cyvotec.deathholos.utils.Message;
import me.cyvotec.deathholos.utils.Utils;

import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlayerCmd implements CommandExecutor, TabCompleter {

    private final MessageManager messageManager;
    /**
     * Read once in the constructor, so registration and tab completion both follow the mode in
     * effect at that moment.
     */
    private final Choices choice;
    private final GroupManager groupManager;

    /**
     * HashMap lookup is exact, so the first argument must match an identifier's case.
     */
    private final Map<String, SubCmd> subCommands = new HashMap<>();

    public PlayerCmd(DeathHolos main) {
        this.messageManager = main.getMessageManager();
        ChoiceManager choiceManager = main.getChoiceManager();

        this.choice = choiceManager.getChoice();
        this.groupManager = choiceManager.getGroupManager();

        register(new ViewSub(main));
        register(new DisableSub(main));
        register(new EnableSub(main));

        if (choice == Choices.SELECTOR) register(new SelectSub(main));
    }

    private void register(SubCmd cmd) {
        subCommands.put(cmd.getIDENTIFIER(), cmd);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        // Command blocks get no output, and returning true keeps the server from printing a usage
        // line.
        if (sender instanceof BlockCommandSender) return true;

        if (args.length == 0) {
            // With no arguments the help placeholder is always "deathholos", while the
            // unknown-subcommand branch uses the label actually typed.
            sendMessage(sender, messageManager.getWithPlaceholder(Message.PLAYERHELP, "deathholos",
                    sender instanceof ConsoleCommandSender));
            return true;
        }

        SubCmd cmd = subCommands.get(args[0]);
        if (cmd == null) {
            sendMessage(sender, messageManager.getWithPlaceholder(Message.PLAYERHELP,
                    label, sender instanceof ConsoleCommandSender));
            return true;
        }

        // The subcommand receives args unchanged, so its own name is still at index 0.
        cmd.execute(sender, label, args);
        return true;
    }

    private void sendMessage(CommandSender sender, String message) {
        // A null message from the message manager is dropped silently.
        if (message == null) return;
        // Players receive the text after Utils.addColour, while every other sender goes through
        // Utils.consoleMsg rather than its own sendMessage.
        if (sender instanceof Player) sender.sendMessage(Utils.addColour(message));
        else Utils.consoleMsg(message);
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        List<String> results = new ArrayList<>();

        switch (args.length) {
            case 1 -> {
                // "help" is suggested but not registered, so choosing it falls through to the
                // unknown-subcommand branch, which shows the same help text.
                results.add("help");
                results.add("view");
                results.add("enable");
                results.add("disable");
                if (choice == Choices.SELECTOR) results.add("select");
            }

            case 2 -> {
                if ((choice == Choices.SELECTOR) && args[0].equalsIgnoreCase("select")) {
                    groupManager.getGroups().forEach(group -> {
                        // Each group's permission is checked against the sender, so only groups
                        // they could select appear.
                        if (sender.hasPermission(group.getPermission())) results.add(group.getName());
                    });
                }
            }
        }

        // Only the last argument filters, ignoring case. For example, "se" keeps "select", and
        // "select r" keeps group names starting with r or R. Three or more arguments always yield
        // an empty list.
        return results.stream()
                .filter(completion -> completion.toLowerCase()
                        .startsWith(args[args.length - 1].toLowerCase()))
                .collect(Collectors.toList());
    }

}
