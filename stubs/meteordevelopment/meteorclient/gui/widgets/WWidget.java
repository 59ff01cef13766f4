// Stand-in for Meteor Client's WWidget: size, position, rendering and the mouse hooks.
package meteordevelopment.meteorclient.gui.widgets;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.BaseWidget;

public abstract class WWidget implements BaseWidget {
    public double x, y, width, height;
    public GuiTheme theme;
    public WWidget parent;
    public boolean mouseOver, visible = true;
    public String tooltip;
    public Runnable action;

    // called once the widget is added to a container
    public void init() {
    }

    public double pad() {
        return theme.scale(6);
    }

    @Override
    public GuiTheme getTheme() {
        return theme;
    }

    public void calculateSize() {
        onCalculateSize();
    }

    protected void onCalculateSize() {
    }

    public void calculateWidgetPositions() {
        onCalculateWidgetPositions();
    }

    protected void onCalculateWidgetPositions() {
    }

    // true when nothing was drawn
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        // Unlike Meteor, which shows the tooltip once the mouse has rested on a widget for a
        // while, this stub never draws the tooltip.
        if (!visible) return true;
        onRender(renderer, mouseX, mouseY, delta);
        return false;
    }

    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
    }

    public void mouseMoved(double mouseX, double mouseY) {
        mouseOver = visible && isOver(mouseX, mouseY);
        onMouseMoved(mouseX, mouseY);
    }

    protected void onMouseMoved(double mouseX, double mouseY) {
    }

    // true when the click was used
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return mouseOver && onMouseClicked(mouseX, mouseY, button);
    }

    protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {
        onMouseReleased(mouseX, mouseY, button);
    }

    protected void onMouseReleased(double mouseX, double mouseY, int button) {
    }

    public boolean charTyped(char c) {
        return false;
    }

    public boolean isOver(double px, double py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }
}
