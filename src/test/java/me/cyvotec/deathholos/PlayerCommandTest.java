/*
 * The /deathholos jobs in SELECTOR mode, with the jar's config.yml.
 */
package me.cyvotec.deathholos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts from the jar's config.yml with the hooks on.
 */
class PlayerCommandTest extends ServerTest {

    /**
     * The same text goes to players and to the console, because the help carries the typed label;
     * for the console the colour codes are removed.
     */
    static final String HELP = "DeathHolos: /deathholos view [player], /deathholos enable, /deathholos disable, /deathholos select <group>";

    @BeforeEach
    void setUp() throws IOException {
        start(null, true);
        // Only Alex holds deathholos.player.others, which viewing another player's group needs.
        run("join Steve deathholos.group.default", "join Alex deathholos.group.default deathholos.group.vip deathholos.player.others");
    }

    @Test
    void startsAndShowsHelpForNoOrAnUnknownSubcommand() {
        // "view too many args" gives view three arguments, more than its maximum, so
        // checkRequirements answers with this help.
        assertEquals(List.of("[console] " + HELP, "[Steve] " + HELP, "[Steve] " + HELP),
                run("deathholos", "as Steve deathholos help", "as Steve deathholos view too many args"));
    }

    @Test
    void viewShowsOwnAndOthersGroup() {
        // The console's lower-case "steve" still finds Steve, so the name lookup here ignores
        // case.
        assertEquals(List.of(
                "[Steve] Your death hologram group is default.",
                "[Alex] Steve's death hologram group is default.",
                "[console] Steve's death hologram group is default."),
                run("as Steve deathholos view", "as Alex deathholos view Steve", "deathholos view steve"));
    }

    @Test
    void viewRefusesConsoleWithoutNameOthersWithoutPermissionOfflineAndNoGroup() {
        // Bob has no permissions and so no group; Carl joins and quits, so he is offline.
        run("join Bob", "join Carl", "quit Carl");
        assertEquals(List.of(
                "[console] Only a player can do that.",
                "[Steve] You do not have permission to do that.",
                "[console] That player is not online.",
                "[Bob] You have no death hologram group.",
                "[console] Bob has no death hologram group."),
                run("deathholos view", "as Steve deathholos view Alex", "deathholos view Carl",
                        "as Bob deathholos view", "deathholos view Bob"));
    }

    @Test
    void disableAndEnable() {
        // While the hologram is disabled, view reports no group at all, and after enable the
        // default group returns; disable and enable from the console are refused because they need
        // a player.
        assertEquals(List.of(
                "[Steve] Your death hologram is now disabled.",
                "[Steve] Your death hologram is already disabled.",
                "[Steve] You have no death hologram group.",
                "[Steve] Your death hologram is now enabled.",
                "[Steve] Your death hologram is already enabled.",
                "[Steve] Your death hologram group is default.",
                "[console] Only a player can do that.",
                "[console] Only a player can do that."),
                run("as Steve deathholos disable", "as Steve deathholos disable", "as Steve deathholos view",
                        "as Steve deathholos enable", "as Steve deathholos enable", "as Steve deathholos view",
                        "deathholos disable", "deathholos enable"));
    }

    @Test
    void selectAndItsErrors() {
        // The test does not fix which group Alex starts with; other is whichever of the two is not
        // active now, so the select is always a real change.
        String other = run("as Alex deathholos view").get(0).contains("vip") ? "default" : "vip";
        // Steve lacks vip's permission, and the console cannot select a group because it is not a
        // player.
        assertEquals(List.of(
                "[Alex] You selected the death hologram group " + other + ".",
                "[Alex] Your death hologram group is " + other + ".",
                "[Alex] " + other + " is already your death hologram group.",
                "[Alex] There is no hologram group with that name.",
                "[Steve] You do not have permission for that hologram group.",
                "[console] Only a player can do that."),
                run("as Alex deathholos select " + other, "as Alex deathholos view", "as Alex deathholos select " + other,
                        "as Alex deathholos select nope", "as Steve deathholos select vip", "deathholos select vip"));
    }

    @Test
    void tabCompletesSubcommandsThenPermittedGroups() {
        // An empty prefix lists all five subcommands and "SE" matches select regardless of case;
        // group completions hold only permitted groups, so Steve gets default and Alex's "V" gives
        // vip; past view's arguments nothing is offered.
        assertEquals(List.of(
                "[tab] help, view, enable, disable, select",
                "[tab] select",
                "[tab] default",
                "[tab] vip",
                "[tab] "),
                run("tab Steve deathholos ", "tab Steve deathholos SE", "tab Steve deathholos select ",
                        "tab Alex deathholos select V", "tab Alex deathholos view x "));
    }

    @Test
    void selectedGroupIsSavedOnDisableAndReadBackAfterReload() {
        String other = run("as Alex deathholos view").get(0).contains("vip") ? "default" : "vip";
        // The reload is expected to save through onDisable, so the chosen group lands in
        // deathholos:cache and is read back afterwards.
        run("as Alex deathholos select " + other, "reload");
        assertEquals(other, player("Alex").data.get("deathholos:cache"));
        assertEquals(List.of("[Alex] Your death hologram group is " + other + "."), run("as Alex deathholos view"));
        run("as Alex deathholos disable", "reload");
        // Disabling the hologram leaves the saved group key as it was.
        assertEquals(other, player("Alex").data.get("deathholos:cache"));
    }
}
