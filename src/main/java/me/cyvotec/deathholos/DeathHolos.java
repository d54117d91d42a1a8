/*
 * The plug-in's main class, which the server loads. onEnable builds the services in the order
 * their constructors need them, with the choice manager last in the mode that config.yml names,
 * and hooks up the commands, the death and quit listener and, when those plug-ins run, the
 * PlaceholderAPI and Vault hooks; onDisable saves every online player's group through the data
 * manager's reload. Lombok getters expose the services.
 */
package me.cyvotec.deathholos;

import lombok.Getter;

import me.cyvotec.deathholos.choice_system.ChoiceManager;
import me.cyvotec.deathholos.commands.AdminCmd;
import me.cyvotec.deathholos.commands.PlayerCmd;
import me.cyvotec.deathholos.hooks.PlaceHolderAPIHook;
import me.cyvotec.deathholos.hooks.VaultHook;
import me.cyvotec.deathholos.internals.InternalsManager;
import me.cyvotec.deathholos.listeners.PlayerListener;
import me.cyvotec.deathholos.managers.ConfigManager;
import me.cyvotec.deathholos.managers.MessageManager;
import me.cyvotec.deathholos.utils.CustomLogger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class DeathHolos extends JavaPlugin {

    private CustomLogger customLogger;
    private ConfigManager configManager;
    private MessageManager messageManager;
    private InternalsManager internalsManager;
    private ChoiceManager choiceManager;
    /**
     * Null unless Vault is enabled.
     */
    private VaultHook vaultHook;

    @Override
    public void onEnable() {
        customLogger = new CustomLogger(this);
        configManager = new ConfigManager(this);
        messageManager = new MessageManager(this);
        internalsManager = new InternalsManager();
        choiceManager = new ChoiceManager(this, configManager.getMode());

        PlayerCmd playerCmd = new PlayerCmd(this);
        PluginCommand command = getCommand("deathholos");
        command.setExecutor(playerCmd);
        command.setTabCompleter(playerCmd);
        getCommand("deathholosadmin").setExecutor(new AdminCmd(this));

        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new PlayerListener(this), this);
        if (pluginManager.isPluginEnabled("PlaceholderAPI")) new PlaceHolderAPIHook(this).register();
        if (pluginManager.isPluginEnabled("Vault")) vaultHook = new VaultHook(this);
    }

    @Override
    public void onDisable() {
        choiceManager.getDataManager().reload();
    }
}
