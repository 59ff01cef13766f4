/*
 * Draws a plus sign over the themed button background as two crossed bars of thickness scale(2),
 * centred on the widget and inset from its edges by pad() plus scale(1); the background is drawn
 * first so the bars sit on top.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.pressable.WPlus;

public class WBepPlus extends WPlus implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double thickness = theme.scale(2);
        double extend = pad() + theme.scale(1);

        renderBackground(renderer, this, pressed, mouseOver);

        renderer.quad(x + extend, y + height / 2 - thickness / 2, width - extend * 2, thickness, theme.plusColor.get());
        renderer.quad(x + width / 2 - thickness / 2, y + extend, thickness, height - extend * 2, theme.plusColor.get());
    }
}
