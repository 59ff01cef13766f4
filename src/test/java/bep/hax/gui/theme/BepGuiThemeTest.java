/*
 * Renders Bep widgets into a recording GuiRenderer and checks the recorded calls. Each call is a
 * line of space-separated fields: a kind word, then x, y, width and height or text data, ending
 * with a colour and, for shapes, a tag. The tests cover the module bar and dot indicators, the
 * checkbox knob, the dropdown text and arrow, the window shadow, label colours and the three-state
 * colour rule. JUnit creates a new instance per test, so theme settings changed in one test do not
 * carry over.
 */
package bep.hax.gui.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bep.hax.gui.theme.BepGuiTheme.ActiveIndicator;

import java.util.Arrays;
import java.util.List;

import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.AlignmentX;
import meteordevelopment.meteorclient.gui.widgets.WLabel;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.utils.render.color.Color;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

import org.junit.jupiter.api.Test;

class BepGuiThemeTest {
    private final BepGuiTheme theme = new BepGuiTheme();
    /**
     * initWidgets stays empty; each test adds its own widgets.
     */
    private final WidgetScreen screen = new WidgetScreen(theme, "test") {
        @Override
        public void initWidgets() {
        }
    };

    private List<String> render() {
        GuiRenderer renderer = new GuiRenderer();
        // the mouse far away, so nothing is hovered
        screen.render(renderer, -100, -100, 0.05);
        return renderer.calls;
    }

    /**
     * Reads fields 1 to 4 as x, y, width and height, skipping the kind word at field 0.
     */
    private static double[] numbers(String call) {
        return Arrays.stream(call.split(" ")).skip(1).limit(4).mapToDouble(Double::parseDouble).toArray();
    }

    // x, y, colour and title flag of the call that draws the text
    private static String[] text(List<String> calls, String text) {
        // Matches on the last field, so the first text call ending with that word is taken.
        return calls.stream().filter(call -> call.startsWith("text ") && call.endsWith(" " + text)).findFirst().orElseThrow().split(" ");
    }

    private static void assertText(List<String> calls, String text, double x, double y, Color color, boolean title) {
        String[] call = text(calls, text);
        assertEquals(x, Double.parseDouble(call[1]), 1e-3);
        assertEquals(y, Double.parseDouble(call[2]), 1e-3);
        // Colour and title flag are compared through their string forms.
        assertEquals(color + " " + title, call[3] + " " + call[4]);
    }

    private static boolean inside(String call, WWidget widget) {
        double[] n = numbers(call);
        // True only when the rectangle lies wholly within the widget's bounds, edges included.
        return n[0] >= widget.x && n[1] >= widget.y && n[0] + n[2] <= widget.x + widget.width && n[1] + n[3] <= widget.y + widget.height;
    }

    private static Module activeModule() {
        Module module = new Module("Movement", "flight", "Flies.");
        // Toggled once, so the module is active when drawn.
        module.toggle();
        return module;
    }

    @Test
    void aWindowDrawsAnActiveModuleACheckedCheckboxAndADropdown() {
        WWindow window = screen.add(theme.window(null, "Movement")).widget();
        WWidget module = window.add(theme.module(activeModule(), "flight")).expandX().widget();
        WCheckbox checkbox = window.add(theme.checkbox(true)).widget();
        WWidget dropdown = window.add(theme.dropdown(AlignmentX.values(), AlignmentX.Center)).widget();
        List<String> calls = render();

        String accent = " " + theme.accentColor.get();
        // With the default Bar indicator, an accent-coloured quad lies inside the module row.
        assertTrue(calls.stream().anyMatch(call -> call.startsWith("quad ") && call.endsWith(accent) && inside(call, module)), "accent bar");
        // The title starts scale(3) past the padding, the room kept for the bar: 3 units at scale
        // 1.
        assertText(calls, "flight", module.x + module.pad() + theme.scale(3), module.y + module.pad(), theme.textColor.get(), false);

        // The checked checkbox's knob is the circle in the slider-handle colour; its right edge
        // sits scale(2), 2 units at scale 1, inside the track end.
        String knob = calls.stream().filter(call -> call.endsWith(theme.sliderHandle.get() + " circle")).findFirst().orElseThrow();
        double[] n = numbers(knob);
        double trackEnd = checkbox.x + checkbox.width - checkbox.pad();
        assertEquals(trackEnd - theme.scale(2), n[0] + n[2], 1e-9);

        assertText(calls, "Center", dropdown.x + dropdown.pad(), dropdown.y + dropdown.pad(), theme.textColor.get(), false);
        // The dropdown arrow is a rotated quad tagged triangle inside the dropdown's bounds.
        assertTrue(calls.stream().anyMatch(call -> call.startsWith("rotatedQuad ") && call.endsWith(" triangle") && inside(call, dropdown)));
    }

