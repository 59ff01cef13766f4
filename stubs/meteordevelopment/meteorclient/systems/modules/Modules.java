// Stand-in for Meteor Client's Modules: on joining and leaving a world the active modules are
// subscribed and activated, or unsubscribed and deactivated.
package meteordevelopment.meteorclient.systems.modules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.events.game.GameJoinedEvent;
import meteordevelopment.meteorclient.events.game.GameLeftEvent;
import meteordevelopment.orbit.EventHandler;

public class Modules {
    private static final Modules INSTANCE = new Modules();

    private final List<Module> modules = new ArrayList<>();

    /**
     * Returns a static instance here, while Meteor looks Modules up through Systems.
     */
    public static Modules get() {
        return INSTANCE;
    }

    /**
     * Only appends here, while Meteor's add throws when the module's category is unregistered.
     */
    public void add(Module module) {
        modules.add(module);
    }

    public Collection<Module> getAll() {
        return modules;
    }

    @EventHandler
    private void onGameJoined(GameJoinedEvent event) {
        for (Module module : getAll()) {
            if (module.isActive() && !module.runInMainMenu) {
                MeteorClient.EVENT_BUS.subscribe(module);
                module.onActivate();
            }
        }
    }

    @EventHandler
    private void onGameLeft(GameLeftEvent event) {
        for (Module module : getAll()) {
            if (module.isActive() && !module.runInMainMenu) {
                MeteorClient.EVENT_BUS.unsubscribe(module);
                module.onDeactivate();
            }
        }
    }
}
