// Stand-in for Meteor Client's Cell: a widget's place in its container.
package meteordevelopment.meteorclient.gui.utils;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

public class Cell<T extends WWidget> {
    private final T widget;
    public boolean expandX;

    public Cell(T widget) {
        this.widget = widget;
    }

    public T widget() {
        return widget;
    }

    public Cell<T> expandX() {
        expandX = true;
        return this;
    }
}
