/*
 * Holds the addon's one global option: whether BepHax capes give way to players' own capes. It is
 * off unless the user turns it on.
 */
package bep.hax.config;

import meteordevelopment.meteorclient.settings.BoolSetting;
import meteordevelopment.meteorclient.settings.Setting;

public final class BepConfig {
    public static final Setting<Boolean> disableBepHaxCapes = new BoolSetting.Builder()
        .name("disable-bephax-capes")
        .description("Shows players' own capes instead of their BepHax capes.")
        .defaultValue(false)
        .build();

    private BepConfig() {}
}
