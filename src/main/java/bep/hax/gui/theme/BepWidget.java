/*
 * Gives Bep widgets typed access to their theme and one shared background routine. The four-color
 * overload fills the bounds with the theme radius, then draws a scale(1) outline over them. The
 * two-flag overload takes both colors from the theme for the given pressed and hover state and
 * passes them on.
 */
package bep.hax.gui.theme;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.BaseWidget;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.utils.render.color.Color;

/**
 * Theme accessor and the shared widget background: a rounded fill plus outline using the theme's radius.
 */
public interface BepWidget extends BaseWidget {
    default BepGuiTheme theme() {
        // The cast throws ClassCastException when getTheme() returns a theme that is not a
        // BepGuiTheme.
        return (BepGuiTheme) getTheme();
    }

    default void renderBackground(GuiRenderer renderer, WWidget widget, Color outlineColor, Color backgroundColor) {
        BepGuiTheme theme = theme();
        double radius = theme.radius();

        // The fill goes first so the outline stroke, which lies inside the same bounds, is drawn
        // on top of it.
        BepRender.fill(renderer, widget.x, widget.y, widget.width, widget.height, radius, backgroundColor);
        BepRender.outline(renderer, widget.x, widget.y, widget.width, widget.height, radius, theme.scale(1), outlineColor);
    }

    default void renderBackground(GuiRenderer renderer, WWidget widget, boolean pressed, boolean mouseOver) {
        BepGuiTheme theme = theme();
        renderBackground(renderer, widget, theme.outlineColor.get(pressed, mouseOver), theme.widgetBackground.get(pressed, mouseOver));
    }
}
