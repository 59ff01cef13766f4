// Stand-in for Meteor Client's WPlus.
package meteordevelopment.meteorclient.gui.widgets.pressable;

public abstract class WPlus extends WPressable {
    @Override
    protected void onCalculateSize() {
        width = height = pad() + theme.textHeight() + pad();
    }
}
