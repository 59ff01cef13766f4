// Stand-in for Meteor Client's WHorizontalList: widgets side by side, the theme's padding apart,
// centred vertically; the room left over goes to the cells that expand.
package meteordevelopment.meteorclient.gui.widgets.containers;

import java.util.List;

import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

public class WHorizontalList extends WContainer {
    private double naturalWidth;

    @Override
    protected void onCalculateSize() {
        List<Cell<?>> cells = visibleCells();
        width = Math.max(0, cells.size() - 1) * pad();
        height = 0;
        for (Cell<?> cell : cells) {
            width += cell.widget().width;
            height = Math.max(height, cell.widget().height);
        }
        naturalWidth = width;
    }

    @Override
    protected void onCalculateWidgetPositions() {
        List<Cell<?>> cells = visibleCells();
        long expanding = cells.stream().filter(cell -> cell.expandX).count();
        double extra = expanding == 0 ? 0 : (width - naturalWidth) / expanding;

        double cx = x;
        for (Cell<?> cell : cells) {
            WWidget widget = cell.widget();
            if (cell.expandX) widget.width += extra;
            widget.x = cx;
            widget.y = y + (height - widget.height) / 2;
            cx += widget.width + pad();
        }
    }
}
