// Stand-in for Meteor Client's WTriangle.
package meteordevelopment.meteorclient.gui.widgets.pressable;

public abstract class WTriangle extends WPressable {
    public double rotation;

    @Override
    protected void onCalculateSize() {
        width = height = theme.textHeight();
    }
}
