/* Stand-in written for this project: the part of Vault's permission service that DeathHolos calls. */
package net.milkbowl.vault.permission;

import org.bukkit.OfflinePlayer;

public abstract class Permission {

    public abstract boolean playerAdd(String world, OfflinePlayer player, String permission);
}
