/*
 * Dropdown whose closed header and open list share one rounded shape. While animProgress is above
 * 0, the header rounds only its top corners and the root only its bottom corners, so the two join.
 * The header shows the current value and a triangle rotated by animProgress * 180 degrees. The
 * factory overrides supply the Bep root and row widgets.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;

public class WBepDropdown<T> extends WDropdown<T> implements BepWidget {
    public WBepDropdown(T[] values, T value) {
        super(values, value);
    }

    @Override
    protected WDropdownRoot createRootWidget() {
        return new WRoot();
    }

    @Override
    protected WDropdownValue createValueWidget() {
        return new WValue();
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double pad = pad();
        double s = theme.textHeight();

        // Only at animProgress 0 does the header round all four corners.
        final int corners = animProgress > 0 ? BepRender.TOP : BepRender.ALL;
        final double r = theme.radius();

        BepRender.fill(renderer, x, y, width, height, r, corners, theme.widgetBackground.get(pressed, mouseOver));
        // The pressed outline color is used while the list is expanded, so the open header stays
        // highlighted.
        BepRender.outline(renderer, x, y, width, height, r, theme.scale(1), corners, theme.outlineColor.get(expanded || pressed, mouseOver));

        renderer.text(get().toString(), x + pad, y + pad, theme.textColor.get(), false);

        // The arrow sits past maxValueWidth plus padding, so its place does not depend on the
        // value shown. For example, animProgress 0.5 turns it 90 degrees.
        renderer.rotatedQuad(x + pad + maxValueWidth + pad, y + pad, s, s, animProgress * 180, GuiRenderer.TRIANGLE, theme.textSecondaryColor.get());
    }

    private static class WRoot extends WDropdownRoot implements BepWidget {
        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            BepGuiTheme theme = theme();
            double r = theme.radius();
            BepRender.fill(renderer, x, y, width, height, r, BepRender.BOTTOM, theme.headerBackground.get());
            // The outline always uses the pressed color, to match the header while it is open.
            BepRender.outline(renderer, x, y, width, height, r, theme.scale(1), BepRender.BOTTOM, theme.outlineColor.get(true, false));
        }
    }

    /**
     * This is an inner class, not a static one, so it can compare its value with the enclosing
     * dropdown's get().
     */
    private class WValue extends WDropdownValue implements BepWidget {
        protected void onCalculateSize() {
            double pad = pad();

            width = pad + theme.textWidth(value.toString()) + pad;
            height = pad + theme.textHeight() + pad;
        }

        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            BepGuiTheme theme = theme();

            // Only a hovered or pressed row gets a fill, and it uses the smaller radius.
            if (pressed || mouseOver) BepRender.fill(renderer, x, y, width, height, theme.smallRadius(), theme.widgetBackground.get(pressed, mouseOver, true));

            // The selected value is drawn in the accent color and every other value in the normal
            // text color.
            boolean current = value.equals(WBepDropdown.this.get());
            renderer.text(value.toString(), x + pad(), y + pad(), current ? theme.accentColor.get() : theme.textColor.get(), false);
        }
    }
}
