// Stand-in for Meteor Client's click GUI: a window per category with the theme's module widget for
// each of its modules.
package meteordevelopment.meteorclient.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;

public class ModulesScreen extends WidgetScreen {
    public final Map<Module, WWidget> moduleWidgets = new LinkedHashMap<>();

    public ModulesScreen(GuiTheme theme) {
        super(theme, "Modules");
    }

    /**
     * Unlike Meteor's click GUI, this stub builds only one window per category, without Meteor's
     * search and favourites windows.
     */
    @Override
    public void initWidgets() {
        WHorizontalList windows = add(theme.horizontalList()).widget();
        Map<String, WWindow> byCategory = new LinkedHashMap<>();
        for (Module module : Modules.get().getAll()) {
            WWindow window = byCategory.computeIfAbsent(module.category, category -> windows.add(theme.window(null, category)).widget());
            moduleWidgets.put(module, window.add(theme.module(module, module.name)).expandX().widget());
        }
    }
}
