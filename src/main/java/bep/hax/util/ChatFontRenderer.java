package bep.hax.util;

import java.util.ArrayList;
import java.util.List;

import meteordevelopment.meteorclient.renderer.text.TextRenderer;
import meteordevelopment.meteorclient.systems.config.Config;
import meteordevelopment.meteorclient.utils.render.color.Color;

import net.minecraft.class_2583;
import net.minecraft.class_303;
import net.minecraft.class_5251;
import net.minecraft.class_5481;

/**
 * Draws chat lines in Meteor's custom font.
 */
public final class ChatFontRenderer {
	private static final ChatFontRenderer INSTANCE = new ChatFontRenderer();

	private final Color color = new Color();

	private ChatFontRenderer() {
	}

	public static ChatFontRenderer get() {
		return INSTANCE;
	}

	// Only Meteor's custom font is drawn here; without it chat keeps the vanilla renderer.
	public static boolean canCapture() {
		return Config.get().customFont.get();
	}

	/** Draws the line at once, each run of characters in its style's colour, white where it has none. */
	public void submit(class_5481 text, float x, float y, float scale, float opacity, class_303.class_7590 visible) {
		List<Run> runs = new ArrayList<>();
		text.accept((index, style, codePoint) -> {
			int rgb = rgb(style);
			if (runs.isEmpty() || runs.getLast().rgb() != rgb) runs.add(new Run(rgb, new StringBuilder()));
			runs.getLast().text().appendCodePoint(codePoint);
			return true;
		});

		TextRenderer font = TextRenderer.get();
		int alpha = Math.round(opacity * 255);
		double cx = x;
		font.begin(scale);
		for (Run run : runs) {
			color.set((run.rgb() >> 16) & 0xFF, (run.rgb() >> 8) & 0xFF, run.rgb() & 0xFF, alpha);
			cx = font.render(run.text().toString(), cx, y, color, false);
		}
		font.end();
	}

	private static int rgb(class_2583 style) {
		class_5251 textColor = style.method_10973();
		return textColor == null ? 0xFFFFFF : textColor.method_27716();
	}

	private record Run(int rgb, StringBuilder text) {
	}
}
