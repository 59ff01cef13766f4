/*
 * Defines the Bep click GUI theme for Meteor: settings in general, colour, text, background and
 * separator groups, plus factory methods that each build the matching WBep widget and pass it
 * through w. WBepLabel, for one, reads its colours from the theme on every render, so a changed
 * setting shows on the next frame. scale multiplies sizes, and radius and smallRadius derive
 * corner sizes from it. ThreeStateColorSetting picks a normal, hovered or pressed colour from
 * three linked settings.
 */
package bep.hax.gui.theme;

import bep.hax.gui.theme.widgets.WBepAccount;
import bep.hax.gui.theme.widgets.WBepCheckbox;
import bep.hax.gui.theme.widgets.WBepConfirmedMinus;
import bep.hax.gui.theme.widgets.WBepDropdown;
import bep.hax.gui.theme.widgets.WBepFavorite;
import bep.hax.gui.theme.widgets.WBepHorizontalSeparator;
import bep.hax.gui.theme.widgets.WBepLabel;
import bep.hax.gui.theme.widgets.WBepMinus;
import bep.hax.gui.theme.widgets.WBepModule;
import bep.hax.gui.theme.widgets.WBepPlus;
import bep.hax.gui.theme.widgets.WBepQuad;
import bep.hax.gui.theme.widgets.WBepSection;
import bep.hax.gui.theme.widgets.WBepSlider;
import bep.hax.gui.theme.widgets.WBepTextBox;
import bep.hax.gui.theme.widgets.WBepTooltip;
import bep.hax.gui.theme.widgets.WBepTriangle;
import bep.hax.gui.theme.widgets.WBepVerticalSeparator;
import bep.hax.gui.theme.widgets.WBepView;
import bep.hax.gui.theme.widgets.WBepWindow;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.utils.AlignmentX;
import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WAccount;
import meteordevelopment.meteorclient.gui.widgets.WHorizontalSeparator;
import meteordevelopment.meteorclient.gui.widgets.WLabel;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.gui.widgets.WTooltip;
import meteordevelopment.meteorclient.gui.widgets.WVerticalSeparator;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WSection;
import meteordevelopment.meteorclient.gui.widgets.containers.WView;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WSlider;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WConfirmedMinus;
import meteordevelopment.meteorclient.gui.widgets.pressable.WFavorite;
import meteordevelopment.meteorclient.gui.widgets.pressable.WMinus;
import meteordevelopment.meteorclient.gui.widgets.pressable.WPlus;
import meteordevelopment.meteorclient.gui.widgets.pressable.WTriangle;
import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.ColorSetting;
import meteordevelopment.meteorclient.settings.DoubleSetting;
import meteordevelopment.meteorclient.settings.EnumSetting;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.settings.SettingGroup;
import meteordevelopment.meteorclient.systems.accounts.Account;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.utils.render.color.Color;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

/**
 * The Bep click GUI theme: rounded widgets on a dark background with a violet accent.
 */
public class BepGuiTheme extends GuiTheme {
    /**
     * settings is inherited from GuiTheme and is ready before these initialisers run. The groups
     * must be declared above the settings that add to them, because Java runs field initialisers
     * in declaration order; moved below, color would receive null groups.
     */
    private final SettingGroup sgGeneral = settings.getDefaultGroup();
    private final SettingGroup sgColors = settings.createGroup("Colors");
    private final SettingGroup sgTextColors = settings.createGroup("Text");
    private final SettingGroup sgBackgroundColors = settings.createGroup("Background");
    private final SettingGroup sgSeparatorColors = settings.createGroup("Separator");

    /** How the module list marks an active module: a bar left of the title, a dot at the right, or both. */
    public enum ActiveIndicator {
        Bar,
        Dot,
        Both
    }

    // General

    public final Setting<Double> scale = sgGeneral.add(new DoubleSetting.Builder()
        .name("scale")
        .description("Scale of the GUI.")
        .defaultValue(1.0)
        .range(0.5, 3)
        .build());

