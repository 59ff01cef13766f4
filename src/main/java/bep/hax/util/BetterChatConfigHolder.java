package bep.hax.util;

/**
 * The chat options ChatHudFontMixin reads, set by whoever owns the chat settings. Both are off
 * until then.
 */
public final class BetterChatConfigHolder {
	private static boolean useCustomFont;
	private static boolean noChatBackground;

	private BetterChatConfigHolder() {
	}

	public static boolean useCustomFont() {
		return useCustomFont;
	}

	public static boolean noChatBackground() {
		return noChatBackground;
	}

	public static void set(boolean useCustomFont, boolean noChatBackground) {
		BetterChatConfigHolder.useCustomFont = useCustomFont;
		BetterChatConfigHolder.noChatBackground = noChatBackground;
	}
}
