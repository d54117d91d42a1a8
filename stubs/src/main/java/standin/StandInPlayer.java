/* Stand-in written for this project: a player on the stand-in server, with the permission nodes given at join. */
package standin;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class StandInPlayer extends StandInEntity implements Player {

    private final StandInServer server;
    private final String name;
    public final Set<String> permissions = new HashSet<>();
    public boolean online;

    StandInPlayer(StandInServer server, String name, UUID uuid) {
        super(uuid, new Location(server.world, 0, 64, 0));
        this.server = server;
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        server.print(name, message);
    }

    @Override
    public boolean hasPermission(String node) {
        // Only the exact nodes given at join count, whereas Bukkit also grants nodes through their
        // defaults and operator status.
        return permissions.contains(node);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public Player getPlayer() {
        return online ? this : null;
    }
}
