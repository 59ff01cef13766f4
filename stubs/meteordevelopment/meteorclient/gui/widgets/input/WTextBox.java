// Stand-in for Meteor Client's WTextBox: a click focuses it with the cursor at the end, typed
// characters that pass the filter go in at the cursor, and the renderer's completions for the text
// show below it.
package meteordevelopment.meteorclient.gui.widgets.input;

import java.util.List;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;
import meteordevelopment.meteorclient.utils.render.color.Color;

public abstract class WTextBox extends WWidget {
    public interface Renderer {
        void render(GuiRenderer renderer, double x, double y, String text, Color color);

        default List<String> getCompletions(String text, int position) {
            return List.of();
        }
    }

    public static class DefaultRenderer implements Renderer {
        @Override
        public void render(GuiRenderer renderer, double x, double y, String text, Color color) {
            renderer.text(text, x, y, color, false);
        }
    }

    public interface ICompletionItem {
        boolean isSelected();

        void setSelected(boolean selected);

        String getCompletion();
    }

    public String text;
    protected final String placeholder;
    protected final CharFilter filter;
    protected final Renderer renderer;

    public boolean focused;
    protected int cursor, selectionStart, selectionEnd;
    private WContainer completions;

    public WTextBox(String text, String placeholder, CharFilter filter, Class<? extends Renderer> renderer) {
        this.text = text;
        this.placeholder = placeholder;
        this.filter = filter;
        try {
            var constructor = renderer.getDeclaredConstructor();
            constructor.setAccessible(true);
            this.renderer = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No renderer " + renderer.getName(), e);
        }
    }

    protected abstract WContainer createCompletionsRootWidget();

    protected abstract <T extends WWidget & ICompletionItem> T createCompletionsValueWidth(String completion, boolean selected);

    protected void onCursorChanged() {
    }

    protected double getTextWidth(int length) {
        return theme.textWidth(text.substring(0, length));
    }

    // how far the text is shifted left to keep the cursor inside the box
    protected double getOverflowWidthForRender() {
        return Math.max(0, getTextWidth(cursor) - (width - pad() * 2));
    }

    @Override
    protected void onCalculateSize() {
        width = pad() + theme.scale(150) + pad();
        height = pad() + theme.textHeight() + pad();
    }

    @Override
    protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
        focused = true;
        // The cursor always goes to the end of the text. Meteor Client's text box instead puts the
        // cursor at the character nearest the clicked point.
        moveCursor(text.length());
        return true;
    }

    @Override
    public boolean charTyped(char c) {
        if (!focused || !filter.filter(text, c)) return false;
        text = text.substring(0, cursor) + c + text.substring(cursor);
        moveCursor(cursor + 1);
        if (action != null) action.run();
        return true;
    }

    private void moveCursor(int position) {
        cursor = selectionStart = selectionEnd = position;
        onCursorChanged();

        List<String> found = renderer.getCompletions(text, cursor);
        completions = null;
        if (found.isEmpty()) return;
        completions = createCompletionsRootWidget();
        completions.theme = theme;
        for (int i = 0; i < found.size(); i++) {
            WWidget item = createCompletionsValueWidth(found.get(i), i == 0);
            item.theme = theme;
            completions.add(item);
        }
    }

    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        if (super.render(renderer, mouseX, mouseY, delta)) return true;
        if (focused && completions != null) {
            completions.calculateSize();
            completions.x = x;
            completions.y = y + height;
            completions.calculateWidgetPositions();
            completions.render(renderer, mouseX, mouseY, delta);
        }
        return false;
    }
}
