/*
 * Handles the player-only "disable" subcommand, which turns off the sender's death hologram
 * through the shared data manager. It rejects the console, runs the base requirement checks, and
 * writes only when the player's holograms are not already disabled, telling the sender which case
 * applied.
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

public class DisableSub extends AbstractPlayerSub {

    @Getter
    private final String IDENTIFIER = "disable";

    public DisableSub(DeathHolos main) {
        super(main, null, 1, 1);
    }

    @Override
    public void execute(CommandSender sender, String label, String[] args) {
        // Console is rejected before the argument checks, so it always gets the must-be-player
        // message, whatever it typed.
        if (sender instanceof ConsoleCommandSender) {
            sendMessage(sender, messageManager.get(Message.MUSTBEPLAYERERROR));
            return;
        }
        if (!checkRequirements(sender, args, label)) return;

        Player player = (Player) sender;
        // When already disabled the helper has sent its own message, so the data write and the
        // success message are skipped.
        if (isAlreadyDisabled(player)) return;

        dataManager.disablePlayerHologram(player.getUniqueId());
        sendMessage(sender, messageManager.get(Message.HOLODISABLED));
    }

    private boolean isAlreadyDisabled(Player player) {
        // The helper both reports and decides, so callers should not send a second message on a
        // true result.
        boolean isDisabled = dataManager.hasHoloDisabled(player.getUniqueId());
        if (isDisabled)
            sendMessage(player, messageManager.get(Message.HOLOEALREADYDISABLED));

        return isDisabled;
    }

    @Override
    public List<String> getTabCompletions(String[] args) {
        return new ArrayList<>();
    }
}
