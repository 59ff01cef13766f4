/*
 * Fills the widget's whole bounds with the colour given at construction, as a rectangle rounded by
 * the theme's small radius.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepQuad extends WQuad implements BepWidget {
    public WBepQuad(Color color) {
        super(color);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepRender.fill(renderer, x, y, width, height, theme().smallRadius(), color);
    }
}
