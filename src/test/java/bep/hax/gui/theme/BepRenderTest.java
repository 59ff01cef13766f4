/*
 * Checks BepRender's fill and outline shapes by catching every quad they emit through a QuadSink
 * lambda and keeping only its position, size and alpha. Each test draws once or twice and then
 * asserts on exact quads, on bounds, or on total coverage. Coverage weights each quad's area by
 * its alpha, so anti-aliased edge quads count in part. The quads list belongs to the test
 * instance, and the tests that draw twice clear it in between.
 */
package bep.hax.gui.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import meteordevelopment.meteorclient.utils.render.color.Color;

import org.junit.jupiter.api.Test;

class BepRenderTest {
    /**
     * Alpha-weighted area: a 2 by 3 quad at alpha 51 counts 6 × 51 / 255 = 1.2, so the sum over
     * all quads estimates the area filled, including partly covered edge pixels.
     */
    private record Quad(double x, double y, double width, double height, int alpha) {
        double coverage() {
            return width * height * alpha / 255.0;
        }
    }

    private static final Color OPAQUE = new Color(10, 20, 30, 255);

    private final List<Quad> quads = new ArrayList<>();
    /**
     * Only the alpha of each colour is kept, since the tests check shape and edge blending, not
     * hue; the getFirst() checks rely on the order in which quads arrive here.
     */
    private final BepRender.QuadSink sink = (x, y, width, height, color) -> quads.add(new Quad(x, y, width, height, color.a));

    private double coverage() {
        return quads.stream().mapToDouble(Quad::coverage).sum();
    }

    @Test
    void theRadiusIsClampedToHalfTheShorterSide() {
        // A radius of 10 on a 5-wide box is cut down to 2, so the corners of the short side cannot
        // overlap.
        BepRender.fill(sink, 0, 0, 5, 20, 10, BepRender.ALL, OPAQUE);

        // radius 2: the middle band spans all but two pixels at each end
        assertEquals(new Quad(0, 2, 5, 16, 255), quads.getFirst());
        assertTrue(quads.stream().allMatch(q -> q.y() >= 0 && q.y() + q.height() <= 20 && q.x() >= 0 && q.x() + q.width() <= 5));
    }

    @Test
    void onlyTheFlaggedCornersAreRounded() {
        // With only the top-left corner flagged, the other three 6 by 6 corner squares come out as
        // plain opaque quads, and every partly transparent arc quad stays inside the top-left 6 by
        // 6 square.
        BepRender.fill(sink, 0, 0, 20, 20, 6, BepRender.TOP_LEFT, OPAQUE);

        assertTrue(quads.contains(new Quad(14, 0, 6, 6, 255)));
        assertTrue(quads.contains(new Quad(0, 14, 6, 6, 255)));
        assertTrue(quads.contains(new Quad(14, 14, 6, 6, 255)));
        List<Quad> partial = quads.stream().filter(q -> q.alpha() < 255).toList();
        assertTrue(!partial.isEmpty() && partial.stream().allMatch(q -> q.x() + q.width() <= 6 && q.y() + q.height() <= 6));
    }

    @Test
    void theOutlineIsNoThickerThanHalfTheShorterSideNorTheRadius() {
        BepRender.outline(sink, 0, 0, 10, 6, 0, 8, BepRender.ALL, OPAQUE);
        // Thickness 8 on a 6-tall box is cut to 3, so the top and bottom bands meet and fill the
        // whole box; the filter drops any zero-sized pieces.
        assertEquals(List.of(new Quad(0, 0, 10, 3, 255), new Quad(0, 3, 10, 3, 255)), quads.stream().filter(q -> q.width() > 0 && q.height() > 0).toList());

        quads.clear();
        BepRender.outline(sink, 0, 0, 20, 20, 2, 5, BepRender.ALL, OPAQUE);
        // With radius 2, thickness 5 is cut to 2, and the top band runs between the two corners:
        // 20 - 2 × 2 = 16 wide, starting at x 2.
        assertEquals(new Quad(2, 0, 16, 2, 255), quads.getFirst());
    }

    @Test
    void nothingIsDrawnForAnEmptySizeOrNoAlpha() {
        BepRender.fill(sink, 0, 0, 0, 10, 2, BepRender.ALL, OPAQUE);
        BepRender.fill(sink, 0, 0, 10, -1, 2, BepRender.ALL, OPAQUE);
        BepRender.fill(sink, 0, 0, 10, 10, 2, BepRender.ALL, new Color(10, 20, 30, 0));
        BepRender.outline(sink, 0, 0, 10, 10, 2, 0, BepRender.ALL, OPAQUE);
        BepRender.outline(sink, 0, 0, 10, 10, 2, 1, BepRender.ALL, new Color(10, 20, 30, 0));

        // Zero width, negative height, zero alpha and zero thickness must each emit no quads at
        // all, not even empty ones.
        assertEquals(List.of(), quads);
    }

    @Test
    void theArcEdgeIsDrawnWithPartialAlphaCoveringTheCircle() {
        // The alpha-weighted total must come within 0.5 of π × 36 ≈ 113.1.
        BepRender.fill(sink, 0, 0, 12, 12, 6, BepRender.ALL, OPAQUE);

        assertTrue(quads.stream().anyMatch(q -> q.alpha() > 0 && q.alpha() < 255));
        // a 12 x 12 square with radius 6 corners is a circle
        assertEquals(Math.PI * 36, coverage(), 0.5);

        quads.clear();
        // Outer radius 6 with thickness 2 leaves an inner radius of 4, so the ring's area is π ×
        // (36 − 16) ≈ 62.8.
        BepRender.outline(sink, 0, 0, 12, 12, 6, 2, BepRender.ALL, OPAQUE);
        // each edge of the ring is sampled at pixel centres, so up to a pixel in all may be off
        assertEquals(Math.PI * (36 - 16), coverage(), 1);
    }
}
