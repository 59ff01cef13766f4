// Stand-in for Meteor Client's WSlider: pressing or dragging moves the value to the mouse; the
// action runs on release.
package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

import net.minecraft.class_3532;

public abstract class WSlider extends WWidget {
    public double value;
    protected final double min, max;
    public boolean dragging, handleMouseOver;

    public WSlider(double value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public double get() {
        return value;
    }

    protected double handleSize() {
        return theme.textHeight();
    }

    // from the left end to the handle's left edge
    protected double valueWidth() {
        return (value - min) / (max - min) * (width - handleSize());
    }

    @Override
    protected void onCalculateSize() {
        width = theme.scale(100);
        height = handleSize();
    }

    @Override
    protected void onMouseMoved(double mouseX, double mouseY) {
        double hx = x + valueWidth();
        handleMouseOver = mouseOver && mouseX >= hx && mouseX <= hx + handleSize();
        if (dragging) moveTo(mouseX);
    }

    @Override
    protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
        dragging = true;
        moveTo(mouseX);
        return true;
    }

    @Override
    protected void onMouseReleased(double mouseX, double mouseY, int button) {
        if (!dragging) return;
        dragging = false;
        // Meteor Client's slider runs its action whenever dragging changes the value and a
        // separate release action here. This stub runs its one action only on release.
        if (action != null) action.run();
    }

    private void moveTo(double mouseX) {
        double t = (mouseX - x - handleSize() / 2) / (width - handleSize());
        value = min + class_3532.method_15350(t, 0, 1) * (max - min);
    }
}
