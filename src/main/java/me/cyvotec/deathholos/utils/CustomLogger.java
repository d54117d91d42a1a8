/*
 * Reports to a sender the way the commands do, and appends errors to a dated log file in the
 * plug-in's data folder.
 */
package me.cyvotec.deathholos.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;

import me.cyvotec.deathholos.DeathHolos;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CustomLogger {

    private final File logFile;

    public CustomLogger(DeathHolos main) {
        this.logFile = new File(main.getDataFolder(), "errors.log");
    }

    /**
     * Sends the message as PlayerCmd does; a null message is dropped. A non-null exception is
     * also logged to file.
     */
    public void logToPlayer(CommandSender sender, Exception e, String message) {
        if (e != null) logToFile(e, message);
        if (message == null) return;

        if (sender instanceof Player) sender.sendMessage(Utils.addColour(message));
        else Utils.consoleMsg(message);
    }

    public void logToFile(Exception e, String message) {
        logFile.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println("[" + LocalDateTime.now() + "] " + message);
            e.printStackTrace(writer);
        } catch (IOException ioException) {
            Utils.consoleMsg("Cannot write to " + logFile + ": " + ioException.getMessage());
        }
    }
}
