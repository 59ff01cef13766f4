// Stand-in for Meteor Client's WPressable: pressed on a click, and on release over it onPressed
// runs with the button, then the action.
package meteordevelopment.meteorclient.gui.widgets.pressable;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

public abstract class WPressable extends WWidget {
    public boolean pressed;

    @Override
    protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
        pressed = true;
        return true;
    }

    @Override
    protected void onMouseReleased(double mouseX, double mouseY, int button) {
        if (!pressed) return;
        pressed = false;
        if (!mouseOver) return;
        onPressed(button);
        if (action != null) action.run();
    }

    protected void onPressed(int button) {
    }
}
