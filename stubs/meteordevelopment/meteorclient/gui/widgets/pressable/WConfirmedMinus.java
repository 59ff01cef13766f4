// Stand-in for Meteor Client's WConfirmedMinus: the first press only arms it, the second runs it.
package meteordevelopment.meteorclient.gui.widgets.pressable;

public abstract class WConfirmedMinus extends WMinus {
    protected boolean pressedOnce;

    @Override
    protected void onMouseReleased(double mouseX, double mouseY, int button) {
        if (pressed && mouseOver && !pressedOnce) {
            pressed = false;
            pressedOnce = true;
            return;
        }
        if (pressed) pressedOnce = false;
        super.onMouseReleased(mouseX, mouseY, button);
    }
}
