/*
 * Draws a horizontal rule scale(1) thick, centered vertically. Each half shades from the edge
 * color to the center color. When text is set, the centered text plus a scale(4) gap on each side
 * breaks the line.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WHorizontalSeparator;

public class WBepHorizontalSeparator extends WHorizontalSeparator implements BepWidget {
    public WBepHorizontalSeparator(String text) {
        super(text);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double s = theme.scale(1);

        if (text == null) {
            double w = width / 2;
            // Rounding the offset puts the line on a whole-pixel row.
            double y = this.y + Math.round((height - s) / 2);

            renderer.quad(x, y, w, s, theme.separatorEdges.get(), theme.separatorCenter.get());
            renderer.quad(x + w, y, w, s, theme.separatorCenter.get(), theme.separatorEdges.get());
        }
        else {
            double gap = theme.scale(4);

            // Example: width 200, textWidth 40 and gap 4 give textStart round(100 - 20 - 4) = 76
            // and textEnd 4 + 76 + 40 + 4 = 124. The right segment then runs from 124 to 200.
            double textStart = Math.round(width / 2 - textWidth / 2 - gap);
            double textEnd = gap + textStart + textWidth + gap;

            double y = this.y + Math.round((height - s) / 2);

            renderer.quad(x, y, textStart, s, theme.separatorEdges.get(), theme.separatorCenter.get());
            // The text is drawn from the widget's top, not from the line's y.
            renderer.text(text, x + textStart + gap, this.y, theme.separatorText.get(), false);
            renderer.quad(x + textEnd, y, width - textEnd, s, theme.separatorCenter.get(), theme.separatorEdges.get());
        }
    }
}
