/*
 * Draws only a scroll view's scrollbar handle, and only when the view can scroll and has a bar.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.containers.WView;

public class WBepView extends WView implements BepWidget {
    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        if (canScroll && hasScrollBar) {
            double inset = theme.scale(1.5);
            // The handle is narrowed by the inset on each side and rounded by half its width so
            // its ends are fully round; width 6 with inset 1.5 gives 3 and radius 1.5.
            double w = handleWidth() - inset * 2;
            BepRender.fill(
                renderer,
                handleX() + inset,
                handleY(),
                w,
                handleHeight(),
                w / 2,
                theme().scrollbarColor.get(focused, handleMouseOver)
            );
        }
    }
}
