// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779) and its Dynamic timer.
package net.minecraft;

public interface class_9779 {
    class class_9781 implements class_9779 {
        // the fractional tick residual that DeltaTrackerTimerAccessor reaches
        float field_51959;
    }
}
