/*
 * Exposes a PlaceholderAPI expansion whose one placeholder gives a player's active hologram group
 * name. Requests for offline or null players, or for unknown identifiers, return null; the data
 * manager is taken from the choice manager once, at construction.
 */
package me.cyvotec.deathholos.hooks;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.DataManager;
import me.cyvotec.deathholos.logic.HologramGroup;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlaceHolderAPIHook extends PlaceholderExpansion {

    private final DeathHolos main;
    private final DataManager dataManager;

    public PlaceHolderAPIHook(DeathHolos main) {
        this.main = main;
        dataManager = main.getChoiceManager().getDataManager();
    }

    @Override
    @NotNull
    public String getIdentifier() {
        // PlaceholderAPI joins this with the request identifier, so the only supported placeholder
        // is %deathholograms_active%.
        return "deathholograms";
    }

    @Override
    @NotNull
    public String getAuthor() {
        return "PluginAuthor";
    }

    @Override
    @NotNull
    public String getVersion() {
        return main.getDescription().getVersion();
    }

    @Override
    @Nullable
    public String onRequest(OfflinePlayer offlinePlayer, @NotNull String identifier) {
        // Group data is read by the online player's UUID, so offline players never resolve.
        if (offlinePlayer == null || !offlinePlayer.isOnline()) return null;

        Player player = offlinePlayer.getPlayer();

        // Lowercased first, so "ACTIVE" and "active" resolve alike.
        switch (identifier.toLowerCase()) {
            case "active" -> {
                return getActiveDeathHolo(player);
            }
        }

        return null;
    }

    private String getActiveDeathHolo(Player player) {
        HologramGroup group = dataManager.getPlayer(player.getUniqueId());
        // A player without a group gets the literal text "null", not a null return.
        return ((group == null) ? "null" : group.getName());
    }
}
