// Stand-in for Meteor Client's WCheckbox.
package meteordevelopment.meteorclient.gui.widgets.pressable;

public abstract class WCheckbox extends WPressable {
    public boolean checked;

    public WCheckbox(boolean checked) {
        this.checked = checked;
    }

    @Override
    protected void onCalculateSize() {
        width = height = pad() + theme.textHeight() + pad();
    }

    @Override
    protected void onPressed(int button) {
        checked = !checked;
    }
}