    /**
     * Kept in unscaled units; radius() and smallRadius() multiply by scale, so the default 6 at
     * scale 1.5 gives 9.
     */
    public final Setting<Double> cornerRadius = sgGeneral.add(new DoubleSetting.Builder()
        .name("corner-radius")
        .description("Corner radius of windows and widgets, before scaling.")
        .defaultValue(6.0)
        .range(0, 12)
        .build());

    public final Setting<ActiveIndicator> activeIndicator = sgGeneral.add(new EnumSetting.Builder<ActiveIndicator>()
        .name("active-indicator")
        .description("How active modules are marked.")
        .defaultValue(ActiveIndicator.Bar)
        .build());

    public final Setting<Boolean> showKeybinds = sgGeneral.add(new BoolSetting.Builder()
        .name("show-keybinds")
        .description("Shows a module's keybind beside its name.")
        .defaultValue(true)
        .build());

    public final Setting<AlignmentX> moduleAlignment = sgGeneral.add(new EnumSetting.Builder<AlignmentX>()
        .name("module-alignment")
        .description("Where module names sit in their row.")
        .defaultValue(AlignmentX.Left)
        .build());

    public final Setting<Boolean> windowShadow = sgGeneral.add(new BoolSetting.Builder()
        .name("window-shadow")
        .description("Draws a shadow around windows.")
        .defaultValue(true)
        .build());

    // Colors

    public final Setting<SettingColor> accentColor = color(sgColors, "accent", "Main accent color.", new SettingColor(145, 110, 255, 255));
    public final Setting<SettingColor> accentSecondaryColor = color(sgColors, "accent-secondary", "Second accent color, the end of gradients.", new SettingColor(90, 170, 255, 255));
    public final Setting<SettingColor> checkboxColor = color(sgColors, "checkbox", "Track of a checked checkbox.", new SettingColor(120, 90, 235, 255));
    public final Setting<SettingColor> checkboxOffColor = color(sgColors, "checkbox-off", "Track of an unchecked checkbox.", new SettingColor(60, 60, 72, 255));
    public final Setting<SettingColor> plusColor = color(sgColors, "plus", "Plus button.", new SettingColor(80, 205, 120, 255));
    public final Setting<SettingColor> minusColor = color(sgColors, "minus", "Minus button.", new SettingColor(235, 75, 85, 255));
    public final Setting<SettingColor> favoriteColor = color(sgColors, "favorite", "Checked favorite star.", new SettingColor(250, 200, 60, 255));
    public final Setting<SettingColor> loggedInColor = color(sgColors, "logged-in", "Name of the account in use.", new SettingColor(80, 205, 120, 255));
    /**
     * Alpha 14 of 255, about 5%, keeps the hover fill faint over the widget background.
     */
    public final Setting<SettingColor> moduleHovered = color(sgColors, "module-hovered", "Fill of a hovered module.", new SettingColor(255, 255, 255, 14));
    /**
     * Same violet as the accent default but at alpha 40, about 16%, so an active row is tinted
     * rather than covered.
     */
    public final Setting<SettingColor> moduleActive = color(sgColors, "module-active", "Fill of an active module.", new SettingColor(145, 110, 255, 40));
    public final Setting<SettingColor> sliderLeft = color(sgColors, "slider-left", "Slider track left of the handle.", new SettingColor(130, 100, 245, 255));
    public final Setting<SettingColor> sliderRight = color(sgColors, "slider-right", "Slider track right of the handle.", new SettingColor(60, 60, 72, 255));

    /**
     * Each ThreeStateColorSetting adds three settings to sgColors, in this order: the given name,
     * hovered-name and pressed-name.
     */
    public final ThreeStateColorSetting outlineColor = new ThreeStateColorSetting(sgColors, "outline",
        new SettingColor(58, 58, 70, 255), new SettingColor(88, 88, 104, 255), new SettingColor(145, 110, 255, 255));
    public final ThreeStateColorSetting widgetBackground = new ThreeStateColorSetting(sgColors, "widget-background",
        new SettingColor(34, 34, 42, 255), new SettingColor(44, 44, 54, 255), new SettingColor(54, 48, 76, 255));
    public final ThreeStateColorSetting sliderHandle = new ThreeStateColorSetting(sgColors, "slider-handle",
        new SettingColor(230, 230, 236, 255), new SettingColor(255, 255, 255, 255), new SettingColor(205, 190, 255, 255));
    /**
     * The only three-state colour whose defaults are translucent; alpha rises 150, 200, 220 from
     * normal to hovered to pressed.
     */
    public final ThreeStateColorSetting scrollbarColor = new ThreeStateColorSetting(sgColors, "scrollbar",
        new SettingColor(80, 80, 92, 150), new SettingColor(110, 110, 124, 200), new SettingColor(145, 110, 255, 220));

