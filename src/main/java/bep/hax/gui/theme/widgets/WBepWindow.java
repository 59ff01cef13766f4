/*
 * Draws a window with a drop shadow, a rounded header with an accent line, and a body background
 * that shows while the window is expanded or still animating. The shadow is drawn in render before
 * super.render so everything else paints over it, and its height follows the same expand animation
 * as the body.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;

public class WBepWindow extends WWindow implements BepWidget {
    public WBepWindow(WWidget icon, String title) {
        super(icon, title);
    }

    @Override
    protected WHeader header(WWidget icon) {
        return new WBepHeader(icon);
    }

    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        if (visible && theme().windowShadow.get()) {
            BepGuiTheme theme = theme();
            double s = theme.scale(3);
            // The shadow covers the header plus the body scaled by animProgress: height 200,
            // header 20 and progress 0.5 give 20 + 90 = 110, then s is added to each side and
            // below.
            double h = (height - header.height) * animProgress + header.height;
            BepRender.fill(renderer, x - s, y, width + s * 2, h + s, theme.radius() + s, theme.shadowColor.get());
        }
        return super.render(renderer, mouseX, mouseY, delta);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double r = theme.radius();

        if (expanded || animProgress > 0) {
            BepRender.fill(renderer, x, y + header.height, width, height - header.height, r, BepRender.BOTTOM, theme.windowBackground.get());
        }
    }

    private class WBepHeader extends WHeader {
        public WBepHeader(WWidget icon) {
            super(WBepWindow.this, icon);
        }

        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            BepGuiTheme theme = theme();
            double r = theme.radius();
            // While open, the header gets the TOP flag so it joins the body below; fully
            // collapsed, it gets ALL.
            boolean open = expanded || animProgress > 0;

            BepRender.fill(renderer, x, y, width, height, r, open ? BepRender.TOP : BepRender.ALL, theme.headerBackground.get());

            if (open) {
                double s = theme.scale(1);
                // The accent line runs along the header's bottom edge, inset by the radius at each
                // end, and the accent and secondary accent colours are passed as its two colours.
                renderer.quad(x + r, y + height - s, width - r * 2, s, theme.accentColor.get(), theme.accentSecondaryColor.get());
            }
        }
    }
}
