// Stand-in for Minecraft's ElytraFeatureRenderer (intermediary class_979), a mixin target.
package net.minecraft;

public class class_979<S extends class_10034, M extends class_583<S>> extends class_3887<S, M> {
    public class_979(class_3883<S, M> context) {
        super(context);
    }
}
