// Stand-in for Meteor Client's StringSetting, with the text box renderer its widget uses.
package meteordevelopment.meteorclient.settings;

import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;

public class StringSetting extends Setting<String> {
    public final Class<? extends WTextBox.Renderer> renderer;

    private StringSetting(String name, String description, String defaultValue, Class<? extends WTextBox.Renderer> renderer) {
        super(name, description, defaultValue);
        this.renderer = renderer;
    }

    public static class Builder extends SettingBuilder<Builder, String, StringSetting> {
        private Class<? extends WTextBox.Renderer> renderer = WTextBox.DefaultRenderer.class;

        public Builder renderer(Class<? extends WTextBox.Renderer> renderer) {
            this.renderer = renderer;
            return this;
        }

        @Override
        public StringSetting build() {
            return new StringSetting(name, description, defaultValue, renderer);
        }
    }
}
