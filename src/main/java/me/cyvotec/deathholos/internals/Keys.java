/*
 * Holds the two namespaced keys under this plugin's namespace, built from the running plugin
 * instance when the class is first used.
 */
package me.cyvotec.deathholos.internals;

import me.cyvotec.deathholos.DeathHolos;

import org.bukkit.NamespacedKey;

public class Keys {
    public static final NamespacedKey HOLOGRAMKEY = new NamespacedKey(DeathHolos.getPlugin(DeathHolos.class), "Hologram");
    public static final NamespacedKey CACHEKEY = new NamespacedKey(DeathHolos.getPlugin(DeathHolos.class), "Cache");
}
