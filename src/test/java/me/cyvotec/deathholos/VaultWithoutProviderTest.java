/*
 * Vault enabled with no permission provider registered: no grant.
 */
package me.cyvotec.deathholos;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class VaultWithoutProviderTest extends ServerTest {

    @Test
    void setPermissionIsFalseWithoutAProvider() throws IOException {
        start(null, false);
        server.plugins.enabled.add("Vault");
        // Reload disables and then re-enables the plug-in, so onEnable runs again with
        // isPluginEnabled("Vault") now true.
        server.line("reload");
        // Steve joins with no permission nodes.
        server.line("join Steve");
        assertFalse(((DeathHolos) server.plugin).getVaultHook().setPermission(player("Steve"), "deathholos.group.vip"));
    }
}
