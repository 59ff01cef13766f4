/*
 * Gives a collapsible section a header made of a titled horizontal separator that expands across
 * the row, the optional header widget, and a triangle. Clicking the triangle runs the header's
 * onClick, and each header render sets the triangle's rotation from the section's expand
 * animation.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WSection;
import meteordevelopment.meteorclient.gui.widgets.pressable.WTriangle;

public class WBepSection extends WSection {
    public WBepSection(String title, boolean expanded, WWidget headerWidget) {
        super(title, expanded, headerWidget);
    }

    @Override
    protected WHeader createHeader() {
        return new WBepHeader(title);
    }

    protected class WBepHeader extends WHeader {
        private WTriangle triangle;

        public WBepHeader(String title) {
            super(WBepSection.this, title);
        }

        @Override
        public void init() {
            add(theme.horizontalSeparator(title)).expandX();

            if (headerWidget != null) add(headerWidget);

            // The triangle is built directly instead of through a theme factory, so its theme
            // field is assigned by hand before it is added.
            triangle = new WHeaderTriangle();
            triangle.theme = theme;
            triangle.action = () -> onClick();
            add(triangle);
        }

        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            // The header draws nothing itself and only turns the triangle: animProgress 1 gives 0
            // degrees, 0.5 gives -45 and 0 gives -90.
            triangle.rotation = (1.0 - animProgress) * -90;
        }
    }

    protected static class WHeaderTriangle extends WTriangle implements BepWidget {
        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            renderer.rotatedQuad(
                x, y, width, height,
                rotation, GuiRenderer.TRIANGLE,
                mouseOver
                    ? theme().textColor.get()
                    : theme().textSecondaryColor.get()
            );
        }
    }
}
