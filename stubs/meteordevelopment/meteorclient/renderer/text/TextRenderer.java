// Stand-in for Meteor Client's TextRenderer: a fixed-width font that keeps what it draws.
package meteordevelopment.meteorclient.renderer.text;

import java.util.ArrayList;
import java.util.List;

import meteordevelopment.meteorclient.utils.render.color.Color;

public class TextRenderer {
    private static final TextRenderer INSTANCE = new TextRenderer();
    private static final double CHAR_WIDTH = 6;

    public record Draw(String text, double x, double y, double scale, Color color) {}

    public final List<Draw> draws = new ArrayList<>();
    private double scale = 1;

    public static TextRenderer get() {
        return INSTANCE;
    }

    public void begin(double scale) {
        this.scale = scale;
    }

    // returns the x where the next text would start
    public double render(String text, double x, double y, Color color, boolean shadow) {
        draws.add(new Draw(text, x, y, scale, new Color(color.r, color.g, color.b, color.a)));
        return x + text.length() * CHAR_WIDTH * scale;
    }

    public void end() {
        scale = 1;
    }
}
