/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
