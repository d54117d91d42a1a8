/*
 * Picks which hologram-group system runs and wires its two halves together. The constructor first
 * gets a data handler for the requested choice, may then override that choice, and finally builds
 * a matching group manager and data manager. The group manager is passed into the data manager, so
 * both read the same groups, and Lombok getters expose all three results.
 */
package me.cyvotec.deathholos.choice_system;

import lombok.Getter;

import me.cyvotec.deathholos.DeathHolos;
import me.cyvotec.deathholos.choice_system.priority.PriorityDataManager;
import me.cyvotec.deathholos.choice_system.priority.PriorityGroupManager;
import me.cyvotec.deathholos.choice_system.selector.SelectorDataManager;
import me.cyvotec.deathholos.choice_system.selector.SelectorGroupManager;
import me.cyvotec.deathholos.internals.data.DataHandler;
import me.cyvotec.deathholos.internals.data.DataHandler_Priority;
import me.cyvotec.deathholos.logic.GroupFactory;
import me.cyvotec.deathholos.utils.Choices;
import me.cyvotec.deathholos.utils.CustomLogger;

@Getter
public class ChoiceManager {

    private final Choices choice;
    private final GroupManager groupManager;
    private final DataManager dataManager;

    public ChoiceManager(DeathHolos main, Choices choice) {
        GroupFactory groupFactory = new GroupFactory(main);
        CustomLogger customLogger = main.getCustomLogger();

        // The handler is requested with the original choice, before the override below, so the
        // handler's type decides the final system.
        DataHandler dataHandler = main.getInternalsManager().initialiseDataHandler(choice);
        dataHandler.injectManagers(customLogger, main.getConfigManager().isDebugMode());
        // A priority data handler forces the priority system
        if (dataHandler instanceof DataHandler_Priority && choice != Choices.PRIORITY)
            choice = Choices.PRIORITY;

        this.choice = choice;

        // Only SELECTOR gets the selector pair; every other value, including PRIORITY, falls to
        // the priority pair.
        switch (choice) {
            case SELECTOR -> {
                groupManager = new SelectorGroupManager(main, groupFactory);
                dataManager = new SelectorDataManager(customLogger, (SelectorGroupManager) groupManager, dataHandler);
            }
            default -> {
                groupManager = new PriorityGroupManager(main, groupFactory);
                dataManager = new PriorityDataManager((PriorityGroupManager) groupManager);
            }
        }
    }
}
