/*
 * A label drawn through the Bep theme. Each frame it chooses its own colour if one is set,
 * otherwise the theme's title or text colour.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WLabel;

public class WBepLabel extends WLabel implements BepWidget {
    /**
     * title also decides the title flag handed to the renderer along with the text.
     */
    public WBepLabel(String text, boolean title) {
        super(text, title);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        // A colour set on the label wins over the theme's text colours.
        renderer.text(text, x, y, color != null ? color : title ? theme.titleTextColor.get() : theme.textColor.get(), title);
    }
}
