/* Stand-in written for this project: what an entity of the stand-in server holds. Not a Minecraft entity. */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public abstract class StandInEntity implements Entity {

    public final UUID uuid;
    public Location location;
    public String customName;
    public boolean customNameVisible;
    public boolean gravity = true;
    /** The persistent data, by key; it stays with the entity for as long as the server runs. */
    public final Map<String, Object> data = new HashMap<>();

    protected StandInEntity(UUID uuid, Location location) {
        this.uuid = uuid;
        this.location = location;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        this.customNameVisible = flag;
    }

    @Override
    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return new PersistentDataContainer() {
            @Override
            public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
                // The type argument is ignored and the value is stored as given, whereas Bukkit
                // converts it through the type to a primitive form.
                data.put(key.toString(), value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
                // A value stored under another type is cast unchecked, whereas Bukkit rejects the
                // mismatch.
                return (C) data.get(key.toString());
            }
        };
    }
}
