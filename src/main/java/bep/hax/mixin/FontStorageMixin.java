/*
 * After class_377.method_2014 returns a glyph for a code point, the glyph is tagged through
 * ColoredGlyphAccess with whether EmojiData counts that code point as an emoji. BakedGlyphMixin
 * reads this flag to draw the glyph untinted. A null return fails instanceof and is left
 * untouched.
 */
package bep.hax.mixin;

import bep.hax.emoji.ColoredGlyphAccess;
import bep.hax.emoji.EmojiData;

import net.minecraft.class_377;
import net.minecraft.class_382;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_377.class)
public class FontStorageMixin {
    @Inject(method = "method_2014(I)Lnet/minecraft/class_382;", at = @At("RETURN"))
    private void bephax$tagEmojiGlyph(int codePoint, CallbackInfoReturnable<class_382> cir) {
        if (cir.getReturnValue() instanceof ColoredGlyphAccess ca) ca.bephax$setEmoji(EmojiData.isEmoji(codePoint));
    }
}
