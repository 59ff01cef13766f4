// Stand-in for Meteor Client's GuiTheme: the widget factories a theme fills in, text metrics of a
// fixed-width font, and the module screen.
package meteordevelopment.meteorclient.gui;

import meteordevelopment.meteorclient.gui.screens.ModuleScreen;
import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WAccount;
import meteordevelopment.meteorclient.gui.widgets.WHorizontalSeparator;
import meteordevelopment.meteorclient.gui.widgets.WLabel;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.gui.widgets.WTooltip;
import meteordevelopment.meteorclient.gui.widgets.WVerticalSeparator;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.containers.WSection;
import meteordevelopment.meteorclient.gui.widgets.containers.WVerticalList;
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
import meteordevelopment.meteorclient.settings.Settings;
import meteordevelopment.meteorclient.systems.accounts.Account;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.utils.render.color.Color;

public abstract class GuiTheme {
    /**
     * Unlike Meteor, which measures text with its font renderer, this stub gives every character a
     * fixed 6 by 10 box before scaling, so textWidth("Hi") is scale(12) whatever the characters.
     */
    private static final double CHAR_WIDTH = 6, CHAR_HEIGHT = 10;

    public final String name;
    public final Settings settings = new Settings();
    public boolean disableHoverColor;

    public GuiTheme(String name) {
        this.name = name;
    }

    public abstract WWindow window(WWidget icon, String title);

    public abstract WLabel label(String text, boolean title);

    public abstract WHorizontalSeparator horizontalSeparator(String text);

    public abstract WVerticalSeparator verticalSeparator();

    public abstract WMinus minus();

    public abstract WConfirmedMinus confirmedMinus();

    public abstract WPlus plus();

    public abstract WCheckbox checkbox(boolean checked);

    public abstract WSlider slider(double value, double min, double max);

    public abstract WTextBox textBox(String text, String placeholder, CharFilter filter, Class<? extends WTextBox.Renderer> renderer);

    public abstract <T> WDropdown<T> dropdown(T[] values, T value);

    public abstract WTriangle triangle();

    public abstract WTooltip tooltip(String text);

    public abstract WView view();

    public abstract WSection section(String title, boolean expanded, WWidget headerWidget);

    public abstract WAccount account(WidgetScreen screen, Account<?> account);

    public abstract WWidget module(Module module, String title);

    public abstract WQuad quad(Color color);

    public abstract WFavorite favorite(boolean checked);

    public abstract double scale(double value);

    public WLabel label(String text) {
        return label(text, false);
    }

    public WVerticalList verticalList() {
        return w(new WVerticalList());
    }

    public WHorizontalList horizontalList() {
        return w(new WHorizontalList());
    }

    public double textWidth(String text) {
        return scale(text.length() * CHAR_WIDTH);
    }

    public double textHeight() {
        return scale(CHAR_HEIGHT);
    }

    public WidgetScreen moduleScreen(Module module) {
        return new ModuleScreen(this, module);
    }

    protected <T extends WWidget> T w(T widget) {
        widget.theme = this;
        return widget;
    }
}
