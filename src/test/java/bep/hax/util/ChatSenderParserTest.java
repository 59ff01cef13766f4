/*
 * Checks ChatSenderParser.sender on the three line forms it reads: an angle-bracketed name, "name
 * whispers:", and "name:" split at the first colon. Colour codes of either case and bracketed
 * ranks are removed first. It gives null for an unclosed bracket, a name with other characters, an
 * overlong or empty name, or a line with none of these forms.
 */
package bep.hax.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ChatSenderParserTest {
	@Test
	void findsTheSenderOfEachForm() {
		assertEquals("Steve", ChatSenderParser.sender("<Steve> hello there"));
		assertEquals("Alex_2", ChatSenderParser.sender("Alex_2 whispers: meet me at spawn"));
		assertEquals("Notch", ChatSenderParser.sender("Notch: hi: all"));
	}

	@Test
	void stripsColourCodesAndRankPrefixes() {
		assertEquals("Steve", ChatSenderParser.sender("§a<§lSteve§r> hi"));
		assertEquals("Steve", ChatSenderParser.sender("§C<§LSteve§R> hi"));
		assertEquals("Steve", ChatSenderParser.sender("[VIP] Steve: hi"));
		assertEquals("Steve", ChatSenderParser.sender("<[Admin] Steve> hi"));
	}

	@Test
	void givesNullWhereThereIsNoPlayerName() {
		assertNull(ChatSenderParser.sender("<Steve hello: there"));
		assertNull(ChatSenderParser.sender("<not-a-name> hi"));
		assertNull(ChatSenderParser.sender("A_name_far_too_long_17: hi"));
		assertNull(ChatSenderParser.sender(": no name"));
		assertNull(ChatSenderParser.sender("Server restarting soon"));
	}
}
