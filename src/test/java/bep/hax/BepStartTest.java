/*
 * Starts standin.StandInGame as a child JVM on the test's own class path, once without and once
 * with Baritone, and checks its printed log. Without Baritone, only the notice appears, as one
 * toast and as chat lines on each join, and no theme is registered. With Baritone, the Bep theme
 * is registered and drives the click GUI. A third test compares the compiled mixin classes with
 * the client list in bephax.mixins.json.
 */
package bep.hax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, run in the stand-in game as its own process, as the loader would start it. */
class BepStartTest {
    /**
     * JUnit gives each test a fresh empty folder; the Baritone test passes it as --frames, and the
     * game writes modules.txt and module.txt there.
     */
    @TempDir
    Path frames;

    /**
     * Runs the same java executable and class path as the test, so the child sees the same
     * classes. Standard error is merged into the one stream, and all output is read before waitFor
     * so the child cannot block on a full pipe. A nonzero exit fails with the full output as the
     * message.
     */
    private static String run(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(
            ProcessHandle.current().info().command().orElseThrow(), "-cp", System.getProperty("java.class.path"), "standin.StandInGame"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    /**
     * Counts lines, not occurrences, so a line holding the text twice counts once.
     */
    private static long count(String output, String text) {
        return output.lines().filter(line -> line.contains(text)).count();
    }

    @Test
    void withoutBaritoneOnlyTheNoticeStartsAndRepeatsAfterARejoin() throws Exception {
        String output = run("--ticks", "120", "--leave", "60", "--theme", "Bep");

        assertTrue(output.contains("BEPHAX DID NOT START"), output);
        assertTrue(output.contains("Install Baritone for 1.21.5"), output);
        assertEquals(1, count(output, "toast:"), output);
        assertTrue(output.contains("[tick 20] toast: BepHax is disabled - Baritone is missing"), output);
        // joined at tick 5 and again at 70
        assertEquals(2, count(output, "[tick 44] chat: [BepHax]"), output);
        assertEquals(2, count(output, "[tick 109] chat: [BepHax]"), output);
        assertEquals(4, count(output, "chat:"), output);
        assertTrue(output.contains("GUI themes: []"), output);
        assertTrue(output.contains("no GUI theme named Bep"), output);
    }

    @Test
    void withBaritoneTheThemeIsRegisteredAndDrawsTheClickGui() throws Exception {
        String output = run("--baritone", "--ticks", "120", "--leave", "60", "--theme", "Bep", "--frames", frames.toString());

        assertFalse(output.contains("DID NOT START"), output);
        // Any toast or chat line here would mean the missing-Baritone path ran.
        assertEquals(0, count(output, "toast:") + count(output, "chat:"), output);
        assertTrue(output.contains("GUI themes: [Bep]"), output);
        assertTrue(output.contains("left-clicked kill-aura: active=true"), output);
        assertTrue(output.contains("right-clicked fullbright: opened ModuleScreen \"fullbright\""), output);
        assertTrue(Files.readAllLines(frames.resolve("modules.txt")).stream().anyMatch(line -> line.endsWith(" false kill-aura")));
        assertTrue(Files.readAllLines(frames.resolve("module.txt")).stream().anyMatch(line -> line.endsWith(" false Smooth")));
    }

    @Test
    void theMixinConfigListsEveryMixin() throws IOException, URISyntaxException {
        // Finds the folder of compiled mixin classes from where Bep was loaded, so this expects
        // classes in a directory rather than a jar.
        Path mixins = Path.of(Bep.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("bep/hax/mixin");
        Set<String> classes;
        try (Stream<Path> files = Files.walk(mixins)) {
            // Class files whose names contain '$' (nested and anonymous classes) are left out.
            // Separators become dots, so a mixin in a subpackage appears as sub.Name.
            classes = files.map(file -> mixins.relativize(file).toString())
                .filter(name -> name.endsWith(".class") && !name.contains("$"))
                .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                .collect(Collectors.toSet());
        }
        String config = Files.readString(Path.of(Bep.class.getResource("/bephax.mixins.json").toURI()));
        // The first ']' anywhere in the file ends the slice, so the client array must be the first
        // array in the file to close.
        String client = config.substring(config.indexOf("\"client\""), config.indexOf(']'));
        // Captures every quoted string in the slice; skip(1) drops the key "client" itself,
        // leaving only class names.
        Set<String> listed = Pattern.compile("\"([^\"]+)\"").matcher(client).results().map(m -> m.group(1)).skip(1).collect(Collectors.toSet());

        // Set equality fails both for a mixin class left off the list and for a listed name with
        // no class behind it.
        assertEquals(classes, listed);
    }
}
