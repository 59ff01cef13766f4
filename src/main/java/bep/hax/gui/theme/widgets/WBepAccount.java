/*
 * Account entry that keeps WAccount's behavior but overrides two color hooks to take the logged-in
 * color and the account-type color from the Bep theme.
 */
package bep.hax.gui.theme.widgets;

import bep.hax.gui.theme.BepWidget;

import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.widgets.WAccount;
import meteordevelopment.meteorclient.systems.accounts.Account;
import meteordevelopment.meteorclient.utils.render.color.Color;

public class WBepAccount extends WAccount implements BepWidget {
    public WBepAccount(WidgetScreen screen, Account<?> account) {
        super(screen, account);
    }

    /**
     * The color is read from the theme on each call, not stored in the widget.
     */
    @Override
    protected Color loggedInColor() {
        return theme().loggedInColor.get();
    }

    @Override
    protected Color accountTypeColor() {
        return theme().textSecondaryColor.get();
    }
}
