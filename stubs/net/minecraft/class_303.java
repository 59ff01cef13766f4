// Stand-in for Minecraft's ChatHudLine (intermediary class_303) and its Visible line.
package net.minecraft;

public final class class_303 {
    private class_303() {}

    public static final class class_7590 {
    }
}
