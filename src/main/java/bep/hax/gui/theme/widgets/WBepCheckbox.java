/*
 * Checkbox drawn as a toggle switch: a pill-shaped track whose color blends from the off color to
 * the on color, with a round knob that slides across it. The field anim holds the knob position,
 * and each render moves it toward the checked state.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.gui.theme.BepRender;
import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;

import net.minecraft.class_3532;

public class WBepCheckbox extends WCheckbox implements BepWidget {
    /**
     * Knob position, from 0 when off to 1 when on; it is also the blend factor for the track
     * color.
     */
    private double anim;

    public WBepCheckbox(boolean checked) {
        super(checked);
        // Starting at the checked state means a new widget shows no slide.
        this.anim = checked ? 1 : 0;
    }

    @Override
    protected void onCalculateSize() {
        // wider than square, so it can read as a pill
        double pad = pad();
        double s = theme.textHeight();
        // Example: textHeight 10 gives a track 19 wide and 10 tall, with pad added on every side.
        width = pad + Math.round(s * 1.9) + pad;
        height = pad + s + pad;
    }

    @Override
    protected void onRender(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        BepGuiTheme theme = theme();

        // slide the knob toward the current state
        anim = class_3532.method_15350(anim + (checked ? 1 : -1) * delta * 12, 0, 1);

        double pad = pad();
        double th = theme.textHeight();
        double tw = width - pad * 2;
        double tx = x + pad, ty = y + pad;

        // track: always pill, never affected by the global radius
        BepRender.fill(renderer, tx, ty, tw, th, th / 2, BepRender.lerp(theme.checkboxOffColor.get(), theme.checkboxColor.get(), anim));
        if (pressed || (mouseOver && !theme.disableHoverColor)) BepRender.outline(renderer, tx, ty, tw, th, th / 2, theme.scale(1), theme.outlineColor.get(pressed, true));

        double s = theme.scale(2);
        // The knob inset is s on every side. At anim 0 the knob starts at tx + s, and at anim 1 it
        // ends s short of the track's right edge.
        double kd = th - s * 2;
        double kx = tx + s + (tw - s * 2 - kd) * anim;
        BepRender.circle(renderer, kx, ty + s, kd, theme.sliderHandle.get(pressed, mouseOver));
    }
}
