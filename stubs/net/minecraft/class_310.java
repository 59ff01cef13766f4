// Stand-in for Minecraft's MinecraftClient (intermediary class_310); not the real game.
package net.minecraft;

public class class_310 {
    // player: null while no world is joined
    public class_746 field_1724;
    // currentScreen
    public class_437 field_1755;

    private final class_374 toastManager = new class_374();
    private final class_1060 textureManager = new class_1060();

    public class_374 method_1566() {
        return toastManager;
    }

    // setScreen: the screen is initialised as it opens
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25426();
    }

    public class_1060 method_1531() {
        return textureManager;
    }
}
