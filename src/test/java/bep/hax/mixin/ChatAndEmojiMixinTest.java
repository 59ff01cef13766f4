/*
 * Runs the chat and emoji mixin handlers directly through Handlers.call, with plain objects
 * standing in for the game's, and checks what they return and what they pass on. The original
 * lambda plays the wrapped vanilla call: it records its arguments and returns 7, so a result of 7
 * or a recorded call shows that a handler fell through to vanilla. BetterChatConfigHolder.set and
 * Meteor's customFont setting switch the chat handler between its own drawing and vanilla.
 * TextRenderer's draws list collects what the custom-font path draws.
 */
package bep.hax.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bep.hax.Handlers;
import bep.hax.util.BetterChatConfigHolder;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meteordevelopment.meteorclient.renderer.text.TextRenderer;
import meteordevelopment.meteorclient.systems.config.Config;

import net.minecraft.class_2583;
import net.minecraft.class_303;
import net.minecraft.class_332;
import net.minecraft.class_5251;
import net.minecraft.class_5481;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ChatAndEmojiMixinTest {
    private final List<Object[]> originalCalls = new ArrayList<>();
    private final Operation<Integer> original = args -> {
        originalCalls.add(args);
        return 7;
    };

    @Test
    void looksUpTagGlyphsAsEmojiOrText() throws Exception {
        BakedGlyphMixin glyph = new BakedGlyphMixin();
        @SuppressWarnings({"rawtypes", "unchecked"})
        CallbackInfoReturnable lookup = new CallbackInfoReturnable("method_2014", false, glyph);
        FontStorageMixin fontStorage = new FontStorageMixin();

        // Each pass first sets the flag to the opposite of the expected result, so the assertion
        // passes only if the handler itself set the flag for that code point.
        for (int emoji : new int[] {0x1F600, 0x2764, 0x1F1FA}) {
            glyph.bephax$setEmoji(false);
            Handlers.call(fontStorage, "bephax$tagEmojiGlyph", emoji, lookup);
            assertTrue(glyph.bephax$isEmoji(), Integer.toHexString(emoji));
        }
        for (int text : new int[] {'A', '7', '#', 'é'}) {
            glyph.bephax$setEmoji(true);
            Handlers.call(fontStorage, "bephax$tagEmojiGlyph", text, lookup);
            assertFalse(glyph.bephax$isEmoji(), String.valueOf((char) text));
        }
    }

    @Test
    void anEmojiGlyphTurnsWhiteAndKeepsItsAlpha() throws Exception {
        BakedGlyphMixin glyph = new BakedGlyphMixin();
        // An untagged glyph keeps the colour it is given; once it is tagged as emoji, the red,
        // green and blue bytes become 0xFF while the alpha byte 0x80 stays.
        assertEquals(0x80FF0000, Handlers.call(glyph, "bephax$forceFullColor", 0x80FF0000));

        glyph.bephax$setEmoji(true);
        assertEquals(0x80FFFFFF, Handlers.call(glyph, "bephax$forceFullColor", 0x80FF0000));
    }

    @Test
    void chatLinesAreDrawnInTheCustomFontOnlyWhenChosenAndAvailable() throws Exception {
        ChatHudFontMixin chat = new ChatHudFontMixin();
        class_332 context = new class_332();
        // The pose matrix is translated by (10, 20) and scaled by 2, so a line drawn at (5, 7)
        // lands at 10 + 5 × 2 = 20 and 20 + 7 × 2 = 34.
        context.method_51448().method_23760().method_23761().translate(10, 20, 0).scale(2);
        class_2583 red = new class_2583(new class_5251(0xFF0000));
        // Two red characters and then one with no colour, so 'H' and 'i' are expected to merge
        // into one run and '!' to start a second.
        class_5481 line = visitor -> visitor.accept(0, red, 'H') && visitor.accept(1, red, 'i') && visitor.accept(2, new class_2583(null), '!');
        class_303.class_7590 visible = new class_303.class_7590();
        List<TextRenderer.Draw> draws = TextRenderer.get().draws;

        BetterChatConfigHolder.set(true, false);
        // With the chat font option on, the handler draws the line itself and returns 0 without
        // calling the original. Both runs are drawn at scale 2, and '!' starts at 44, after the
        // drawn width of "Hi". The styled run takes red, the unstyled run takes the white of the
        // passed colour, and both keep its alpha 0x80 = 128.
        assertEquals(0, Handlers.call(chat, "bephax$customFontChat", context, null, line, 5, 7, 0x80FFFFFF, original, visible));
        assertEquals(List.of(), originalCalls);
        assertEquals(2, draws.size());
        assertEquals(new TextRenderer.Draw("Hi", 20, 34, 2, draws.get(0).color()), draws.get(0));
        assertEquals("255,0,0,128", draws.get(0).color().toString());
        assertEquals(new TextRenderer.Draw("!", 44, 34, 2, draws.get(1).color()), draws.get(1));
        assertEquals("255,255,255,128", draws.get(1).color().toString());

        // Turning off either Meteor's customFont or the chat font option sends the call to the
        // original with its arguments unchanged, so it returns 7 and adds no draws. customFont is
        // set back before the second case, so each switch is tried alone.
        Config.get().customFont.set(false);
        assertEquals(7, Handlers.call(chat, "bephax$customFontChat", context, null, line, 5, 7, 0x80FFFFFF, original, visible));
        Config.get().customFont.set(true);
        BetterChatConfigHolder.set(false, false);
        assertEquals(7, Handlers.call(chat, "bephax$customFontChat", context, null, line, 5, 7, 0x80FFFFFF, original, visible));
        assertEquals(2, originalCalls.size());
        assertEquals(Arrays.asList(context, null, line, 5, 7, 0x80FFFFFF), Arrays.asList(originalCalls.get(1)));
        assertEquals(2, draws.size());
    }

    @Test
    void onlyBlackChatFillsAreDroppedAndOnlyWithNoBackgroundOn() throws Exception {
        ChatHudFontMixin chat = new ChatHudFontMixin();
        class_332 context = new class_332();

        BetterChatConfigHolder.set(false, true);
        // With the no-background option on, a black fill at alpha 0x80 is swallowed while a red
        // fill still reaches the original; with the option off, even the black fill is passed on
        // unchanged.
        Handlers.call(chat, "bephax$noChatBackground", context, 0, 0, 10, 10, 0x80000000, original);
        assertEquals(0, originalCalls.size());
        Handlers.call(chat, "bephax$noChatBackground", context, 0, 0, 10, 10, 0x80FF0000, original);
        assertEquals(1, originalCalls.size());

        BetterChatConfigHolder.set(false, false);
        Handlers.call(chat, "bephax$noChatBackground", context, 0, 0, 10, 10, 0x80000000, original);
        assertEquals(List.of(context, 0, 0, 10, 10, 0x80000000), List.of(originalCalls.get(1)));
    }
}
