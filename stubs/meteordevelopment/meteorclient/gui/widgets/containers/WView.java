// Stand-in for Meteor Client's WView: a list cut to a maximum height, with a scroll bar handle
// when its content is taller.
package meteordevelopment.meteorclient.gui.widgets.containers;

public class WView extends WVerticalList {
    public double maxHeight = Double.MAX_VALUE;
    public boolean canScroll, hasScrollBar = true, focused, handleMouseOver;
    private double contentHeight;

    @Override
    protected void onCalculateSize() {
        super.onCalculateSize();
        contentHeight = height;
        canScroll = height > maxHeight;
        if (canScroll) height = maxHeight;
    }

    @Override
    protected void onMouseMoved(double mouseX, double mouseY) {
        handleMouseOver = canScroll && mouseX >= handleX() && mouseX <= handleX() + handleWidth()
            && mouseY >= handleY() && mouseY <= handleY() + handleHeight();
    }

    protected double handleWidth() {
        return theme.scale(6);
    }

    protected double handleHeight() {
        return height / contentHeight * height;
    }

    protected double handleX() {
        return x + width - handleWidth();
    }

    protected double handleY() {
        return y;
    }
}
