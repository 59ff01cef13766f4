// Stand-in for Meteor Client's WVerticalSeparator.
package meteordevelopment.meteorclient.gui.widgets;

public abstract class WVerticalSeparator extends WWidget {
    @Override
    protected void onCalculateSize() {
        width = theme.scale(3);
        height = theme.textHeight();
    }
}
