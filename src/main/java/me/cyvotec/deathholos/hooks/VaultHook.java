/*
 * Wraps the permissions service registered through Vault, so permission nodes can be granted when
 * a provider is present. The provider is looked up once, in the constructor.
 */
package me.cyvotec.deathholos.hooks;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.managers.MessageManager;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultHook {

    /**
     * Stays null when no Vault permission provider is registered, which is what
     * hasPermissionPlugin reports.
     */
    private static Permission permissions = null;
    private static MessageManager messageManager;

    public VaultHook(DeathHolos main) {
        messageManager = main.getMessageManager();
        setupPermissions();
    }

    private void setupPermissions() {
        RegisteredServiceProvider<Permission> rsp = Bukkit.getServicesManager().getRegistration(Permission.class);
        if (rsp != null) {
            permissions = rsp.getProvider();
        }
    }

    public boolean hasPermissionPlugin() {
        return permissions != null;
    }

    public Boolean setPermission(OfflinePlayer target, String permission) {
        // Without a provider the grant is skipped and false is returned instead of failing.
        if (!hasPermissionPlugin())
            return false;

        // A null world name asks Vault to add the node globally rather than in one world.
        return permissions.playerAdd(null, target, permission);
    }

}
