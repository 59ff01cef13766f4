// Stand-in for Meteor Client's GuiTexture: a named texture of the GUI atlas.
package meteordevelopment.meteorclient.gui.renderer.packer;

public record GuiTexture(String name) {
}
