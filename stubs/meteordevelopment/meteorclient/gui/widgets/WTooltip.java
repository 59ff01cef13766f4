// Stand-in for Meteor Client's WTooltip: its text as one label.
package meteordevelopment.meteorclient.gui.widgets;

import meteordevelopment.meteorclient.gui.widgets.containers.WVerticalList;

public class WTooltip extends WVerticalList {
    protected final String text;

    public WTooltip(String text) {
        this.text = text;
    }

    @Override
    public void init() {
        add(theme.label(text));
    }
}
