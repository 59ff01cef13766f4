/*
 * Draws a slider as a rounded track, a filled part up to the current value, and a round handle
 * that gains a translucent accent halo while hovered or dragged.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.input.WSlider;

public class WBepSlider extends WSlider implements BepWidget {
    public WBepSlider(double value, double min, double max) {
        super(value, min, max);
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();

        double valueWidth = valueWidth();
        double handle = handleSize();
        double th = theme.scale(4);

        // The track is inset by half a handle on each side, so its ends line up with the handle
        // centre at the minimum and the maximum.
        double tx = x + handle / 2;
        double ty = y + height / 2 - th / 2;
        double tw = width - handle;

        BepRender.fill(renderer, tx, ty, tw, th, th / 2, theme.sliderRight.get());
        if (valueWidth > 0) {
            // The filled part runs th / 2 past valueWidth so its rounded end sits under the
            // handle, and it is capped at the full track width.
            BepRender.fill(renderer, tx, ty, Math.min(valueWidth + th / 2, tw), th, th / 2, theme.sliderLeft.get());
        }

        double hx = x + valueWidth;
        double hy = y + height / 2 - handle / 2;

        if (dragging || handleMouseOver) {
            // The halo is 1.6 times the handle and centred on it; a handle of 10 gives a halo 16
            // wide that starts 3 left of and above the handle.
            double halo = handle * 1.6;
            BepRender.circle(
                renderer,
                hx + handle / 2 - halo / 2, hy + handle / 2 - halo / 2, halo,
                BepRender.alpha(theme.accentColor.get(), dragging ? 0.35 : 0.2)
            );
        }

        BepRender.circle(renderer, hx, hy, handle, theme.sliderHandle.get(dragging, handleMouseOver));
    }
}
