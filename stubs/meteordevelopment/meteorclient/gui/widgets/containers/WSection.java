// Stand-in for Meteor Client's WSection: a header made by the theme over widgets that fold away
// when the header is clicked.
package meteordevelopment.meteorclient.gui.widgets.containers;

import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

import net.minecraft.class_3532;

public abstract class WSection extends WVerticalList {
    protected final String title;
    protected final WWidget headerWidget;

    public boolean expanded;
    public double animProgress;
    protected WHeader header;

    public WSection(String title, boolean expanded, WWidget headerWidget) {
        this.title = title;
        this.expanded = expanded;
        this.headerWidget = headerWidget;
        animProgress = expanded ? 1 : 0;
    }

    protected abstract WHeader createHeader();

    @Override
    public void init() {
        header = createHeader();
        header.theme = theme;
        super.add(header).expandX();
    }

    /**
     * Meteor's section clips its body and grows its height with animProgress; this stub only hides
     * the body once the animation reaches zero.
     */
    @Override
    public boolean render(GuiRenderer renderer, double mouseX, double mouseY, double delta) {
        animProgress = class_3532.method_15350(animProgress + delta * 14 * (expanded ? 1 : -1), 0, 1);
        for (Cell<?> cell : cells) {
            if (cell.widget() != header) cell.widget().visible = expanded || animProgress > 0;
        }
        return super.render(renderer, mouseX, mouseY, delta);
    }

    public abstract static class WHeader extends WHorizontalList {
        protected final WSection section;
        protected final String title;

        public WHeader(WSection section, String title) {
            this.section = section;
            this.title = title;
        }

        public void onClick() {
            section.expanded = !section.expanded;
        }

        @Override
        protected boolean onMouseClicked(double mouseX, double mouseY, int button) {
            onClick();
            return true;
        }
    }
}
