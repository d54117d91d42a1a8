/*
 * The admin select command, the death hologram, the save on quit and the PlaceholderAPI and Vault
 * hooks, with the jar's config.yml.
 */
package me.cyvotec.deathholos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInWorld;

/**
 * Each test starts from the jar's config.yml with the hooks on, so the groups are default and vip
 * and the admin select command is registered, which happens only in SELECTOR mode.
 */
class AdminHologramHookTest extends ServerTest {

    @BeforeEach
    void setUp() throws IOException {
        start(null, true);
        // Each join line gives a name and then that player's permissions: Steve can use default
        // only, while Alex can use both groups and holds deathholos.admin, so Alex can run the
        // admin command as a player.
        run("join Steve deathholos.group.default", "join Alex deathholos.group.default deathholos.group.vip deathholos.admin");
    }

    @Test
    void adminSelectTellsBothAndWarnsOfADisabledHologram() {
        // The console sets Alex's group and both sides are told, then Steve disables his hologram;
        // when Alex sets Steve's group, the admin reply adds a warning because Steve's hologram is
        // still disabled.
        assertEquals(List.of(
                "[console] Set Alex's death hologram group to vip.",
                "[Alex] An admin set your death hologram group to vip.",
                "[Steve] Your death hologram is now disabled.",
                "[Alex] Set Steve's death hologram group to default.",
                "[Steve] An admin set your death hologram group to default.",
                "[Alex] Note: that player's death hologram is disabled."),
                run("deathholosadmin select Alex vip", "as Steve deathholos disable", "as Alex deathholosadmin select Steve default"));
    }

    @Test
    void adminSelectErrors() {
        // Alex is put on vip first so that selecting vip again later hits the "already" error.
        run("deathholosadmin select Alex vip");
        // The replies come in order: Steve lacks deathholos.admin; a bare command has no
        // subcommand and gets the admin help; "select Alex" is below the minimum argument count
        // and also gets the help; Bob is not online; nope is no group; vip is already Alex's
        // group; Steve lacks vip's permission.
        assertEquals(List.of(
                "[Steve] You do not have permission to do that.",
                "[console] DeathHolos admin: /deathholosadmin select <player> <group>",
                "[Alex] DeathHolos admin: /deathholosadmin select <player> <group>",
                "[console] That player is not online.",
                "[console] There is no hologram group with that name.",
                "[console] vip is already Alex's death hologram group.",
                "[console] Steve does not have permission for the group vip."),
                run("as Steve deathholosadmin select Steve default", "deathholosadmin", "as Alex deathholosadmin select Alex",
                        "deathholosadmin select Bob vip", "deathholosadmin select Alex nope",
                        "deathholosadmin select Alex vip", "deathholosadmin select Steve vip"));
    }

    @Test
    void deathShowsTheGroupsLinesAndSoundUnlessDisabled() {
        run("as Alex deathholos select vip");
        // The first stand sits at the hologram's location, y 64.75, and each next one is 0.25
        // lower, so 64.50 and then 64.25; the sound plays at the hologram's location, not at the
        // last stand's.
        assertEquals(List.of(
                "[world] armor stand 'R.I.P.' at (0.00, 64.75, 0.00)",
                "[world] armor stand 'A legend fell here' at (0.00, 64.50, 0.00)",
                "[world] armor stand 'Respawning soon' at (0.00, 64.25, 0.00)",
                "[world] sound ENTITY_WITHER_SPAWN at (0.00, 64.75, 0.00)"), run("kill Alex"));

        List<StandInWorld.Stand> stands = server.world.stands;
        // The stored name still carries the colour codes that Utils.addColour made; the world's
        // printout above shows only the text.
        assertEquals("\u00A76\u00A7lR.I.P.", stands.get(0).customName);
        Object key = stands.get(0).data.get("deathholos:hologram");
        assertNotNull(key);
        for (StandInWorld.Stand stand : stands) {
            assertTrue(!stand.visible && !stand.gravity && stand.marker && stand.customNameVisible);
            // Every stand of one death must carry the same hologram key value.
            assertEquals(key, stand.data.get("deathholos:hologram"));
        }

        run("as Alex deathholos disable", "kill Alex");
        // With the hologram disabled, a death spawns nothing, so the count stays at the three
        // stands from before.
        assertEquals(3, stands.size());
    }

    @Test
    void quitSavesTheSelectedGroup() {
        // Quitting goes through PlayerListener.onQuit to savePlayer, which stores the group key
        // under deathholos:cache.
        run("as Alex deathholos select vip", "quit Alex");
        assertEquals("vip", player("Alex").data.get("deathholos:cache"));
    }

    @Test
    void placeholderGivesTheActiveGroup() {
        run("as Alex deathholos select vip");
        // A placeholder the hook does not know is left as typed.
        assertEquals(List.of("[papi] vip %deathholograms_other%"), run("papi Alex %deathholograms_active% %deathholograms_other%"));
    }

    @Test
    void vaultGrantsThroughTheProvider() {
        // Once Vault grants the permission, vip shows up in Steve's tab list, which offers only
        // the groups he may use.
        assertTrue(((DeathHolos) server.plugin).getVaultHook().setPermission(player("Steve"), "deathholos.group.vip"));
        assertEquals(List.of("[tab] default, vip"), run("tab Steve deathholos select "));
    }
}
