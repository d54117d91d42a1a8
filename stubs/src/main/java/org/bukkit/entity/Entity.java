/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;

public interface Entity {

    UUID getUniqueId();

    Location getLocation();

    World getWorld();

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);

    void setGravity(boolean gravity);

    PersistentDataContainer getPersistentDataContainer();
}
