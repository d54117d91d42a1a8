/*
 * The config.yml paths of a hologram group's settings; %key% stands for the group's key.
 */
package me.cyvotec.deathholos.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ConfigPath {
    HOLOGRAM_PRIORITY("groups.%key%.priority"),
    HOLOGRAM_PERMISSION("groups.%key%.permission"),
    HOLOGRAM_DESIGN("groups.%key%.design"),
    HOLOGRAM_SOUND("groups.%key%.sound");

    private final String path;
}
