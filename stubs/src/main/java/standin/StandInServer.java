/*
 * Stand-in written for this project: a plain host in place of a Minecraft server. It loads the
 * plug-in named by plugin.yml, hooks up its commands, enables it, and takes console lines (see the
 * README); what reaches a player prints as "[NAME] text", what reaches the console as
 * "[console] text". Not a Minecraft server.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import me.clip.placeholderapi.PlaceholderAPI;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    public static StandInServer current;

    /** Every player who has joined, online or not, by UUID. */
    public final Map<UUID, StandInPlayer> players = new LinkedHashMap<>();
    public final ServicesManager services = new ServicesManager();
    public final PluginManager plugins = new PluginManager();
    public final StandInWorld world = new StandInWorld(this);
    /** Every line printed, in order. */
    public final List<String> output = new ArrayList<>();
    public final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            print("console", message);
        }

        @Override
        public boolean hasPermission(String name) {
            // Every node is granted here, whereas Bukkit's console is an operator and so holds
            // unregistered and operator-default nodes but not those declared default false.
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private final File folder;
    public JavaPlugin plugin;

    /** With hooks, PlaceholderAPI and Vault, with a permission provider, run beside the plug-in. */
    public StandInServer(File folder, boolean hooks) {
        current = this;
        this.folder = folder;
        if (!hooks) return;
        plugins.enabled.addAll(List.of("PlaceholderAPI", "Vault"));
        services.register(Permission.class, new Permission() {
            @Override
            public boolean playerAdd(String world, OfflinePlayer player, String permission) {
                players.get(player.getUniqueId()).permissions.add(permission);
                return true;
            }
        });
    }

    public void start() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            PluginDescriptionFile description = new PluginDescriptionFile(in);
            plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(new File(folder, "plugins/" + description.getName()), description);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.onEnable();
        print("server", plugin.getName() + " " + plugin.getDescription().getVersion() + " enabled");
    }

    public void stop() {
        plugins.disablePlugin(plugin);
    }

    /** One console line. */
    public void line(String line) {
        String[] words = line.split(" ", 3);
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "join" -> join(words[1], rest.isBlank() ? new String[0] : rest.trim().split("\\s+"));
            case "reload" -> {
                stop();
                start();
            }
            case "as" -> online(words[1], player -> dispatch(player, rest));
            case "tab" -> online(words[1], player -> print("tab", String.join(", ", complete(player, rest))));
            case "papi" -> online(words[1], player -> print("papi", PlaceholderAPI.setPlaceholders(player, rest)));
            case "kill" -> online(words[1], player -> plugins.callEvent(new PlayerDeathEvent(player)));
            case "quit" -> online(words[1], player -> {
                plugins.callEvent(new PlayerQuitEvent(player));
                player.online = false;
            });
            default -> dispatch(console, line);
        }
    }

    private void online(String name, Consumer<StandInPlayer> action) {
        StandInPlayer player = (StandInPlayer) Bukkit.getPlayer(name);
        if (player == null) print("server", name + " is not online");
        else action.accept(player);
    }

    private void join(String name, String[] nodes) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        StandInPlayer player = players.computeIfAbsent(uuid, id -> new StandInPlayer(this, name, id));
        player.permissions.clear();
        player.permissions.addAll(List.of(nodes));
        player.online = true;
        print("server", name + " joined");
    }

    private void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) sender.sendMessage("Unknown command: " + words[0]);
        else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private List<String> complete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null || command.getTabCompleter() == null) return List.of();
        return command.getTabCompleter().onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    void print(String who, String text) {
        String line = "[" + who + "] " + ChatColor.stripColor(text);
        output.add(line);
        System.out.println(line);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File("run"), true);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.isBlank()) continue;
            try {
                server.line(line);
            } catch (RuntimeException e) {
                server.print("server", "error: " + e);
            }
        }
        server.stop();
    }
}
