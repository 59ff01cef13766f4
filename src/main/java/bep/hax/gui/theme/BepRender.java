package bep.hax.gui.theme;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.utils.render.color.Color;

import net.minecraft.class_3532;

/**
 * Rendering helpers for the Bep theme: rounded fills and outlines built only from axis-aligned quads.
 * Rounded corners are drawn per pixel with partial-coverage alpha at the arc edge; a radius of 0 or an
 * unselected corner gives a sharp corner. The outline stroke lies inside the given bounds.
 */
public final class BepRender {
    /**
     * Receives every quad the helpers emit. The GuiRenderer overloads pass r::quad, and any other
     * sink can capture or redirect the output.
     */
    public interface QuadSink {
        void quad(double x, double y, double width, double height, Color color);
    }

    /**
     * Corner bit flags: combine them with | and pass the result as corners. A value of 0 means no
     * corner is rounded.
     */
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 8;
    public static final int TOP = TOP_LEFT | TOP_RIGHT;
    public static final int BOTTOM = BOTTOM_LEFT | BOTTOM_RIGHT;
    public static final int ALL = TOP | BOTTOM;

    private BepRender() {}

    public static void fill(GuiRenderer r, double x, double y, double width, double height, double radius, Color color) {
        fill(r::quad, x, y, width, height, radius, ALL, color);
    }

    public static void fill(GuiRenderer r, double x, double y, double width, double height, double radius, int corners, Color color) {
        fill(r::quad, x, y, width, height, radius, corners, color);
    }

    public static void fill(QuadSink r, double x, double y, double width, double height, double radius, int corners, Color color) {
        // Nothing is drawn for a zero or negative size, or for a fully transparent color.
        if (width <= 0 || height <= 0 || color.a <= 0) return;

        int rad = radius(radius, width, height);
        if (rad == 0 || corners == 0) {
            r.quad(x, y, width, height, color);
            return;
        }

        // full-width middle band plus the top and bottom strips between the corners
        double cw = width - 2 * rad;
        double mh = height - 2 * rad;

        // The middle band and the two strips never overlap the corner cells, so translucent colors
        // are not doubled. When rad is half the height, mh is 0 and only the strips and corners
        // are drawn.
        if (mh > 0) r.quad(x, y + rad, width, mh, color);
        if (cw > 0) {
            r.quad(x + rad, y, cw, rad, color);
            r.quad(x + rad, y + height - rad, cw, rad, color);
        }

        // Each corner cell is rad x rad. An unselected corner is filled as a square cell.
        corner(r, x, y, rad, 0, false, false, (corners & TOP_LEFT) != 0, color);
        corner(r, x + width - rad, y, rad, 0, true, false, (corners & TOP_RIGHT) != 0, color);
        corner(r, x, y + height - rad, rad, 0, false, true, (corners & BOTTOM_LEFT) != 0, color);
        corner(r, x + width - rad, y + height - rad, rad, 0, true, true, (corners & BOTTOM_RIGHT) != 0, color);
    }

    public static void outline(GuiRenderer r, double x, double y, double width, double height, double radius, double thickness, Color color) {
        outline(r::quad, x, y, width, height, radius, thickness, ALL, color);
    }

    public static void outline(GuiRenderer r, double x, double y, double width, double height, double radius, double thickness, int corners, Color color) {
        outline(r::quad, x, y, width, height, radius, thickness, corners, color);
    }

