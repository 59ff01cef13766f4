/*
 * Replaces the cape texture that class_972 uses in method_4177 with a custom one from CapeManager.
 * The value returned by comp_1627() is intercepted and swapped only when the license is validated,
 * capes are not turned off in BepConfig, the render state's entity is a class_1657, and the lookup
 * returns non-null. Every other outcome, including a thrown exception, returns the unmodified
 * texture, so vanilla rendering goes on.
 */
package bep.hax.mixin;

import bep.hax.capes.CapeManager;
import bep.hax.config.BepConfig;
import bep.hax.license.LicenseManager;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import meteordevelopment.meteorclient.mixininterface.IEntityRenderState;

import net.minecraft.class_10055;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Priority 1001 is above Mixin's default of 1000, so this mixin is applied after mixins on
 * class_972 that keep the default.
 */
@Mixin(value = class_972.class, priority = 1001)
public abstract class BepCapeFeatureRendererMixin {
    @ModifyExpressionValue(method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10055;FF)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8685;comp_1627()Lnet/minecraft/class_2960;"))
    private class_2960 modifyBepCapeTexture(class_2960 original, class_4587 matrixStack,
                                            class_4597 vertexConsumerProvider, int light,
                                            class_10055 playerEntityRenderState, float yRot, float xRot) {
        if (!LicenseManager.isValidated()) return original;
        if (BepConfig.disableBepHaxCapes.get()) return original;

        try {
            // The entity is read through Meteor's IEntityRenderState view of the render state; a
            // null entity fails instanceof, so it also keeps the original texture.
            if (!(((IEntityRenderState) playerEntityRenderState).meteor$getEntity() instanceof class_1657 player)) {
                return original;
            }

            // A null result means CapeManager has nothing for this player's method_5667() key, so
            // the vanilla texture is kept.
            class_2960 bepCape = CapeManager.getInstance().getCapeTexture(player.method_5667());
            return bepCape != null ? bepCape : original;
        } catch (Exception ignored) {
            return original;
        }
    }
}