    // Text

    public final Setting<SettingColor> textColor = color(sgTextColors, "text", "Text.", new SettingColor(235, 235, 242, 255));
    public final Setting<SettingColor> textSecondaryColor = color(sgTextColors, "text-secondary", "Hints, keybinds and idle icons.", new SettingColor(150, 150, 162, 255));
    public final Setting<SettingColor> textHighlightColor = color(sgTextColors, "text-highlight", "Selected text.", new SettingColor(145, 110, 255, 90));
    public final Setting<SettingColor> titleTextColor = color(sgTextColors, "title-text", "Titles.", new SettingColor(255, 255, 255, 255));
    public final Setting<SettingColor> placeholderColor = color(sgTextColors, "placeholder", "Placeholder of an empty text box.", new SettingColor(110, 110, 122, 255));

    // Background

    public final Setting<SettingColor> headerBackground = color(sgBackgroundColors, "header", "Window headers, dropdown lists and tooltips.", new SettingColor(28, 28, 35, 245));
    /**
     * Window bodies use alpha 235, a little more see-through than headers at 245.
     */
    public final Setting<SettingColor> windowBackground = color(sgBackgroundColors, "window", "Window bodies.", new SettingColor(20, 20, 26, 235));
    /**
     * Alpha 80 of 255 keeps the shadow light whatever is behind the window.
     */
    public final Setting<SettingColor> shadowColor = color(sgBackgroundColors, "shadow", "Window shadow.", new SettingColor(0, 0, 0, 80));

    // Separator

    public final Setting<SettingColor> separatorText = color(sgSeparatorColors, "text", "Separator text.", new SettingColor(150, 150, 162, 255));
    /**
     * Centre and edges share one violet and differ only in alpha, 200 against 20.
     */
    public final Setting<SettingColor> separatorCenter = color(sgSeparatorColors, "center", "Middle of a separator line.", new SettingColor(145, 110, 255, 200));
    public final Setting<SettingColor> separatorEdges = color(sgSeparatorColors, "edges", "Ends of a separator line.", new SettingColor(145, 110, 255, 20));

    /**
     * Bep is the name the theme is listed and looked up by among GuiThemes.
     */
    public BepGuiTheme() {
        super("Bep");
    }

    /**
     * Used by the fields above and by ThreeStateColorSetting. Each call adds the built setting to
     * its group at once, so call order fixes the order of settings within a group.
     */
    private static Setting<SettingColor> color(SettingGroup group, String name, String description, SettingColor defaultValue) {
        return group.add(new ColorSetting.Builder().name(name).description(description).defaultValue(defaultValue).build());
    }

    /**
     * Every size widget code passes through here is multiplied by the user's scale; for example, 3
     * becomes 4.5 at scale 1.5.
     */
    @Override
    public double scale(double value) {
        return value * scale.get();
    }

    /**
     * Full corner radius in screen units: the default 6 at scale 1 stays 6.
     */
    public double radius() {
        return scale(cornerRadius.get());
    }

    /**
     * Half the radius: the default 6 gives 3 at scale 1, and a radius of 0 gives square corners
     * here too.
     */
    public double smallRadius() {
        return scale(cornerRadius.get() / 2);
    }

    // Widgets

    @Override
    public WWindow window(WWidget icon, String title) {
        // Each factory below builds the Bep widget for one Meteor widget kind and returns it,
        // after w, under the Meteor type, so callers of the theme never name a WBep class.
        return w(new WBepWindow(icon, title));
    }

