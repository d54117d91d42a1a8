/*
 * Base of the subcommands. It hands them the message, data and group managers, checks a
 * subcommand's permission and argument count, and sends replies the way PlayerCmd does; an
 * argument count outside min..max gets the help message of the command family, with the label.
 */
package me.cyvotec.deathholos.commands;

import java.util.List;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.DataManager;
import me.cyvotec.deathholos.choice_system.GroupManager;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.CustomLogger;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public abstract class SubCmd {

    protected final MessageManager messageManager;
    protected final DataManager dataManager;
    protected final GroupManager groupManager;
    private final CustomLogger customLogger;
    private final Message help;
    /**
     * Null when the subcommand needs no permission of its own.
     */
    private final String permission;
    private final int minArgs;
    private final int maxArgs;

    protected SubCmd(DeathHolos main, Message help, String permission, int minArgs, int maxArgs) {
        this.messageManager = main.getMessageManager();
        this.dataManager = main.getChoiceManager().getDataManager();
        this.groupManager = main.getChoiceManager().getGroupManager();
        this.customLogger = main.getCustomLogger();
        this.help = help;
        this.permission = permission;
        this.minArgs = minArgs;
        this.maxArgs = maxArgs;
    }

    public abstract String getIDENTIFIER();

    public abstract void execute(CommandSender sender, String label, String[] args);

    public abstract List<String> getTabCompletions(String[] args);

    protected boolean checkRequirements(CommandSender sender, String[] args, String label) {
        if (permission != null && !checkPermission(sender, permission)) {
            sendMessage(sender, messageManager.get(Message.NOPERMISSION));
            return false;
        }
        if (args.length < minArgs || args.length > maxArgs) {
            sendMessage(sender, messageManager.getWithPlaceholder(help, label, sender instanceof ConsoleCommandSender));
            return false;
        }
        return true;
    }

    protected boolean checkPermission(CommandSender sender, String node) {
        return sender.hasPermission(node);
    }

    protected void sendMessage(CommandSender sender, String message) {
        customLogger.logToPlayer(sender, null, message);
    }
}
