// Stand-in for Meteor Client's WDropdown: a press opens the list of values below it, and pressing
// a value selects it and closes the list.
package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.containers.WVerticalList;
import meteordevelopment.meteorclient.gui.widgets.pressable.WPressable;

import net.minecraft.class_3532;

public abstract class WDropdown<T> extends WPressable {
    protected final T[] values;
    private T value;

    public boolean expanded;
    public double animProgress;
    protected double maxValueWidth;
    private WDropdownRoot root;

    public WDropdown(T[] values, T value) {
        this.values = values;
        this.value = value;
    }

    protected abstract WDropdownRoot createRootWidget();

    protected abstract WDropdownValue createValueWidget();

    public T get() {
        return value;
    }

    @Override
    public void init() {
        root = createRootWidget();
        root.theme = theme;
        for (T v : values) {
            WDropdownValue widget = createValueWidget();
            widget.theme = theme;
            widget.value = v;
            root.add(widget);
        }
    }

    @Override
    protected void onCalculateSize() {
        maxValueWidth = 0;
        for (T v : values) maxValueWidth = Math.max(maxValueWidth, theme.textWidth(v.toString()));
        double pad = pad();
        width = pad + maxValueWidth + pad + theme.textHeight() + pad;
        height = pad + theme.textHeight() + pad;
        root.calculateSize();
    }

    @Override
    protected void onCalculateWidgetPositions() {
        root.x = x;
        root.y = y + height;
        root.width = Math.max(root.width, width);
        root.calculateWidgetPositions();
    }

    @Override
    protected void onPressed(int button) {
        expanded = !expanded;
    }

    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        animProgress = class_3532.method_15350(animProgress + delta * 14 * (expanded ? 1 : -1), 0, 1);
        if (super.render(renderer, mouseX, mouseY, delta)) return true;
        // Meteor draws the open list after the rest of the screen and clips it so it grows with
        // animProgress; this stub draws it in place, unclipped.
        if (animProgress > 0) root.render(renderer, mouseX, mouseY, delta);
        return false;
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        super.mouseMoved(mouseX, mouseY);
        if (expanded) root.mouseMoved(mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return expanded && root.mouseClicked(mouseX, mouseY, button) || super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void mouseReleased(double mouseX, double mouseY, int button) {
        if (expanded) root.mouseReleased(mouseX, mouseY, button);
        super.mouseReleased(mouseX, mouseY, button);
    }

    public abstract static class WDropdownRoot extends WVerticalList {
    }

    public abstract class WDropdownValue extends WPressable {
        protected T value;

        @Override
        protected void onPressed(int button) {
            WDropdown.this.value = value;
            expanded = false;
            if (WDropdown.this.action != null) WDropdown.this.action.run();
        }
    }
}
