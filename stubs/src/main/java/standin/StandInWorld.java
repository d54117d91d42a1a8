/* Stand-in written for this project: the one world of the stand-in server; it prints what is placed and played in it. Not a Minecraft world. */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class StandInWorld implements World {

    private final StandInServer server;
    /** The armor stands spawned, in order. */
    public final List<Stand> stands = new ArrayList<>();

    StandInWorld(StandInServer server) {
        this.server = server;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        Stand stand = new Stand(location.clone());
        stands.add(stand);
        return clazz.cast(stand);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("world", "sound " + sound + " at " + place(location));
    }

    static String place(Location location) {
        return String.format("(%.2f, %.2f, %.2f)", location.getX(), location.getY(), location.getZ());
    }

    public class Stand extends StandInEntity implements ArmorStand {

        public boolean visible = true;
        public boolean marker;

        Stand(Location location) {
            super(UUID.randomUUID(), location);
        }

        /** The stand is printed when it is named, which is when it shows. */
        @Override
        public void setCustomName(String name) {
            super.setCustomName(name);
            server.print("world", "armor stand '" + name + "' at " + place(location));
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void setMarker(boolean marker) {
            this.marker = marker;
        }
    }
}
