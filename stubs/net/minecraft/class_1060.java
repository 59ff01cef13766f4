// Stand-in for Minecraft's TextureManager (intermediary class_1060): keeps what was registered.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    // registerTexture
    public void method_4616(class_2960 id, class_1044 texture) {
        textures.put(id, texture);
    }

    // getTexture
    public class_1044 method_4619(class_2960 id) {
        return textures.get(id);
    }
}
