package bep.hax.util.prox.emote;

/**
 * One frame of a playing emote.
 */
public class EmotePose {
}
