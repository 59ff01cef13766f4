// Stand-in for Minecraft's CapeFeatureRenderer (intermediary class_972), a mixin target.
package net.minecraft;

public class class_972 extends class_3887<class_10055, class_591> {
    public class_972(class_3883<class_10055, class_591> context) {
        super(context);
    }
}
