/*
 * Changes how chat lines are drawn in class_338.method_1805. When the custom font is on and
 * ChatFontRenderer can capture, each text draw is skipped and the line is queued with
 * ChatFontRenderer, along with its screen position, scale and opacity; otherwise the original call
 * runs. A second wrapper drops fills whose RGB is zero when the no-background option is on.
 */
package bep.hax.mixin;

import bep.hax.util.BetterChatConfigHolder;
import bep.hax.util.ChatFontRenderer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_303;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_338;
import net.minecraft.class_5481;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_338.class)
public class ChatHudFontMixin {

    @WrapOperation(method = "method_1805", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_35720(Lnet/minecraft/class_327;Lnet/minecraft/class_5481;III)I"))
    private int bephax$customFontChat(class_332 context, class_327 textRenderer, class_5481 text, int x, int y, int color, Operation<Integer> original, @Local class_303.class_7590 visible) {
        if (BetterChatConfigHolder.useCustomFont() && ChatFontRenderer.canCapture()) {
            // Only m00, m11, m30 and m31 are read, so the result assumes the matrix has no
            // rotation or shear. For example, m00=2, m30=10 and x=4 give ox=18.
            Matrix4f m = context.method_51448().method_23760().method_23761();
            float scale = m.m00();
            float ox = m.m00() * x + m.m30();
            float oy = m.m11() * y + m.m31();
            // The unsigned shift keeps the alpha byte positive, so 0x80FFFFFF gives 128/255, about
            // 0.50.
            float opacity = (color >>> 24) / 255f;
            ChatFontRenderer.get().submit(text, ox, oy, scale, opacity, visible);
            // The wrapped draw call never ran, so 0 is returned to the caller as its result.
            return 0;
        }

        return original.call(context, textRenderer, text, x, y, color);
    }

    /**
     * With require = 0, failing to find this call site is not treated as an error.
     */
    @WrapOperation(method = "method_1805", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_25294(IIIII)V"), require = 0)
    private void bephax$noChatBackground(class_332 context, int x1, int y1, int x2, int y2, int color, Operation<Void> original) {
        // For example, 0x80000000 (half-transparent black) passes the mask and is skipped, while
        // 0x80FF0000 is still drawn.
        if ((color & 0xFFFFFF) == 0 && BetterChatConfigHolder.noChatBackground()) return;
        original.call(context, x1, y1, x2, y2, color);
    }
}
