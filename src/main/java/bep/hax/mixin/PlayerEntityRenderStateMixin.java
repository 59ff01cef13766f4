/*
 * Adds a field to class_10055 that holds the emote pose, with EmotePoseAccess's getter and setter.
 * The pose set by the emote player then travels with each render state and is null until set.
 */
package bep.hax.mixin;

import bep.hax.accessor.EmotePoseAccess;
import bep.hax.util.prox.emote.EmotePose;

import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives every player render state the emote pose that CapeFeatureRendererEmoteMixin reads.
 */
@Mixin(class_10055.class)
public class PlayerEntityRenderStateMixin implements EmotePoseAccess {
    @Unique
    private EmotePose bephax$emotePose;

    @Override
    public EmotePose bephax$getEmotePose() {
        return bephax$emotePose;
    }

    @Override
    public void bephax$setEmotePose(EmotePose pose) {
        this.bephax$emotePose = pose;
    }
}
