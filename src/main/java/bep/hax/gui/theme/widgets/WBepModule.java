/*
 * Draws one clickable module row: a title, an optional keybind hint and an active indicator, over
 * fills that fade in on hover and while the module is active. onCalculateSize measures the title
 * and the hint and reserves room for the chosen indicator. onRender lays the same pieces out
 * inward from both edges, using the width and the hint cached there, so a size pass must run
 * before rendering. Left click toggles the module, and right click passes
 * theme.moduleScreen(module) to method_1507.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepGuiTheme.ActiveIndicator;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.AlignmentX;
import meteordevelopment.meteorclient.gui.widgets.pressable.WPressable;
import meteordevelopment.meteorclient.systems.modules.Module;

import net.minecraft.class_3532;

public class WBepModule extends WPressable implements BepWidget {
    private final Module module;
    private final String title;

    private double titleWidth;
    private String hint;
    private double hintWidth;

    /**
     * Fade levels in 0..1 that onRender advances each frame; they scale the alpha of the hover and
     * active fills.
     */
    private double hoverAnim;
    private double activeAnim;

    public WBepModule(Module module, String title) {
        this.module = module;
        this.title = title;

        tooltip = module.description;
        // Starting activeAnim at the current state draws an already active module fully
        // highlighted on the first frame instead of fading it in.
        activeAnim = module.isActive() ? 1 : 0;
    }

    public double pad() {
        return theme.scale(4);
    }

    /**
     * Room reserved left of the title for the side bar; it is zero with the Dot indicator, which
     * draws no bar.
     */
    private double barSpace() {
        return theme().activeIndicator.get() == ActiveIndicator.Dot ? 0 : theme.scale(3);
    }

    private double dotSize() {
        return theme.scale(6);
    }

    @Override
    protected void onCalculateSize() {
        BepGuiTheme theme = theme();
        double pad = pad();

        titleWidth = theme.textWidth(title);
        // The hint is only recomputed here, so a change to showKeybinds or to the bind shows after
        // the next size pass; null means no hint and zero hint width.
        hint = theme.showKeybinds.get() && module.keybind.isSet() ? module.keybind.toString() : null;
        hintWidth = hint == null ? 0 : theme.textWidth(hint);

        // Example with pad 4, title 50, hint 20 and the Dot indicator: 4 + 0 + 50 + 4 = 58, plus
        // 20 + 4 for the hint is 82, plus 6 + 4 for the dot is 92; ceil keeps the width whole.
        width = pad + barSpace() + titleWidth + pad;
        if (hint != null) width += hintWidth + pad;
        if (theme.activeIndicator.get() != ActiveIndicator.Bar) width += dotSize() + pad;
        width = Math.ceil(width);

        height = pad + theme.textHeight() + pad;
    }

    @Override
    protected void onPressed(int button) {
        if (button == 0) module.toggle();
        else if (button == 1) MeteorClient.mc.method_1507(theme.moduleScreen(module));
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();
        double pad = pad();

        boolean hovered = mouseOver && !theme.disableHoverColor;
        // Each frame the hover level steps by delta * 10 toward 1 while hovered, or toward 0
        // otherwise, bounded by method_15350 with 0 and 1; the active level steps by delta * 6, so
        // it fades more slowly.
        hoverAnim = class_3532.method_15350(hoverAnim + delta * 10 * (hovered ? 1 : -1), 0, 1);
        activeAnim = class_3532.method_15350(activeAnim + delta * 6 * (module.isActive() ? 1 : -1), 0, 1);

        double r = theme.smallRadius();
        if (hoverAnim > 0) {
            BepRender.fill(renderer, x, y, width, height, r, BepRender.alpha(theme.moduleHovered.get(), hoverAnim));
        }
        if (activeAnim > 0) {
            BepRender.fill(renderer, x, y, width, height, r, BepRender.alpha(theme.moduleActive.get(), activeAnim));
        }

        ActiveIndicator indicator = theme.activeIndicator.get();
        double left = x + pad + barSpace();
        double right = x + width - pad;

        // The bar height is the inner height times activeAnim and is centred vertically, so the
        // bar grows out from the middle as the module activates.
        if (indicator != ActiveIndicator.Dot && activeAnim > 0) {
            double bw = theme.scale(2);
            double bh = (height - pad * 2) * activeAnim;
            BepRender.fill(renderer, x + theme.scale(2), y + height / 2 - bh / 2, bw, bh, bw / 2, theme.accentColor.get());
        }
        // The dot sits against the right padding, and its colour blends from outline to accent as
        // activeAnim rises; right is then moved past it so the hint is placed to its left.
        if (indicator != ActiveIndicator.Bar) {
            double d = dotSize();
            right -= d;
            BepRender.circle(renderer, right, y + height / 2 - d / 2, d, BepRender.lerp(theme.outlineColor.get(), theme.accentColor.get(), activeAnim));
            right -= pad;
        }
        // The hint is drawn only if it fits right of the title with a pad between them, so it
        // never overlaps the title.
        if (hint != null && right - hintWidth >= left + titleWidth + pad) {
            right -= hintWidth;
            renderer.text(hint, right, y + pad, theme.textSecondaryColor.get(), false);
            right -= pad;
        }

        double tx = left;
        double available = right - left;
        // Alignment uses only the space the dot and hint left over; for example, available 60 and
        // title 40 centred give tx = left + 10.
        if (theme.moduleAlignment.get() == AlignmentX.Center) tx += available / 2 - titleWidth / 2;
        else if (theme.moduleAlignment.get() == AlignmentX.Right) tx += available - titleWidth;

        renderer.text(title, tx, y + pad, theme.textColor.get(), false);
    }
}
