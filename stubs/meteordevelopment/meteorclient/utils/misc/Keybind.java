// Stand-in for Meteor Client's Keybind: the bound key's name, or none.
package meteordevelopment.meteorclient.utils.misc;

public class Keybind {
    private String key;

    public boolean isSet() {
        return key != null;
    }

    public void set(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return isSet() ? key : "None";
    }
}
