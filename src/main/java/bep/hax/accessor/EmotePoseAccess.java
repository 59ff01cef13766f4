package bep.hax.accessor;

import bep.hax.util.prox.emote.EmotePose;

/**
 * The pose of the emote a player is playing, carried on the player's render state; null while
 * none plays.
 */
public interface EmotePoseAccess {
    EmotePose bephax$getEmotePose();

    // set by the emote player
    void bephax$setEmotePose(EmotePose pose);
}
