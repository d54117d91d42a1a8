/* Stand-in written for this project: the part of the Minecraft server API that DeathHolos calls. */
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

    protected FileConfiguration(Map<?, ?> map) {
        super(map);
    }
}
