// Stand-in for Meteor Client's SettingColor.
package meteordevelopment.meteorclient.utils.render.color;

public class SettingColor extends Color {
    public SettingColor(int r, int g, int b, int a) {
        super(r, g, b, a);
    }
}
