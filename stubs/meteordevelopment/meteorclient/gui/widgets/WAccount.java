// Stand-in for Meteor Client's WAccount: the account's name, in the logged-in colour when it is the
// one in use, and its type.
package meteordevelopment.meteorclient.gui.widgets;

import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.systems.accounts.Account;
import meteordevelopment.meteorclient.utils.render.color.Color;

public abstract class WAccount extends WHorizontalList {
    protected final WidgetScreen screen;
    protected final Account<?> account;

    public WAccount(WidgetScreen screen, Account<?> account) {
        this.screen = screen;
        this.account = account;
    }

    protected abstract Color loggedInColor();

    protected abstract Color accountTypeColor();

    @Override
    public void init() {
        WLabel name = add(theme.label(account.username)).widget();
        if (account.loggedIn) name.color = loggedInColor();
        add(theme.label("(" + account.type + ")")).widget().color = accountTypeColor();
    }
}
