// Stand-in for Minecraft's BipedEntityModel (intermediary class_572).
package net.minecraft;

public class class_572<S> extends class_583<S> {
    // body
    public final class_630 field_3391 = new class_630();
}
