package bep.hax.emoji;

/**
 * Marks a baked glyph as an emoji, so it is drawn in its own colours rather than the text colour.
 */
public interface ColoredGlyphAccess {
    void bephax$setEmoji(boolean emoji);

    boolean bephax$isEmoji();
}
