/*
 * Groups in PRIORITY mode: the start-up reports and the highest-priority permitted group.
 */
package me.cyvotec.deathholos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class PriorityModeTest extends ServerTest {

    /**
     * low and top are valid; copy repeats top's priority of 1, word's priority is no number, and
     * noisy names no Sound, so each of these three is skipped with its own report.
     */
    static final String CONFIG = """
            mode: PRIORITY
            debug: true
            groups:
              low: {priority: 3, permission: deathholos.group.default, design: [low]}
              top: {priority: 1, permission: deathholos.group.vip, design: [top], sound: ENTITY_WITHER_SPAWN}
              copy: {priority: 1, permission: deathholos.group.default}
              word: {priority: one, permission: deathholos.group.default}
              noisy: {priority: 2, permission: deathholos.group.default, sound: NO_SUCH_SOUND}
            """;

    @Test
    void reportsGroupsAndGivesTheHighestPriorityPermittedGroup() throws IOException {
        // The hooks are off, and debug is true, so each group's creation is reported to the
        // console.
        start(CONFIG, false);
        // The reports come in config order, ahead of the server's enable line.
        assertEquals(List.of(
                "[console] Created hologram group low.",
                "[console] Created hologram group top.",
                "[console] Hologram group copy has a priority another group already has; it is skipped.",
                "[console] Hologram group word has a priority that is not a whole number; it is skipped.",
                "[console] Hologram group noisy has a sound that does not exist; it is skipped.",
                "[server] DeathHolos 1.0.0 enabled"), server.output);

        run("join Steve deathholos.group.default", "join Alex deathholos.group.default deathholos.group.vip", "join Bob");
        // Alex may use both low (3) and top (1) and gets top, so the lower number wins; Bob has no
        // group, and select is neither run nor offered in tab in this mode, so it gets the help.
        assertEquals(List.of(
                "[Alex] Your death hologram group is top.",
                "[Steve] Your death hologram group is low.",
                "[Bob] You have no death hologram group.",
                "[Alex] " + PlayerCommandTest.HELP,
                "[tab] help, view, enable, disable"),
                run("as Alex deathholos view", "as Steve deathholos view", "as Bob deathholos view",
                        "as Alex deathholos select top", "tab Alex deathholos "));
    }
}
