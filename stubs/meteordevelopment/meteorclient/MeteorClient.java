// Stand-in for Meteor Client's main class: the client, the event bus and Meteor's folder.
package meteordevelopment.meteorclient;

import java.io.File;

import meteordevelopment.orbit.EventBus;

import net.minecraft.class_310;

public class MeteorClient {
    public static final class_310 mc = new class_310();
    public static final EventBus EVENT_BUS = new EventBus();
    // the game folder's meteor-client, or the folder the meteor.folder property names
    public static final File FOLDER = new File(System.getProperty("meteor.folder", "meteor-client"));
}
