package bep.hax.util;

import java.util.regex.Pattern;

/**
 * Extracts the sender's name from a chat line: public chat ({@code <name> message}), whispers
 * ({@code name whispers: message}) and {@code name: message} lines.
 */
public final class ChatSenderParser {
	/**
	 * Strips section-sign colour and style codes before any matching.
	 * The game reads them in either case.
	 */
	private static final Pattern FORMATTING = Pattern.compile("(?i)§[0-9a-fk-or]");
	private static final Pattern PLAYER_NAME = Pattern.compile("[A-Za-z0-9_]{1,16}");

	private ChatSenderParser() {
	}

	/** The sender's plain-text name, or {@code null} when the message has none worth matching. */
	public static String sender(String message) {
		String cleaned = FORMATTING.matcher(message).replaceAll("").strip();

		if (cleaned.startsWith("<")) {
			int end = cleaned.indexOf('>');
			// An unclosed '<' gives null rather than falling through to the other forms.
			return end < 0 ? null : name(cleaned.substring(1, end));
		}

		// A prefix before the whisper verb keeps the name in its last token; a prefix containing
		// ": " is not treated as a whisper.
		int whispers = cleaned.indexOf(" whispers: ");
		if (whispers >= 0 && !cleaned.substring(0, whispers).contains(": ")) return name(cleaned.substring(0, whispers));

		int colon = cleaned.indexOf(": ");
		// colon > 0 means a line that starts with ": " has no name.
		return colon > 0 ? name(cleaned.substring(0, colon)) : null;
	}

	private static String name(String header) {
		// Only the last space-separated token counts. For example, "[VIP] Steve" gives "Steve".
		String[] parts = header.strip().split(" ");
		String name = parts[parts.length - 1].replaceAll("[<>\\[\\]]", "");
		// A name is 1 to 16 letters, digits or underscores. Anything else, including an empty
		// token, gives null.
		return PLAYER_NAME.matcher(name).matches() ? name : null;
	}
}
