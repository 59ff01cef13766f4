// Stand-in for Meteor Client's Setting and its builder.
package meteordevelopment.meteorclient.settings;

public abstract class Setting<T> {
    public final String name, description;
    private T value;

    protected Setting(String name, String description, T defaultValue) {
        this.name = name;
        this.description = description;
        this.value = defaultValue;
    }

    public T get() {
        return value;
    }

    /**
     * Takes any value, with no validity check or change callback as Meteor's Setting.set has.
     */
    public void set(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public abstract static class SettingBuilder<B, V, S> {
        protected String name = "undefined", description = "";
        protected V defaultValue;

        public B name(String name) {
            this.name = name;
            return (B) this;
        }

        public B description(String description) {
            this.description = description;
            return (B) this;
        }

        public B defaultValue(V defaultValue) {
            this.defaultValue = defaultValue;
            return (B) this;
        }

        public abstract S build();
    }
}
