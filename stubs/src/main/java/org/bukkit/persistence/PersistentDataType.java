/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.persistence;

public interface PersistentDataType<P, C> {

    PersistentDataType<String, String> STRING = new PersistentDataType<>() {
    };
}
