// Stand-in for Meteor Client's Color.
package meteordevelopment.meteorclient.utils.render.color;

public class Color {
    public int r, g, b, a;

    public Color() {
        this(255, 255, 255, 255);
    }

    public Color(int r, int g, int b, int a) {
        set(r, g, b, a);
    }

    /**
     * Unclamped here; Meteor's Color clamps channels to 0–255.
     */
    public Color set(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return this;
    }

    @Override
    public String toString() {
        return r + "," + g + "," + b + "," + a;
    }
}
