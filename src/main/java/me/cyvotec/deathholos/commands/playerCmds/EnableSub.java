/*
 * Handles the player-only "enable" subcommand, the mirror of disabling, which turns the sender's
 * death hologram back on. The console is refused, base requirements are checked, and the data
 * manager is changed only when the player currently has holograms disabled, with a message for
 * each outcome.
 */
package me.cyvotec.deathholos.commands.playerCmds;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.utils.Message;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class EnableSub extends AbstractPlayerSub {

    @Getter
    private final String IDENTIFIER = "enable";

    public EnableSub(DeathHolos main) {
        super(main, null, 1, 1);
    }

    @Override
    public void execute(CommandSender sender, String label, String[] args) {
        // Checked before the argument validation, so the console gets the must-be-player message
        // even with bad arguments.
        if (sender instanceof ConsoleCommandSender) {
            sendMessage(sender, messageManager.get(Message.MUSTBEPLAYERERROR));
            return;
        }
        if (!checkRequirements(sender, args, label)) return;

        Player player = (Player) sender;
        // A true result means the helper has already told the player, so nothing is written.
        if (isAlreadyEnabled(player)) return;

        dataManager.enablePlayerHologram(player.getUniqueId());
        sendMessage(sender, messageManager.get(Message.HOLOENABLED));
    }

    private boolean isAlreadyEnabled(Player player) {
        // "Enabled" is the opposite of being recorded as disabled, so the result returned below is
        // the negation of this lookup.
        boolean isDisabled = dataManager.hasHoloDisabled(player.getUniqueId());
        if (!isDisabled)
            sendMessage(player, messageManager.get(Message.HOLOEALREADYENABLED));

        return !isDisabled;
    }

    @Override
    public List<String> getTabCompletions(String[] args) {
        return new ArrayList<>();
    }
}
