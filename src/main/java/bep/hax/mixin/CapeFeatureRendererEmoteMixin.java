/*
 * Makes the cape move with the player model while an emote is playing. Just before method_4177
 * draws the cape through method_60879, the transform of the model part field_3391 is applied to
 * the matrix stack. The pose comes from the EmotePoseAccess view of class_10055; when it is null
 * the stack is left as is and the cape renders normally.
 */
package bep.hax.mixin;

import bep.hax.accessor.EmotePoseAccess;
import bep.hax.util.prox.emote.EmotePose;

import net.minecraft.class_10055;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes the cape follow the player model's body while an emote is playing.
 */
@Mixin(class_972.class)
public abstract class CapeFeatureRendererEmoteMixin extends class_3887<class_10055, class_591> {

    public CapeFeatureRendererEmoteMixin(class_3883<class_10055, class_591> context) {
        super(context);
    }

    // Apply the animated body part's transform right before the cape is rendered.
    @Inject(method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10055;FF)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_572;method_60879(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;II)V"))
    private void bephax$followAnimatedChest(class_4587 matrices, class_4597 vertexConsumers, int light,
                                            class_10055 state, float yRot, float xRot, CallbackInfo ci) {
        // The pose is only checked for presence; none of its contents are read here.
        EmotePose pose = ((EmotePoseAccess) state).bephax$getEmotePose();
        if (pose == null) return;

        // Because the injection point is right before method_60879, this transform applies to the
        // draw that follows and is then part of the cape's placement.
        method_17165().field_3391.method_22703(matrices);
    }
}
