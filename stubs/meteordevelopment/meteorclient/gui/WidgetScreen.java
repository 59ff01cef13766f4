// Stand-in for Meteor Client's WidgetScreen: lays its widgets out, renders them with the hovered
// widget's tooltip on top, and hands on the mouse and typed characters.
package meteordevelopment.meteorclient.gui;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WTooltip;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;
import meteordevelopment.meteorclient.gui.widgets.containers.WVerticalList;

import net.minecraft.class_437;

public abstract class WidgetScreen extends class_437 {
    public final GuiTheme theme;
    public final String title;
    private final WVerticalList root = new WVerticalList();
    private boolean initialized;

    public WidgetScreen(GuiTheme theme, String title) {
        this.theme = theme;
        this.title = title;
        root.theme = theme;
    }

    public abstract void initWidgets();

    public <W extends WWidget> Cell<W> add(W widget) {
        return root.add(widget);
    }

    public WVerticalList root() {
        return root;
    }

    @Override
    protected void method_25426() {
        if (initialized) return;
        initialized = true;
        initWidgets();
    }

    /**
     * Unlike Meteor, which lays widgets out again only after they are invalidated, this stub
     * recomputes sizes and positions on every render and places the root at scale(6).
     */
    public void render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        root.calculateSize();
        root.x = root.y = theme.scale(6);
        root.calculateWidgetPositions();
        root.mouseMoved(mouseX, mouseY);
        root.render(renderer, mouseX, mouseY, delta);

        WWidget hovered = withTooltip(root);
        if (hovered != null) {
            WTooltip tooltip = theme.tooltip(hovered.tooltip);
            tooltip.init();
            tooltip.calculateSize();
            tooltip.x = mouseX + theme.scale(12);
            tooltip.y = mouseY + theme.scale(12);
            tooltip.calculateWidgetPositions();
            tooltip.render(renderer, mouseX, mouseY, delta);
        }
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        root.mouseMoved(mouseX, mouseY);
        root.mouseClicked(mouseX, mouseY, button);
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {
        root.mouseReleased(mouseX, mouseY, button);
    }

    public void charTyped(char c) {
        root.charTyped(c);
    }

    // the innermost hovered widget that has a tooltip
    private static WWidget withTooltip(WWidget widget) {
        if (!widget.visible || !widget.mouseOver) return null;
        if (widget instanceof WContainer container) {
            for (Cell<?> cell : container.cells) {
                WWidget found = withTooltip(cell.widget());
                if (found != null) return found;
            }
        }
        return widget.tooltip != null ? widget : null;
    }
}
