// Stand-in for Minecraft's AbstractTexture (intermediary class_1044).
package net.minecraft;

public class class_1044 {
}
