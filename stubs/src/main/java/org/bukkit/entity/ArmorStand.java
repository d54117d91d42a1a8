/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.entity;

public interface ArmorStand extends Entity {

    void setVisible(boolean visible);

    void setMarker(boolean marker);
}
