// The stand-in game: does the host's part for the addon and no more. It fills the loader's mod
// list, starts every "meteor" entrypoint, runs client ticks with the player joining and leaving a
// world, and can open the click GUI in a theme and write what it draws.
//
// Options: --ticks N (default 100), --leave T (leave at tick T, rejoin ten ticks later),
// --baritone (a Baritone mod is loaded), --theme NAME, --frames DIR.
package standin;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.addons.MeteorAddon;
import meteordevelopment.meteorclient.events.game.GameJoinedEvent;
import meteordevelopment.meteorclient.events.game.GameLeftEvent;
import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.screens.ModulesScreen;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.DoubleSetting;
import meteordevelopment.meteorclient.settings.EnumSetting;
import meteordevelopment.meteorclient.settings.SettingGroup;
import meteordevelopment.meteorclient.settings.StringSetting;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;
import meteordevelopment.meteorclient.utils.player.ChatUtils;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_368;
import net.minecraft.class_746;

public final class StandInGame {
    private static final String MINECRAFT_VERSION = "1.21.5";
    private static final int JOIN_TICK = 5;
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern VERSION = Pattern.compile("\"version\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern METEOR_ENTRYPOINTS = Pattern.compile("\"meteor\"\\s*:\\s*\\[([^]]*)]");
    private static final Pattern STRING = Pattern.compile("\"([^\"]+)\"");

    private enum Mode { Fast, Smooth, Precise }

    // Offers the player names that start with what was typed.
    public static class WordCompletions extends WTextBox.DefaultRenderer {
        @Override
        public List<String> getCompletions(String text, int position) {
            return List.of("Steve", "Alex", "Sam").stream().filter(word -> word.startsWith(text.substring(0, position))).toList();
        }
    }

    private StandInGame() {}

    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        int ticks = Integer.parseInt(option(options, "--ticks", "100"));
        int leave = Integer.parseInt(option(options, "--leave", "-1"));
        String theme = option(options, "--theme", null);
        String frames = option(options, "--frames", null);

        FabricLoader.getInstance().addMod("minecraft", MINECRAFT_VERSION);
        if (options.contains("--baritone")) FabricLoader.getInstance().addMod("baritone", "stand-in");
        List<String> entrypoints = readMods();

        MeteorClient.EVENT_BUS.subscribe(Modules.get());
        addModules();

        for (String entrypoint : entrypoints) {
            MeteorAddon addon = (MeteorAddon) Class.forName(entrypoint).getDeclaredConstructor().newInstance();
            addon.onInitialize();
            System.out.println("started " + entrypoint);
        }
        System.out.println("GUI themes: " + GuiThemes.getAll().stream().map(t -> t.name).toList());

        runTicks(ticks, leave);

