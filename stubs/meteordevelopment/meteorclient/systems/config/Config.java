// Stand-in for Meteor Client's Config: the custom font switch.
package meteordevelopment.meteorclient.systems.config;

import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.Setting;

public class Config {
    private static final Config INSTANCE = new Config();

    public final Setting<Boolean> customFont = new BoolSetting.Builder()
        .name("custom-font")
        .description("Use a custom font.")
        .defaultValue(true)
        .build();

    /**
     * Returns a static instance here, while Meteor looks Config up through Systems.
     */
    public static Config get() {
        return INSTANCE;
    }
}
