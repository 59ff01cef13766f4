// Stand-in for Minecraft's DrawContext (intermediary class_332).
package net.minecraft;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    // getMatrices
    public class_4587 method_51448() {
        return matrices;
    }
}
