// Stand-in for Minecraft's MatrixStack (intermediary class_4587): only the top entry.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4587 {
    private final class_4665 top = new class_4665();

    // peek
    public class_4665 method_23760() {
        return top;
    }

    // MatrixStack.Entry
    public static final class class_4665 {
        private final Matrix4f position = new Matrix4f();

        // getPositionMatrix
        public Matrix4f method_23761() {
            return position;
        }
    }
}
