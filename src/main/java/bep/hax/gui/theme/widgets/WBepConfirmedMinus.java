/*
 * Remove button that needs a second press to confirm. After the first press (pressedOnce) it draws
 * a solid minus-colored box with a title-colored dash. Otherwise it draws the normal themed
 * background with a minus-colored dash.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.pressable.WConfirmedMinus;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepConfirmedMinus extends WConfirmedMinus implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        // The dash is inset from each side by padding plus one scaled pixel, and s is its
        // thickness.
        double a = pad() + theme.scale(1);
        double s = theme.scale(2);

        Color outlineColor = pressedOnce ? theme.minusColor.get() : theme.outlineColor.get(pressed, mouseOver);
        Color minusColor = pressedOnce ? theme.titleTextColor.get() : theme.minusColor.get();
        Color backgroundColor = pressedOnce ? theme.minusColor.get() : theme.widgetBackground.get(pressed, mouseOver);

        renderBackground(renderer, this, outlineColor, backgroundColor);

        // The dash's top is set at height / 2 - s / 2, which centers it vertically.
        renderer.quad(this.x + a, this.y + this.height / 2 - s / 2, this.width - a * 2, s, minusColor);
    }
}
