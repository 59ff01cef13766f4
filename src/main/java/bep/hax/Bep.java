package bep.hax;

import bep.hax.gui.theme.BepGuiTheme;
import bep.hax.util.MissingBaritoneNotice;

import meteordevelopment.meteorclient.addons.MeteorAddon;
import meteordevelopment.meteorclient.gui.GuiThemes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The addon's entrypoint. Without Baritone nothing of the addon starts; only the notice that says
 * so is installed.
 */
public class Bep extends MeteorAddon {
    public static final Logger LOG = LoggerFactory.getLogger("BepHax");

    @Override
    public void onInitialize() {
        if (!BaritoneSupport.isPresent()) {
            MissingBaritoneNotice.install();
            return;
        }

        GuiThemes.add(new BepGuiTheme());
    }

    @Override
    public String getPackage() {
        return "bep.hax";
    }
}
