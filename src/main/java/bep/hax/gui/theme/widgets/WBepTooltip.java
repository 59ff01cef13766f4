/*
 * Draws a tooltip's frame as a rounded fill in the header background colour with a one-unit
 * outline at the same radius, the same colour that the completion popup and the window headers
 * use.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WTooltip;

public class WBepTooltip extends WTooltip implements BepWidget {
    public WBepTooltip(String text) {
        super(text);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double r = theme.radius();
        BepRender.fill(renderer, x, y, width, height, r, theme.headerBackground.get());
        BepRender.outline(renderer, x, y, width, height, r, theme.scale(1), theme.outlineColor.get());
    }
}
