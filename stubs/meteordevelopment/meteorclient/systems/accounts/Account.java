// Stand-in for Meteor Client's Account.
package meteordevelopment.meteorclient.systems.accounts;

/**
 * Concrete here; Meteor's Account is abstract.
 */
public class Account<T> {
    public final String username, type;
    public boolean loggedIn;

    public Account(String username, String type) {
        this.username = username;
        this.type = type;
    }
}
