/*
 * Serves the texts of messages.yml, saving the jar's copy to the data folder first when none is
 * there. Placeholders {0} and {1} are filled in the order the callers pass the values; for the
 * console the colour codes are taken out.
 */
package me.cyvotec.deathholos.managers;

import java.io.File;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.utils.Message;
import me.cyvotec.deathholos.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageManager {

    private final FileConfiguration messages;

    public MessageManager(DeathHolos main) {
        File file = new File(main.getDataFolder(), "messages.yml");
        if (!file.exists()) main.saveResource("messages.yml", false);
        this.messages = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Null when messages.yml lacks the text; callers drop a null.
     */
    public String get(Message message) {
        return messages.getString(message.name());
    }

    public String getWithPlaceholder(Message message, String value, boolean stripColour) {
        return fill(message, stripColour, value);
    }

    public String getWithPlaceholder(Message message, String player, String group, boolean stripColour) {
        return fill(message, stripColour, player, group);
    }

    private String fill(Message message, boolean stripColour, String... values) {
        String text = get(message);
        if (text == null) return null;

        for (int i = 0; i < values.length; i++) text = text.replace("{" + i + "}", values[i]);
        return stripColour ? ChatColor.stripColor(Utils.addColour(text)) : text;
    }
}
