// Stand-in for Meteor Client's ColorSetting.
package meteordevelopment.meteorclient.settings;

import meteordevelopment.meteorclient.utils.render.color.SettingColor;

public class ColorSetting extends Setting<SettingColor> {
    private ColorSetting(String name, String description, SettingColor defaultValue) {
        super(name, description, defaultValue);
    }

    public static class Builder extends SettingBuilder<Builder, SettingColor, ColorSetting> {
        @Override
        public ColorSetting build() {
            return new ColorSetting(name, description, defaultValue);
        }
    }
}
