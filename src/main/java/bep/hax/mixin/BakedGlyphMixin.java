package bep.hax.mixin;

import bep.hax.emoji.ColoredGlyphAccess;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_382;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Forces emoji glyphs to render in their original colors by replacing the RGB part of the glyph color with white
 * while keeping its alpha, so the texture is not tinted by the text color.
 */
@Mixin(class_382.class)
public class BakedGlyphMixin implements ColoredGlyphAccess {
    /**
     * False until FontStorageMixin tags the glyph when it is looked up, so untagged glyphs keep
     * their text color.
     */
    @Unique
    private boolean bephax$emoji;

    @Override
    public void bephax$setEmoji(boolean emoji) {
        this.bephax$emoji = emoji;
    }

    @Override
    public boolean bephax$isEmoji() {
        return bephax$emoji;
    }

    @ModifyExpressionValue(method = "method_65025(Lnet/minecraft/class_382$class_10364;Lorg/joml/Matrix4f;Lnet/minecraft/class_4588;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_382$class_10364;comp_3315()I"))
    private int bephax$forceFullColor(int color) {
        // Keeps only the alpha byte and sets RGB to white, e.g. 0x80FF0000 becomes 0x80FFFFFF;
        // non-emoji glyphs pass through unchanged.
        return bephax$emoji ? (color & 0xFF000000) | 0xFFFFFF : color;
    }
}
