/*
 * Favorite toggle colored from the theme: favoriteColor when checked, the secondary text color
 * when not.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.widgets.pressable.WFavorite;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepFavorite extends WFavorite implements BepWidget {
    public WBepFavorite(boolean checked) {
        super(checked);
    }

    @Override
    protected Color getColor() {
        return checked ? theme().favoriteColor.get() : theme().textSecondaryColor.get();
    }
}
