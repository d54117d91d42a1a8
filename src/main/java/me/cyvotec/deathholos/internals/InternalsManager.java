/*
 * Picks the data handler for the server it runs on. Persistent data containers came with 1.15,
 * so only SELECTOR on 1.15 or newer gets DataHandler_1_15; everything else gets
 * DataHandler_Priority, which turns the choice into the priority system.
 */
package me.cyvotec.deathholos.internals;

import me.cyvotec.deathholos.internals.data.DataHandler;
import me.cyvotec.deathholos.internals.data.DataHandler_1_15;
import me.cyvotec.deathholos.internals.data.DataHandler_Priority;
import me.cyvotec.deathholos.utils.Choices;

import org.bukkit.Bukkit;

public class InternalsManager {

    public DataHandler initialiseDataHandler(Choices choice) {
        // "1.20.4-R0.1-SNAPSHOT" gives minor version 20
        int minorVersion = Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]);

        if (choice == Choices.SELECTOR && minorVersion >= 15) return new DataHandler_1_15();
        return new DataHandler_Priority();
    }
}
