// Stand-in for Meteor Client's AlignmentX.
package meteordevelopment.meteorclient.gui.utils;

public enum AlignmentX {
    Left,
    Center,
    Right
}
