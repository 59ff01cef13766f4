/*
 * Renders a themed text box with a fading focus outline, clipped and sideways scrolled text or
 * placeholder, a selection highlight and a blinking, fading cursor, plus the completion popup and
 * its rows. onCursorChanged restarts the blink so the cursor shows at once after each edit or
 * move. onRender advances the blink timer and the focus and cursor fade levels on every frame.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;
import meteordevelopment.meteorclient.gui.widgets.containers.WVerticalList;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.utils.render.color.Color;

import net.minecraft.class_3532;

public class WBepTextBox extends WTextBox implements BepWidget {
    /**
     * Alpha 15 out of 255 gives a faint white wash behind the selected completion.
     */
    private static final Color COMPLETION_SELECTED = new Color(255, 255, 255, 15);

    private boolean cursorVisible;
    private double cursorTimer;
    private double cursorAnim;
    private double focusAnim;

    public WBepTextBox(String text, String placeholder, CharFilter filter, Class<? extends Renderer> renderer) {
        super(text, placeholder, filter, renderer);
    }

    @Override
    protected WContainer createCompletionsRootWidget() {
        return new WCompletions();
    }

    @Override
    protected <T extends WWidget & ICompletionItem> T createCompletionsValueWidth(String completion, boolean selected) {
        // The unchecked cast depends on CompletionItem being both a widget and an ICompletionItem.
        return (T) new CompletionItem(completion, selected);
    }

    @Override
    protected void onCursorChanged() {
        // Resetting the timer delays the next blink toggle, and cursorAnim jumps to 1 when focused
        // so the cursor does not fade in after every keystroke.
        cursorVisible = true;
        cursorTimer = 0;
        cursorAnim = focused ? 1 : 0;
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        // The timer grows by delta * 1.75 per frame and flips visibility when it reaches 1, so
        // each on or off phase lasts about 1 / 1.75 of the units delta counts in.
        if (cursorTimer >= 1) {
            cursorVisible = !cursorVisible;
            cursorTimer = 0;
        }
        else cursorTimer += delta * 1.75;

        BepGuiTheme theme = theme();
        double pad = pad();
        double overflowWidth = getOverflowWidthForRender();

        focusAnim = class_3532.method_15350(focusAnim + delta * 10 * (focused ? 1 : -1), 0, 1);

        // focusAnim blends the unfocused, hover-aware outline into the focused outline instead of
        // switching at once.
        Color outline = BepRender.lerp(theme.outlineColor.get(false, mouseOver), theme.outlineColor.get(true, false), focusAnim);
        renderBackground(renderer, this, outline, theme.widgetBackground.get(false, mouseOver));

        // Clipping to the padded inner area hides the part of the text that is shifted left by
        // overflowWidth when it is longer than the box.
        renderer.scissorStart(x + pad, y + pad, width - pad * 2, height - pad * 2);

        if (!text.isEmpty()) {
            this.renderer.render(renderer, x + pad - overflowWidth, y + pad, text, theme.textColor.get());
        } else if (placeholder != null) {
            this.renderer.render(renderer, x + pad - overflowWidth, y + pad, placeholder, theme.placeholderColor.get());
        }

        // With no selection both ends equal the cursor and the test fails; otherwise the highlight
        // spans the measured widths of the two ends, minus the scroll offset.
        if (focused && (cursor != selectionStart || cursor != selectionEnd)) {
            double selStart = x + pad + getTextWidth(selectionStart) - overflowWidth;
            double selEnd = x + pad + getTextWidth(selectionEnd) - overflowWidth;
            renderer.quad(selStart, y + pad, selEnd - selStart, theme.textHeight(), theme.textHighlightColor.get());
        }

        cursorAnim = class_3532.method_15350(cursorAnim + delta * 10 * (focused && cursorVisible ? 1 : -1), 0, 1);

        // The cursor keeps drawing while cursorAnim fades out after it hides or focus is lost;
        // alpha is reset to 1 so later drawing is not faded.
        if ((focused && cursorVisible) || cursorAnim > 0) {
            renderer.setAlpha(cursorAnim);
            renderer.quad(x + pad + getTextWidth(cursor) - overflowWidth, y + pad, theme.scale(1), theme.textHeight(), theme.accentColor.get());
            renderer.setAlpha(1);
        }

        renderer.scissorEnd();
    }

    /**
     * Background of the completion popup, with the header colour and the focused outline; both
     * calls get the BOTTOM flag so fill and border match.
     */
    private static class WCompletions extends WVerticalList implements BepWidget {
        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            BepGuiTheme theme = theme();
            double r = theme.radius();
            BepRender.fill(renderer, x, y, width, height, r, BepRender.BOTTOM, theme.headerBackground.get());
            BepRender.outline(renderer, x, y, width, height, r, theme.scale(1), BepRender.BOTTOM, theme.outlineColor.get(true, false));
        }
    }

    /**
     * One completion row: a label that draws the faint selected wash behind its text; the text box
     * changes selection through setSelected and reads the text back through getCompletion.
     */
    private static class CompletionItem extends WBepLabel implements ICompletionItem {
        private boolean selected;

        public CompletionItem(String text, boolean selected) {
            super(text, false);
            this.selected = selected;
        }

        @Override
        protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
            if (selected) {
                BepRender.fill(renderer, x, y, width, height, theme().smallRadius(), COMPLETION_SELECTED);
            }
            super.onRender(renderer, mouseX, mouseY, delta);
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String getCompletion() {
            return text;
        }
    }
}
