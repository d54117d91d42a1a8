/*
 * Handles the admin command, the admin twin of PlayerCmd. A sender without deathholos.admin is
 * refused; select is registered only in SELECTOR mode, under its identifier. Command blocks get
 * nothing, and no or an unknown first argument gets the admin help with the label typed.
 */
package me.cyvotec.deathholos.commands;

import java.util.HashMap;
import java.util.Map;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.commands.adminCmds.AdminSelectSub;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.Choices;
import me.cyvotec.deathholos.utils.CustomLogger;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.jetbrains.annotations.NotNull;

public class AdminCmd implements CommandExecutor {

    private final MessageManager messageManager;
    private final CustomLogger customLogger;
    private final Map<String, SubCmd> subCommands = new HashMap<>();

    public AdminCmd(DeathHolos main) {
        this.messageManager = main.getMessageManager();
        this.customLogger = main.getCustomLogger();

        if (main.getChoiceManager().getChoice() == Choices.SELECTOR) register(new AdminSelectSub(main));
    }

    private void register(SubCmd cmd) {
        subCommands.put(cmd.getIDENTIFIER(), cmd);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        if (sender instanceof BlockCommandSender) return true;

        if (!sender.hasPermission("deathholos.admin")) {
            customLogger.logToPlayer(sender, null, messageManager.get(Message.NOPERMISSION));
            return true;
        }

        SubCmd cmd = (args.length == 0) ? null : subCommands.get(args[0]);
        if (cmd == null)
            customLogger.logToPlayer(sender, null, messageManager.getWithPlaceholder(Message.ADMINHELP,
                    label, sender instanceof ConsoleCommandSender));
        else
            cmd.execute(sender, label, args);
        return true;
    }
}
