/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_DEATH, ENTITY_WITHER_SPAWN, BLOCK_BELL_USE, ENTITY_LIGHTNING_BOLT_THUNDER
}
