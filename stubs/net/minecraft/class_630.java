// Stand-in for Minecraft's ModelPart (intermediary class_630): pivot and rotation only.
package net.minecraft;

import org.joml.Matrix4f;

public class class_630 {
    // pivotX, pivotY, pivotZ in model pixels
    public float field_3657, field_3656, field_3655;
    // pitch, yaw, roll in radians
    public float field_3654, field_3675, field_3674;

    // rotate: moves the stack to the part's pivot, then turns it by the part's rotation
    public void method_22703(class_4587 matrices) {
        Matrix4f m = matrices.method_23760().method_23761();
        m.translate(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) m.rotateZYX(field_3674, field_3675, field_3654);
    }
}
