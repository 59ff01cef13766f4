/*
 * Draws the triangle rotated by its rotation field and picks the colour by priority: accent while
 * pressed, the main text colour while hovered, and the secondary text colour otherwise.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.pressable.WTriangle;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepTriangle extends WTriangle implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();

        Color color = pressed
            ? theme.accentColor.get()
            : mouseOver
            ? theme.textColor.get()
            : theme.textSecondaryColor.get();

        renderer.rotatedQuad(x, y, width, height, rotation, GuiRenderer.TRIANGLE, color);
    }
}
