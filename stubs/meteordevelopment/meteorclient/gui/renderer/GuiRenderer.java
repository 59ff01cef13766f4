// Stand-in for Meteor Client's GuiRenderer: keeps each draw call as a line, its name, then its
// numbers, colours as r,g,b,a and texts as given.
package meteordevelopment.meteorclient.gui.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import meteordevelopment.meteorclient.gui.renderer.packer.GuiTexture;
import meteordevelopment.meteorclient.utils.render.color.Color;

/**
 * Unlike Meteor's GuiRenderer, which batches shapes and text into meshes and draws them, this stub
 * draws nothing and only records calls.
 */
public class GuiRenderer {
    public static final GuiTexture CIRCLE = new GuiTexture("circle");
    public static final GuiTexture TRIANGLE = new GuiTexture("triangle");

    public final List<String> calls = new ArrayList<>();

    public void quad(double x, double y, double width, double height, Color color) {
        call("quad", x, y, width, height, color);
    }

    public void quad(double x, double y, double width, double height, Color left, Color right) {
        call("quad", x, y, width, height, left, right);
    }

    public void quad(double x, double y, double width, double height, Color topLeft, Color topRight, Color bottomRight, Color bottomLeft) {
        call("quad", x, y, width, height, topLeft, topRight, bottomRight, bottomLeft);
    }

    public void quad(double x, double y, double width, double height, GuiTexture texture, Color color) {
        call("quad", x, y, width, height, color, texture.name());
    }

    public void rotatedQuad(double x, double y, double width, double height, double rotation, GuiTexture texture, Color color) {
        call("rotatedQuad", x, y, width, height, rotation, color, texture.name());
    }

    public void text(String text, double x, double y, Color color, boolean title) {
        call("text", x, y, color, title, text);
    }

    public void scissorStart(double x, double y, double width, double height) {
        call("scissorStart", x, y, width, height);
    }

    public void scissorEnd() {
        call("scissorEnd");
    }

    public void setAlpha(double alpha) {
        call("setAlpha", alpha);
    }

    // Colours are written out at once, since callers reuse one Color instance between calls.
    private void call(String name, Object... args) {
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ');
            // Whole numbers print without decimals, so 2.0 becomes 2 and 1.23456 becomes 1.235.
            if (arg instanceof Double d) line.append(d == Math.rint(d) ? String.valueOf(d.longValue()) : String.format(Locale.ROOT, "%.3f", d));
            else line.append(arg);
        }
        calls.add(line.toString());
    }
}
