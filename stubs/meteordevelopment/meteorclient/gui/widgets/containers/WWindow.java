// Stand-in for Meteor Client's WWindow: a header with the icon and title above a view that holds
// what is added; right-clicking the header folds the window.
package meteordevelopment.meteorclient.gui.widgets.containers;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

import net.minecraft.class_3532;

public abstract class WWindow extends WVerticalList {
    protected final WWidget icon;
    protected final String title;

    public WHeader header;
    public WView view;
    public boolean expanded = true;
    public double animProgress = 1;

    public WWindow(WWidget icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    protected abstract WHeader header(WWidget icon);

    @Override
    public void init() {
        header = header(icon);
        header.theme = theme;
        super.add(header).expandX();
        view = super.add(theme.view()).expandX().widget();
    }

    @Override
    public <T extends WWidget> Cell<T> add(T widget) {
        return view.add(widget);
    }

    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        animProgress = class_3532.method_15350(animProgress + delta * 14 * (expanded ? 1 : -1), 0, 1);
        view.visible = expanded || animProgress > 0;
        return super.render(renderer, mouseX, mouseY, delta);
    }

    public static class WHeader extends WHorizontalList {
        protected final WWindow window;
        protected final WWidget icon;

        public WHeader(WWindow window, WWidget icon) {
            this.window = window;
            this.icon = icon;
        }

        @Override
        public void init() {
            if (icon != null) add(icon);
            add(theme.label(window.title, true));
        }

        @Override
        protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
            // Every click on the header is taken, but only a right click folds the window. Meteor
            // Client's window header also starts dragging the window on a left click, which this
            // stub never does.
            if (button == 1) window.expanded = !window.expanded;
            return true;
        }
    }
}
