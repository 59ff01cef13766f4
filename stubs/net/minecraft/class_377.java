// Stand-in for Minecraft's FontStorage (intermediary class_377).
package net.minecraft;

public class class_377 {
}
