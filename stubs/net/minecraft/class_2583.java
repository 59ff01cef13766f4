// Stand-in for Minecraft's Style (intermediary class_2583): its colour only.
package net.minecraft;

public record class_2583(class_5251 color) {
    // getColor: null when the style sets none
    public class_5251 method_10973() {
        return color;
    }
}
