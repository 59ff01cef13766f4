// Stand-in for Minecraft's FeatureRenderer (intermediary class_3887).
package net.minecraft;

public abstract class class_3887<S, M> {
    private final class_3883<S, M> context;

    public class_3887(class_3883<S, M> context) {
        this.context = context;
    }

    // getContextModel
    public M method_17165() {
        return context.method_4038();
    }
}
