/*
 * Small text helpers: turning & colour codes into the server's, and sending coloured text to the
 * console.
 */
package me.cyvotec.deathholos.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Utils {

    public static String addColour(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static void consoleMsg(String text) {
        Bukkit.getConsoleSender().sendMessage(addColour(text));
    }
}
