// Stand-in for Meteor Client's WVerticalList: widgets stacked top to bottom, the theme's padding
// apart.
package meteordevelopment.meteorclient.gui.widgets.containers;

import java.util.List;

import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

public class WVerticalList extends WContainer {
    @Override
    protected void onCalculateSize() {
        List<Cell<?>> cells = visibleCells();
        width = 0;
        height = Math.max(0, cells.size() - 1) * pad();
        for (Cell<?> cell : cells) {
            width = Math.max(width, cell.widget().width);
            height += cell.widget().height;
        }
    }

    @Override
    protected void onCalculateWidgetPositions() {
        double cy = y;
        for (Cell<?> cell : visibleCells()) {
            WWidget widget = cell.widget();
            widget.x = x;
            widget.y = cy;
            if (cell.expandX) widget.width = width;
            cy += widget.height + pad();
        }
    }
}
