// Stand-in for Meteor Client's CharFilter.
package meteordevelopment.meteorclient.gui.utils;

@FunctionalInterface
public interface CharFilter {
    boolean filter(String text, char c);
}
