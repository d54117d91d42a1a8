/*
 * Base of the /deathholosadmin subcommands; a wrong argument count gets the admin help.
 */
package me.cyvotec.deathholos.commands.adminCmds;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.commands.SubCmd;
import me.cyvotec.deathholos.utils.Message;

public abstract class AbstractAdminSub extends SubCmd {

    protected AbstractAdminSub(DeathHolos main, String permission, int minArgs, int maxArgs) {
        super(main, Message.ADMINHELP, permission, minArgs, maxArgs);
    }
}
