// Stand-in for Meteor Client's EnumSetting.
package meteordevelopment.meteorclient.settings;

public class EnumSetting<E extends Enum<E>> extends Setting<E> {
    private EnumSetting(String name, String description, E defaultValue) {
        super(name, description, defaultValue);
    }

    public static class Builder<E extends Enum<E>> extends SettingBuilder<Builder<E>, E, EnumSetting<E>> {
        @Override
        public EnumSetting<E> build() {
            return new EnumSetting<>(name, description, defaultValue);
        }
    }
}
