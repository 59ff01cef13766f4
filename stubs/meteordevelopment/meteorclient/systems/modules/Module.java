// Stand-in for Meteor Client's Module.
package meteordevelopment.meteorclient.systems.modules;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.settings.Settings;
import meteordevelopment.meteorclient.utils.misc.Keybind;

public class Module {
    public final String category, name, description;
    public final Settings settings = new Settings();
    public final Keybind keybind = new Keybind();
    public boolean runInMainMenu;

    private boolean active;

    public Module(String category, String name, String description) {
        this.category = category;
        this.name = name;
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Activates even outside a world; Meteor's toggle waits for one unless runInMainMenu is set.
     */
    public void toggle() {
        active = !active;
        if (active) {
            MeteorClient.EVENT_BUS.subscribe(this);
            onActivate();
        }
        else {
            MeteorClient.EVENT_BUS.unsubscribe(this);
            onDeactivate();
        }
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }
}
