// Stand-in for Minecraft's BakedGlyph (intermediary class_382).
package net.minecraft;

public class class_382 {
}
