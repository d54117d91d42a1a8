/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