    public static void outline(QuadSink r, double x, double y, double width, double height, double radius, double thickness, int corners, Color color) {
        if (width <= 0 || height <= 0 || color.a <= 0 || thickness <= 0) return;

        int rad = radius(radius, width, height);
        // Keeps opposite strokes from crossing. For example, thickness 8 on a 10x6 box gives 3.
        double t = Math.min(thickness, Math.min(width, height) / 2.0);
        if (rad == 0 || corners == 0) {
            box(r, x, y, width, height, t, color);
            return;
        }

        // the stroke can't be thicker than the corner radius
        t = Math.min(t, rad);
        double cw = width - 2 * rad;
        double mh = height - 2 * rad;

        // straight edges between the corners
        if (cw > 0) {
            // Horizontal edges span only cw and vertical edges only mh, so no stroke pixel is
            // drawn twice.
            r.quad(x + rad, y, cw, t, color);
            r.quad(x + rad, y + height - t, cw, t, color);
        }
        if (mh > 0) {
            r.quad(x, y + rad, t, mh, color);
            r.quad(x + width - t, y + rad, t, mh, color);
        }

        corner(r, x, y, rad, t, false, false, (corners & TOP_LEFT) != 0, color);
        corner(r, x + width - rad, y, rad, t, true, false, (corners & TOP_RIGHT) != 0, color);
        corner(r, x, y + height - rad, rad, t, false, true, (corners & BOTTOM_LEFT) != 0, color);
        corner(r, x + width - rad, y + height - rad, rad, t, true, true, (corners & BOTTOM_RIGHT) != 0, color);
    }

    public static void circle(GuiRenderer r, double x, double y, double diameter, Color color) {
        if (diameter <= 0 || color.a <= 0) return;
        r.quad(x, y, diameter, diameter, GuiRenderer.CIRCLE, color);
    }

    public static Color alpha(Color color, double mul) {
        // Returns the shared ALPHA instance, so the next alpha call overwrites the result. Copy it
        // if it must be kept.
        return ALPHA.set(color.r, color.g, color.b, (int) Math.round(color.a * class_3532.method_15350(mul, 0, 1)));
    }

    public static Color lerp(Color a, Color b, double t) {
        t = class_3532.method_15350(t, 0, 1);
        // Returns the shared LERP instance, so the next lerp call overwrites the result.
        return LERP.set(
            (int) Math.round(a.r + (b.r - a.r) * t),
            (int) Math.round(a.g + (b.g - a.g) * t),
            (int) Math.round(a.b + (b.b - a.b) * t),
            (int) Math.round(a.a + (b.a - a.a) * t));
    }

    private static final Color ALPHA = new Color();
    private static final Color LERP = new Color();

    // --- internals ---------------------------------------------------------------------------------

    private static int radius(double radius, double width, double height) {
        // Rounds the radius, then caps it at half the shorter side. For example, radius 3.6 on a
        // 5x20 box gives min(4, 2) = 2, and a negative radius gives 0.
        return (int) Math.max(0, Math.min(Math.round(radius), Math.floor(Math.min(width, height) / 2.0)));
    }

    // plain rectangular frame of thickness t
    private static void box(QuadSink r, double x, double y, double width, double height, double t, Color color) {
        r.quad(x, y, width, t, color);
        r.quad(x, y + height - t, width, t, color);
        // The side bars fit between the top and bottom bars, so the corner pixels are painted only
        // once.
        r.quad(x, y + t, t, height - 2 * t, color);
        r.quad(x + width - t, y + t, t, height - 2 * t, color);
    }