    @Override
    public WLabel label(String text, boolean title) {
        // title is passed on; WBepLabel uses it both to choose titleTextColor and as the
        // renderer's title flag.
        return w(new WBepLabel(text, title));
    }

    @Override
    public WHorizontalSeparator horizontalSeparator(String text) {
        return w(new WBepHorizontalSeparator(text));
    }

    @Override
    public WVerticalSeparator verticalSeparator() {
        return w(new WBepVerticalSeparator());
    }

    @Override
    public WMinus minus() {
        return w(new WBepMinus());
    }

    @Override
    public WConfirmedMinus confirmedMinus() {
        return w(new WBepConfirmedMinus());
    }

    @Override
    public WPlus plus() {
        return w(new WBepPlus());
    }

    @Override
    public WCheckbox checkbox(boolean checked) {
        return w(new WBepCheckbox(checked));
    }

    @Override
    public WSlider slider(double value, double min, double max) {
        return w(new WBepSlider(value, min, max));
    }

    @Override
    public WTextBox textBox(String text, String placeholder, CharFilter filter, Class<? extends WTextBox.Renderer> renderer) {
        // The caller's renderer class is forwarded unchanged.
        return w(new WBepTextBox(text, placeholder, filter, renderer));
    }

    @Override
    public <T> WDropdown<T> dropdown(T[] values, T value) {
        return w(new WBepDropdown<>(values, value));
    }

    @Override
    public WTriangle triangle() {
        return w(new WBepTriangle());
    }

    @Override
    public WTooltip tooltip(String text) {
        return w(new WBepTooltip(text));
    }

    @Override
    public WView view() {
        return w(new WBepView());
    }

    @Override
    public WSection section(String title, boolean expanded, WWidget headerWidget) {
        return w(new WBepSection(title, expanded, headerWidget));
    }

    @Override
    public WAccount account(WidgetScreen screen, Account<?> account) {
        return w(new WBepAccount(screen, account));
    }

    @Override
    public WWidget module(Module module, String title) {
        return w(new WBepModule(module, title));
    }

    @Override
    public WQuad quad(Color color) {
        return w(new WBepQuad(color));
    }

    @Override
    public WFavorite favorite(boolean checked) {
        return w(new WBepFavorite(checked));
    }

    /**
     * A colour setting with hovered and pressed variants. While the theme's disableHoverColor is set,
     * hovering shows the normal colour unless the caller bypasses that.
     */
    public class ThreeStateColorSetting {
        /**
         * Three separate settings, so the user can edit each state's colour independently. As an
         * inner, non-static class, it reads disableHoverColor from the theme instance that created
         * it.
         */
        private final Setting<SettingColor> normal, hovered, pressed;

        /**
         * The descriptions are built from name; for example, outline gives "Color of outline." and
         * "Hovered color of outline.".
         */
        public ThreeStateColorSetting(SettingGroup group, String name, SettingColor normal, SettingColor hovered, SettingColor pressed) {
            this.normal = color(group, name, "Color of " + name + ".", normal);
            this.hovered = color(group, "hovered-" + name, "Hovered color of " + name + ".", hovered);
            this.pressed = color(group, "pressed-" + name, "Pressed color of " + name + ".", pressed);
        }

        /**
         * The normal colour, whatever state the widget is in.
         */
        public SettingColor get() {
            return normal.get();
        }

        /**
         * Respects disableHoverColor, since no bypass is requested.
         */
        public SettingColor get(boolean pressed, boolean hovered) {
            return get(pressed, hovered, false);
        }

        public SettingColor get(boolean pressed, boolean hovered, boolean bypassDisableHoverColor) {
            // Pressed is checked first, so a widget that is both pressed and hovered shows the
            // pressed colour.
            if (pressed) return this.pressed.get();
            // disableHoverColor is read on every call, so changing it takes effect at once. For
            // example, hovered with it set gives the normal colour, unless bypass is true.
            return hovered && (bypassDisableHoverColor || !disableHoverColor) ? this.hovered.get() : normal.get();
        }
    }
}
