/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.event;

public abstract class Event {
}
