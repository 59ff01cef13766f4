package bep.hax.emoji;

public final class EmojiData {
    private EmojiData() {}

    /**
     * Emoji by the Unicode emoji properties. Character.isEmoji alone would also take the digits,
     * '#' and '*', which are text.
     */
    public static boolean isEmoji(int codePoint) {
        return Character.isEmojiPresentation(codePoint) || Character.isExtendedPictographic(codePoint);
    }
}
