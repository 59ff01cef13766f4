// Stand-in for Meteor Client's module screen: the module's description, then a section for each
// setting group, each setting as the theme's widget for its type.
package meteordevelopment.meteorclient.gui.screens;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.containers.WSection;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WSlider;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.DoubleSetting;
import meteordevelopment.meteorclient.settings.EnumSetting;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.settings.SettingGroup;
import meteordevelopment.meteorclient.settings.StringSetting;
import meteordevelopment.meteorclient.systems.modules.Module;

public class ModuleScreen extends WidgetScreen {
    public final Module module;

    public ModuleScreen(GuiTheme theme, Module module) {
        super(theme, module.name);
        this.module = module;
    }

    @Override
    public void initWidgets() {
        add(theme.label(module.description));
        for (SettingGroup group : module.settings.groups) {
            WSection section = add(theme.section(group.name, true, null)).expandX().widget();
            for (Setting<?> setting : group.settings) {
                WHorizontalList row = section.add(theme.horizontalList()).expandX().widget();
                row.add(theme.label(setting.name)).widget().tooltip = setting.description;
                row.add(widget(setting));
            }
        }
    }

    /**
     * Meteor builds this screen from the theme's settings widgets, with an editor for every
     * setting type; this stub handles only bool, double, enum and string settings, shows any other
     * setting as a label of its value, and uses a text box that accepts every character.
     */
    private WWidget widget(Setting<?> setting) {
        return switch (setting) {
            case BoolSetting bool -> {
                WCheckbox checkbox = theme.checkbox(bool.get());
                checkbox.action = () -> bool.set(checkbox.checked);
                yield checkbox;
            }
            case DoubleSetting number -> {
                WSlider slider = theme.slider(number.get(), number.min, number.max);
                slider.action = () -> number.set(slider.get());
                yield slider;
            }
            case EnumSetting<?> choice -> dropdown(choice);
            case StringSetting string -> {
                WTextBox textBox = theme.textBox(string.get(), string.description, (text, c) -> true, string.renderer);
                textBox.action = () -> string.set(textBox.text);
                yield textBox;
            }
            default -> theme.label(String.valueOf(setting.get()));
        };
    }

    private <E extends Enum<E>> WWidget dropdown(EnumSetting<E> choice) {
        WDropdown<E> dropdown = theme.dropdown(choice.get().getDeclaringClass().getEnumConstants(), choice.get());
        dropdown.action = () -> choice.set(dropdown.get());
        return dropdown;
    }
}
