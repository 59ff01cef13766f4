// Stand-in for Meteor Client's WMinus.
package meteordevelopment.meteorclient.gui.widgets.pressable;

public abstract class WMinus extends WPressable {
    @Override
    protected void onCalculateSize() {
        width = height = pad() + theme.textHeight() + pad();
    }
}