    @Test
    void theWindowShadowReachesSToTheSidesAndBelowButNotAbove() {
        // Unusual channels, 1,2,3, make the shadow quads easy to pick out of the calls.
        theme.shadowColor.set(new SettingColor(1, 2, 3, 80));
        WWindow window = screen.add(theme.window(null, "Movement")).widget();
        window.add(theme.module(activeModule(), "flight"));
        List<double[]> shadow = render().stream().filter(call -> call.startsWith("quad ") && call.contains(" 1,2,3,")).map(BepGuiThemeTest::numbers).toList();

        // s = scale(3), 3 at scale 1: the quads reach s past the left, right and bottom, but their
        // top edge stays at window.y.
        double s = theme.scale(3);
        assertEquals(window.x - s, shadow.stream().mapToDouble(n -> n[0]).min().orElseThrow(), 1e-9);
        assertEquals(window.y, shadow.stream().mapToDouble(n -> n[1]).min().orElseThrow(), 1e-9);
        assertEquals(window.x + window.width + s, shadow.stream().mapToDouble(n -> n[0] + n[2]).max().orElseThrow(), 1e-9);
        assertEquals(window.y + window.height + s, shadow.stream().mapToDouble(n -> n[1] + n[3]).max().orElseThrow(), 1e-9);
    }

    @Test
    void aDotIndicatorDrawsNoBarAndReservesNoRoomForIt() {
        // Dot marks the module only with an accent circle, so there is no accent quad and the
        // title starts right at the padding.
        theme.activeIndicator.set(ActiveIndicator.Dot);
        WWidget module = screen.add(theme.module(activeModule(), "flight")).widget();
        List<String> calls = render();

        String accent = " " + theme.accentColor.get();
        assertFalse(calls.stream().anyMatch(call -> call.startsWith("quad ") && call.endsWith(accent)));
        assertTrue(calls.stream().anyMatch(call -> call.endsWith(accent + " circle") && inside(call, module)));
        assertText(calls, "flight", module.x + module.pad(), module.y + module.pad(), theme.textColor.get(), false);
    }

    @Test
    void aLabelDrawsInItsOwnColourElseTheTitleOrTextColour() {
        WLabel plain = screen.add(theme.label("plain")).widget();
        WLabel title = screen.add(theme.label("title", true)).widget();
        WLabel coloured = screen.add(theme.label("coloured")).widget();
        // An explicit colour overrides the theme's text colour.
        coloured.color = new Color(1, 2, 3, 4);
        List<String> calls = render();

        assertText(calls, "plain", plain.x, plain.y, theme.textColor.get(), false);
        assertText(calls, "title", title.x, title.y, theme.titleTextColor.get(), true);
        assertText(calls, "coloured", coloured.x, coloured.y, coloured.color, false);
    }

    @Test
    void threeStateColoursFollowPressAndHoverUnlessHoverColoursAreOff() {
        BepGuiTheme.ThreeStateColorSetting outline = theme.outlineColor;
        // The three default colours must differ, or the identity checks below could not tell the
        // states apart.
        Color normal = outline.get(), hovered = outline.get(false, true), pressed = outline.get(true, false);
        assertFalse(normal.toString().equals(hovered.toString()) || normal.toString().equals(pressed.toString()));

        // Pressed wins over hovered.
        assertSame(pressed, outline.get(true, true));
        // disableHoverColor is GuiTheme's field. Once it is set, plain hover falls back to normal,
        // the bypass form still gives hovered, and pressed is unaffected.
        theme.disableHoverColor = true;
        assertSame(normal, outline.get(false, true));
        assertSame(hovered, outline.get(false, true, true));
        assertSame(pressed, outline.get(true, true));
    }
}
