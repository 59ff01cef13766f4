// Stand-in for Minecraft's Screen (intermediary class_437).
package net.minecraft;

public abstract class class_437 {
    // init, called as the screen opens
    protected void method_25426() {
    }
}