        if (theme != null) openClickGui(theme, frames == null ? null : Path.of(frames));
    }

    private static String option(List<String> options, String name, String fallback) {
        int i = options.indexOf(name);
        return i >= 0 && i + 1 < options.size() ? options.get(i + 1) : fallback;
    }

    // Adds each fabric.mod.json on the classpath to the mod list and returns its "meteor" entrypoints.
    private static List<String> readMods() throws IOException {
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(StandInGame.class.getClassLoader().getResources("fabric.mod.json"))) {
            String json;
            try (var in = url.openStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Reads the id, version and "meteor" entrypoint list with regular expressions, taking
            // the first match of each anywhere in the file, where Fabric Loader parses the JSON by
            // its structure; a file with no id is skipped and a missing version becomes "0".
            Matcher id = ID.matcher(json), version = VERSION.matcher(json), meteor = METEOR_ENTRYPOINTS.matcher(json);
            if (!id.find()) continue;
            FabricLoader.getInstance().addMod(id.group(1), version.find() ? version.group(1) : "0");
            if (meteor.find()) STRING.matcher(meteor.group(1)).results().forEach(m -> entrypoints.add(m.group(1)));
        }
        return entrypoints;
    }

    private static void addModules() {
        Module killAura = new Module("Combat", "kill-aura", "Attacks entities around you.");
        killAura.keybind.set("R");
        Module fullbright = new Module("Render", "fullbright", "Lights up everything.");
        Module xray = new Module("Render", "xray", "Shows ores through blocks.");
        for (Module module : List.of(killAura, fullbright, xray)) {
            SettingGroup group = module.settings.getDefaultGroup();
            group.add(new BoolSetting.Builder().name("only-players").description("Only targets players.").defaultValue(true).build());
            group.add(new DoubleSetting.Builder().name("range").description("Reach in blocks.").defaultValue(4.5).range(0, 6).build());
            group.add(new EnumSetting.Builder<Mode>().name("mode").description("How it works.").defaultValue(Mode.Smooth).build());
            group.add(new StringSetting.Builder().name("ignore").description("Player to leave alone.").defaultValue("").renderer(WordCompletions.class).build());
            Modules.get().add(module);
        }
    }

    private static void runTicks(int ticks, int leave) {
        int rejoin = leave < 0 ? -1 : leave + 10;
        int chatSeen = 0, toastsSeen = 0;
        for (int tick = 1; tick <= ticks; tick++) {
            // In the game, joining follows a server connection; here a fresh player is made and
            // GameJoinedEvent is posted on fixed ticks, so --leave 30 leaves at tick 30 and
            // rejoins at tick 40.
            if (tick == JOIN_TICK || tick == rejoin) {
                MeteorClient.mc.field_1724 = new class_746();
                MeteorClient.EVENT_BUS.post(new GameJoinedEvent());
                System.out.println("[tick " + tick + "] joined a world");
            }
            if (tick == leave) {
                MeteorClient.mc.field_1724 = null;
                MeteorClient.EVENT_BUS.post(new GameLeftEvent());
                System.out.println("[tick " + tick + "] left the world");
            }

            // Only TickEvent.Post is posted; Meteor's client also posts TickEvent.Pre at the start
            // of each tick.
            MeteorClient.EVENT_BUS.post(new TickEvent.Post());

            List<String> chat = ChatUtils.MESSAGES;
            for (; chatSeen < chat.size(); chatSeen++) System.out.println("[tick " + tick + "] chat: " + chat.get(chatSeen));
            List<class_368> toasts = MeteorClient.mc.method_1566().toasts;
            for (; toastsSeen < toasts.size(); toastsSeen++) System.out.println("[tick " + tick + "] toast: " + toasts.get(toastsSeen));
        }
    }

    private static void openClickGui(String name, Path frames) throws IOException {
        GuiThemes.select(name);
        GuiTheme theme = GuiThemes.get();
        if (theme == null) {
            System.out.println("no GUI theme named " + name);
            return;
        }

        ModulesScreen modules = new ModulesScreen(theme);
        MeteorClient.mc.method_1507(modules);
        // lays the screen out before its widgets are clicked
        render(modules, 0, 0, null, null);

        List<Module> all = List.copyOf(Modules.get().getAll());
        click(modules, modules.moduleWidgets.get(all.get(0)), 0);
        System.out.println("left-clicked " + all.get(0).name + ": active=" + all.get(0).isActive());

        WWidget right = modules.moduleWidgets.get(all.get(1));
        render(modules, right.x + right.width / 2, right.y + right.height / 2, frames, "modules.txt");
        click(modules, right, 1);
        if (!(MeteorClient.mc.field_1755 instanceof WidgetScreen screen)) return;
        System.out.println("right-clicked " + all.get(1).name + ": opened " + screen.getClass().getSimpleName() + " \"" + screen.title + "\"");

        render(screen, 0, 0, null, null);
        WTextBox textBox = find(screen.root(), WTextBox.class);
        click(screen, textBox, 0);
        screen.charTyped('S');
        System.out.println("typed into the text box: \"" + textBox.text + "\"");
        WDropdown<?> dropdown = find(screen.root(), WDropdown.class);
        click(screen, dropdown, 0);
        System.out.println("clicked the dropdown: expanded=" + dropdown.expanded);

        render(screen, 0, 0, frames, "module.txt");
    }

    private static <T> T find(WWidget widget, Class<T> type) {
        if (type.isInstance(widget)) return type.cast(widget);
        if (!(widget instanceof WContainer container)) return null;
        for (Cell<?> cell : container.cells) {
            T found = find(cell.widget(), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(WidgetScreen screen, WWidget widget, int button) {
        // Press and release come at once at the widget's centre, with no frame between them,
        // unlike a player's click.
        double x = widget.x + widget.width / 2, y = widget.y + widget.height / 2;
        screen.mouseClicked(x, y, button);
        screen.mouseReleased(x, y, button);
    }

    // Renders a second of frames, so animations settle, and writes the last one's draw calls.
    private static void render(WidgetScreen screen, double mouseX, double mouseY, Path frames, String file) throws IOException {
        GuiRenderer renderer = null;
        // Twenty frames of 1/20 s each are drawn, each with a fresh renderer, where the game draws
        // at its own frame rate; only the last frame's calls are written.
        for (int frame = 0; frame < 20; frame++) {
            renderer = new GuiRenderer();
            screen.render(renderer, mouseX, mouseY, 1 / 20.0);
        }
        if (frames == null) return;
        Files.createDirectories(frames);
        Files.write(frames.resolve(file), renderer.calls);
        System.out.println("frame " + frames.resolve(file) + ": " + renderer.calls.size() + " draw calls");
    }
}
