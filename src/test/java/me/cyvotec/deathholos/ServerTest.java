/*
 * Base of the tests: the plug-in on the stand-in server, in a new data folder under target/.
 */
package me.cyvotec.deathholos;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import standin.StandInPlayer;
import standin.StandInServer;

abstract class ServerTest {

    StandInServer server;

    /** config: the data folder's config.yml, or null for the jar's copy. */
    void start(String config, boolean hooks) throws IOException {
        File folder = new File("target/test-run/" + UUID.randomUUID());
        if (config != null) {
            File file = new File(folder, "plugins/DeathHolos/config.yml");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), config);
        }
        server = new StandInServer(folder, hooks);
        server.start();
    }

    /** Runs console lines and gives what they printed. */
    List<String> run(String... lines) {
        int from = server.output.size();
        for (String line : lines) server.line(line);
        return List.copyOf(server.output.subList(from, server.output.size()));
    }

    StandInPlayer player(String name) {
        return server.players.values().stream().filter(player -> player.getName().equals(name)).findFirst().orElseThrow();
    }
}
