/*
 * Draws a vertical separator as a line one scaled unit wide, centred in the widget, built from two
 * gradient quads whose colour pairs come in opposite order, so the shading mirrors around the
 * middle.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WVerticalSeparator;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepVerticalSeparator extends WVerticalSeparator implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        Color edges = theme.separatorEdges.get();
        Color center = theme.separatorCenter.get();
        double s = theme.scale(1);
        // Rounding the centring offset keeps the line on a whole coordinate; this local x shadows
        // the field.
        double x = this.x + Math.round((width - s) / 2.0);
        renderer.quad(x, y, s, height / 2.0, edges, edges, center, center);
        renderer.quad(x, y + height / 2.0, s, height / 2.0, center, center, edges, edges);
    }
}
