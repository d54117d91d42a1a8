/*
 * Describes a configured hologram group: its name, priority, permission, text lines and optional
 * sound, with Lombok getters. Its name is the value the data handlers cache for each player.
 */
package me.cyvotec.deathholos.logic;

import java.util.List;

import lombok.Getter;

import org.bukkit.Sound;
import org.jetbrains.annotations.Nullable;

@Getter
public class HologramGroup {

    private final String name;
    private final int priority;
    private final String permission;
    private final List<String> text;
    /**
     * This is null when the group has no sound; Hologram copies it unchanged.
     */
    private final Sound sound;

    public HologramGroup(String name, int priority, String permission, List<String> text, @Nullable Sound sound) {
        this.name = name;
        this.priority = priority;
        this.permission = permission;
        this.text = text;
        this.sound = sound;
    }

    public HologramGroup(String name, String permission, List<String> text, @Nullable Sound sound) {
        // A group built without a priority gets -1.
        this(name, -1, permission, text, sound);
    }
}
