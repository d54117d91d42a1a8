/*
 * Reads config.yml, saving the jar's copy to the data folder first when none is there. Group
 * settings are read through ConfigPath, whose %key% part is replaced by the group's key.
 */
package me.cyvotec.deathholos.managers;

import java.util.List;
import java.util.Set;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.utils.Choices;
import me.cyvotec.deathholos.utils.ConfigPath;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private final FileConfiguration config;

    public ConfigManager(DeathHolos main) {
        main.saveDefaultConfig();
        this.config = main.getConfig();
    }

    /**
     * The keys directly under "groups", or null when there is no such section.
     */
    public Set<String> getGroupKeys() {
        ConfigurationSection groups = config.getConfigurationSection("groups");
        return (groups == null) ? null : groups.getKeys(false);
    }

    public String getStringAndReplace(ConfigPath path, String key) {
        return config.getString(path.getPath().replace("%key%", key));
    }

    public List<String> getListAndReplace(ConfigPath path, String key) {
        return config.getStringList(path.getPath().replace("%key%", key));
    }

    public boolean isDebugMode() {
        return config.getBoolean("debug");
    }

    public Choices getMode() {
        return Choices.valueOf(config.getString("mode"));
    }
}
