// Stand-in for Meteor Client's WLabel.
package meteordevelopment.meteorclient.gui.widgets;

import meteordevelopment.meteorclient.utils.render.color.Color;

public abstract class WLabel extends WWidget {
    public String text;
    protected final boolean title;
    public Color color;

    public WLabel(String text, boolean title) {
        this.text = text;
        this.title = title;
    }

    /**
     * Unlike Meteor, title labels are sized like plain text.
     */
    @Override
    protected void onCalculateSize() {
        width = theme.textWidth(text);
        height = theme.textHeight();
    }
}
