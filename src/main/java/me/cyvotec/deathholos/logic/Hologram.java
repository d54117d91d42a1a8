/*
 * Holds one placed hologram: its key, its raised position, its text lines and the sound copied
 * from its group. Lombok generates the getters.
 */
package me.cyvotec.deathholos.logic;

import java.util.List;

import lombok.Getter;

import org.bukkit.Location;
import org.bukkit.Sound;

@Getter
public class Hologram {

    private final String keyID;
    private final Location location;
    private final List<String> text;
    private final Sound sound;

    public Hologram(String keyID, Location location, List<String> text, HologramGroup group) {
        this.keyID = keyID;
        // The given Location is kept and then changed, so the caller's object moves too; three
        // text lines raise it by 0.75.
        this.location = location;
        // Raise the hologram by a quarter block per line of text
        this.location.setY(location.getY() + (0.25 * text.size()));
        this.text = text;
        // group must not be null, but the sound may be null when the group has none.
        sound = group.getSound();
    }
}
