// Stand-in for Meteor Client's WContainer: holds widgets in cells and hands every hook on to them.
package meteordevelopment.meteorclient.gui.widgets.containers;

import java.util.ArrayList;
import java.util.List;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

public abstract class WContainer extends WWidget {
    public final List<Cell<?>> cells = new ArrayList<>();

    public <T extends WWidget> Cell<T> add(T widget) {
        Cell<T> cell = new Cell<>(widget);
        widget.parent = this;
        cells.add(cell);
        widget.init();
        return cell;
    }

    protected List<Cell<?>> visibleCells() {
        return cells.stream().filter(cell -> cell.widget().visible).toList();
    }

    @Override
    public void calculateSize() {
        for (Cell<?> cell : visibleCells()) cell.widget().calculateSize();
        super.calculateSize();
    }

    @Override
    public void calculateWidgetPositions() {
        super.calculateWidgetPositions();
        for (Cell<?> cell : visibleCells()) cell.widget().calculateWidgetPositions();
    }

    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        if (super.render(renderer, mouseX, mouseY, delta)) return true;
        for (Cell<?> cell : visibleCells()) cell.widget().render(renderer, mouseX, mouseY, delta);
        return false;
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        super.mouseMoved(mouseX, mouseY);
        for (Cell<?> cell : cells) cell.widget().mouseMoved(mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Cell<?> cell : visibleCells()) {
            if (cell.widget().mouseClicked(mouseX, mouseY, button)) return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void mouseReleased(double mouseX, double mouseY, int button) {
        for (Cell<?> cell : cells) cell.widget().mouseReleased(mouseX, mouseY, button);
        super.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public boolean charTyped(char c) {
        for (Cell<?> cell : visibleCells()) {
            if (cell.widget().charTyped(c)) return true;
        }
        return false;
    }
}
