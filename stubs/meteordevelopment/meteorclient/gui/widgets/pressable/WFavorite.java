// Stand-in for Meteor Client's WFavorite: a square in the colour the theme gives.
package meteordevelopment.meteorclient.gui.widgets.pressable;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.utils.render.color.Color;

public abstract class WFavorite extends WPressable {
    public boolean checked;

    public WFavorite(boolean checked) {
        this.checked = checked;
    }

    protected abstract Color getColor();

    @Override
    protected void onCalculateSize() {
        width = height = theme.textHeight();
    }

    @Override
    protected void onPressed(int button) {
        checked = !checked;
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        // A plain square. Meteor Client draws a tinted star texture here.
        renderer.quad(x, y, width, height, getColor());
    }
}
