/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