    /**
     * Draws one rad x rad corner cell. A round corner is an anti-aliased quarter circle (only the ring of
     * thickness t when t > 0); a square corner is the full cell, or an L of thickness t.
     */
    private static void corner(QuadSink r, double cx, double cy, int rad, double t, boolean right, boolean bottom, boolean round, Color color) {
        if (!round) {
            if (t <= 0) {
                r.quad(cx, cy, rad, rad, color);
            }
            else {
                // square corner: the two arms of the L
                px(r, cx, cy, rad, right, bottom, 0, 0, rad, t, color, 1);
                px(r, cx, cy, rad, right, bottom, 0, t, t, rad - t, color, 1);
            }
            return;
        }

        // ri is the inner radius of the ring. A value of 0 makes the quarter circle solid.
        double ri = t <= 0 ? 0 : Math.max(0, rad - t);
        double rr = (double) rad * rad;
        double rri = ri * ri;

        // rows from split on are scanned horizontally, the part above split column by column, so both the
        // flat and the steep part of the arc get accurate edge coverage
        int split = (int) Math.ceil(rad - rad / Math.sqrt(2.0));
        for (int j = split; j < rad; j++) {
            // a is where the outer arc enters this row. b is where the inner arc leaves it, or rad
            // when the row lies past the inner circle.
            double d = rad - (j + 0.5);

            double a = rad - Math.sqrt(rr - d * d);
            double b = d < ri ? rad - Math.sqrt(rri - d * d) : rad;

            run(r, cx, cy, rad, right, bottom, j, a, b, color, true);
        }
        for (int i = 0; i < rad; i++) {
            double d = rad - (i + 0.5);

            double a = rad - Math.sqrt(rr - d * d);
            // A column whose arc starts at or beyond split lies entirely in rows the first loop
            // already drew.
            if (a >= split) continue;
            double b = d < ri ? rad - Math.sqrt(rri - d * d) : rad;

            b = Math.min(split, b); // rows from split on were drawn by the first loop

            run(r, cx, cy, rad, right, bottom, i, a, b, color, false);
        }
    }

    /** Draws one line of the corner covering [a, b]; partially covered end cells get reduced alpha. */
    private static void run(QuadSink r, double cx, double cy, int rad, boolean right, boolean bottom, int line, double a, double b, Color color, boolean horizontal) {
        // An empty or inverted span draws nothing.
        if (b - a <= 0) return;

        int i0 = (int) Math.ceil(a);
        int i1 = (int) Math.floor(b);

        // For example, a = 2.3 and b = 2.8 give i0 = 3 and i1 = 2, so cell 2 is drawn at coverage
        // 0.5.
        if (i0 > i1) { // whole span inside one cell
            cell(r, cx, cy, rad, right, bottom, line, i0 - 1, 1, color, b - a, horizontal);
            return;
        }

        double c0 = i0 - a;
        double c1 = b - i1;

        // Ends with coverage of 0.002 or less are skipped. The check i1 < rad keeps the trailing
        // cell inside the corner.
        if (c0 > 0.002) cell(r, cx, cy, rad, right, bottom, line, i0 - 1, 1, color, c0, horizontal);
        if (i1 > i0) cell(r, cx, cy, rad, right, bottom, line, i0, i1 - i0, color, 1, horizontal);
        if (c1 > 0.002 && i1 < rad) cell(r, cx, cy, rad, right, bottom, line, i1, 1, color, c1, horizontal);
    }

    private static void cell(QuadSink r, double cx, double cy, int rad, boolean right, boolean bottom, int line, int start, int length, Color color, double cov, boolean horizontal) {
        if (horizontal) px(r, cx, cy, rad, right, bottom, start, line, length, 1, color, cov);
        else px(r, cx, cy, rad, right, bottom, line, start, 1, length, color, cov);
    }

    // u/v are horizontal/vertical offsets inside a top-left corner cell; right/bottom mirror them
    private static void px(QuadSink r, double cx, double cy, int rad, boolean right, boolean bottom, double u, double v, double uw, double vh, Color color, double cov) {
        if (uw <= 0 || vh <= 0) return;

        // Mirrors offsets for the right and bottom corners. For example, with rad 8, u 0 and uw 2,
        // a right corner starts at cx + 6.
        double sx = right ? cx + rad - u - uw : cx + u;
        double sy = bottom ? cy + rad - v - vh : cy + v;

        Color c = color;
        if (cov < 1) {
            // Alpha scales with the covered fraction. PX is shared, so this color is valid only
            // until the next px call.
            c = PX.set(color.r, color.g, color.b, (int) Math.round(color.a * cov));
        }

        r.quad(sx, sy, uw, vh, c);
    }

    private static final Color PX = new Color();
}
