// Stand-in for Meteor Client's MeteorToast.
package meteordevelopment.meteorclient.utils.render;

import net.minecraft.class_368;

/**
 * Draws nothing, unlike Meteor's toast; it only holds what toString prints.
 */
public class MeteorToast implements class_368 {
    public final String title, text;
    public final long duration;

    private MeteorToast(String title, String text, long duration) {
        this.title = title;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return title + " - " + text + " (" + duration + " ms)";
    }

    public static class Builder {
        private final String title;
        private String text;
        private long duration;

        public Builder(String title) {
            this.title = title;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public MeteorToast build() {
            return new MeteorToast(title, text, duration);
        }
    }
}
