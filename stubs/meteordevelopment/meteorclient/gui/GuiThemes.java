// Stand-in for Meteor Client's GuiThemes: the registered themes and the selected one.
package meteordevelopment.meteorclient.gui;

import java.util.ArrayList;
import java.util.List;

public final class GuiThemes {
    private static final List<GuiTheme> THEMES = new ArrayList<>();
    private static GuiTheme selected;

    private GuiThemes() {}

    public static void add(GuiTheme theme) {
        THEMES.add(theme);
    }

    public static List<GuiTheme> getAll() {
        return THEMES;
    }

    public static void select(String name) {
        // This stub only selects; Meteor also saves and loads theme settings.
        selected = THEMES.stream().filter(theme -> theme.name.equals(name)).findFirst().orElse(selected);
    }

    public static GuiTheme get() {
        return selected;
    }
}
