/*
 * Base of the /deathholos subcommands; a wrong argument count gets the player help.
 */
package me.cyvotec.deathholos.commands.playerCmds;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.commands.SubCmd;
import me.cyvotec.deathholos.utils.Message;

public abstract class AbstractPlayerSub extends SubCmd {

    protected AbstractPlayerSub(DeathHolos main, String permission, int minArgs, int maxArgs) {
        super(main, Message.PLAYERHELP, permission, minArgs, maxArgs);
    }
}
