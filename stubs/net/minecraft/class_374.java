// Stand-in for Minecraft's ToastManager (intermediary class_374): keeps every toast it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_368> toasts = new ArrayList<>();

    // add
    public void method_1999(class_368 toast) {
        toasts.add(toast);
    }
}
