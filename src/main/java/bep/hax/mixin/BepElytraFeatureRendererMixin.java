/*
 * Gives the renderer class_979 the same custom texture as the cape mixin, so the player's custom
 * image covers both features. Inside method_17161 the result of class_979's own method_64084 call
 * is intercepted and replaced with CapeManager's texture for the rendered player. The checks match
 * the cape mixin: license validation, the BepConfig opt-out, a class_1657 entity and a non-null
 * lookup. Any other result, or any exception, returns the original texture unchanged.
 */
package bep.hax.mixin;

import bep.hax.capes.CapeManager;
import bep.hax.config.BepConfig;
import bep.hax.license.LicenseManager;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import meteordevelopment.meteorclient.mixininterface.IEntityRenderState;

import net.minecraft.class_10034;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = class_979.class, priority = 1001)
public abstract class BepElytraFeatureRendererMixin<S extends class_10034, M extends class_583<S>> extends class_3887<S, M> {

    /**
     * The constructor exists only so the class compiles against class_3887's constructor; the
     * handler below does not depend on it.
     */
    public BepElytraFeatureRendererMixin(class_3883<S, M> context) {
        super(context);
    }

    /**
     * The trailing parameters repeat method_17161's arguments in order, which lets the handler see
     * them. The type parameters S and M copy class_979's bounds, so the state argument has the
     * type the target passes.
     */
    @ModifyExpressionValue(method = "method_17161(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10034;FF)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_979;method_64084(Lnet/minecraft/class_10034;)Lnet/minecraft/class_2960;"))
    private class_2960 modifyBepElytraTexture(class_2960 original, class_4587 matrixStack,
                                              class_4597 vertexConsumerProvider, int light, S bipedEntityRenderState,
                                              float yRot, float xRot) {
        if (!LicenseManager.isValidated()) return original;
        if (BepConfig.disableBepHaxCapes.get()) return original;

        try {
            // The cast assumes Meteor's interface is present on the state object; if it is not,
            // the ClassCastException is caught below and the original is used.
            if (!(((IEntityRenderState) bipedEntityRenderState).meteor$getEntity() instanceof class_1657 player)) {
                return original;
            }

            // A non-null cape wins, and null falls back to whatever method_64084 chose.
            class_2960 bepCape = CapeManager.getInstance().getCapeTexture(player.method_5667());
            return bepCape != null ? bepCape : original;
        } catch (Exception ignored) {
            return original;
        }
    }
}
