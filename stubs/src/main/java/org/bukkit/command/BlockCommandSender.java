/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.command;

public interface BlockCommandSender extends CommandSender {
}
