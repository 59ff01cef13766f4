/*
 * Minus button: a themed background for the current press and hover state, then a horizontal dash
 * in minusColor.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.pressable.WMinus;

public class WBepMinus extends WMinus implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        // The dash is inset by padding plus one scaled pixel on each side and is scale(2) thick,
        // centered vertically.
        double a = pad() + theme.scale(1);
        double s = theme.scale(2);

        renderBackground(renderer, this, pressed, mouseOver);

        renderer.quad(x + a, y + height / 2 - s / 2, width - a * 2, s, theme.minusColor.get());
    }
}
