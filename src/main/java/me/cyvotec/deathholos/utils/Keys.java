/*
 * Holds one shared NamespacedKey, "Hologram", scoped to the DeathHolos plugin.
 */
package me.cyvotec.deathholos.utils;

import me.cyvotec.deathholos.DeathHolos;

import org.bukkit.NamespacedKey;

public class Keys {
    public static final NamespacedKey HOLOGRAMKEY;

    static {
        // Runs once, on first use of Keys, so the plugin must already be loaded.
        HOLOGRAMKEY = new NamespacedKey(DeathHolos.getPlugin(DeathHolos.class), "Hologram");
    }

}
