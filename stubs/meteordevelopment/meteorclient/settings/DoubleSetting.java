// Stand-in for Meteor Client's DoubleSetting.
package meteordevelopment.meteorclient.settings;

public class DoubleSetting extends Setting<Double> {
    /**
     * set ignores min and max here; Meteor's DoubleSetting rejects values outside them.
     */
    public final double min, max;

    private DoubleSetting(String name, String description, Double defaultValue, double min, double max) {
        super(name, description, defaultValue);
        this.min = min;
        this.max = max;
    }

    public static class Builder extends SettingBuilder<Builder, Double, DoubleSetting> {
        private double min, max = 10;

        public Builder range(double min, double max) {
            this.min = min;
            this.max = max;
            return this;
        }

        @Override
        public DoubleSetting build() {
            return new DoubleSetting(name, description, defaultValue, min, max);
        }
    }
}
