/*
 * Shows a player's death hologram where they die: one invisible marker armor stand per design
 * line, from the top of the raised hologram down, each tagged with the hologram's key, and the
 * group's sound. A player without a group, or with the hologram disabled, gets none. When a
 * player quits, their group is saved.
 */
package me.cyvotec.deathholos.listeners;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.DataManager;
import me.cyvotec.deathholos.internals.Keys;
import me.cyvotec.deathholos.logic.Hologram;
import me.cyvotec.deathholos.logic.HologramGroup;
import me.cyvotec.deathholos.utils.Utils;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.persistence.PersistentDataType;

public class PlayerListener implements Listener {

    private final DataManager dataManager;

    public PlayerListener(DeathHolos main) {
        this.dataManager = main.getChoiceManager().getDataManager();
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        HologramGroup group = dataManager.getPlayer(player.getUniqueId());
        if (group == null) return;

        List<String> text = group.getText().stream().map(Utils::addColour).collect(Collectors.toList());
        Hologram hologram = new Hologram(UUID.randomUUID().toString(), player.getLocation(), text, group);

        Location location = hologram.getLocation().clone();
        for (String line : hologram.getText()) {
            ArmorStand stand = location.getWorld().spawn(location, ArmorStand.class);
            stand.setVisible(false);
            stand.setGravity(false);
            stand.setMarker(true);
            stand.setCustomName(line);
            stand.setCustomNameVisible(true);
            stand.getPersistentDataContainer().set(Keys.HOLOGRAMKEY, PersistentDataType.STRING, hologram.getKeyID());
            location.setY(location.getY() - 0.25);
        }

        if (hologram.getSound() != null)
            location.getWorld().playSound(hologram.getLocation(), hologram.getSound(), 1, 1);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        dataManager.savePlayer(event.getPlayer().getUniqueId());
    }
}
