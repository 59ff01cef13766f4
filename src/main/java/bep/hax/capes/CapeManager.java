package bep.hax.capes;

import bep.hax.Bep;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import meteordevelopment.meteorclient.MeteorClient;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;

/**
 * Players' capes: a player's cape is the PNG named after their UUID in Meteor's capes folder.
 */
public final class CapeManager {
    private static final CapeManager INSTANCE = new CapeManager();

    // Every answer is kept, a missing or unreadable file included, so later frames do no file work.
    private final Map<UUID, Optional<class_2960>> textures = new HashMap<>();

    private CapeManager() {}

    public static CapeManager getInstance() {
        return INSTANCE;
    }

    /** The identifier of the player's registered cape texture, or null when the player has none. */
    public class_2960 getCapeTexture(UUID uuid) {
        return textures.computeIfAbsent(uuid, this::load).orElse(null);
    }

    private Optional<class_2960> load(UUID uuid) {
        File file = new File(new File(MeteorClient.FOLDER, "capes"), uuid + ".png");
        if (!file.isFile()) return Optional.empty();

        try (InputStream in = Files.newInputStream(file.toPath())) {
            class_1043 texture = new class_1043(class_1011.method_4309(in));
            class_2960 id = class_2960.method_60655("bephax", "capes/" + uuid);
            MeteorClient.mc.method_1531().method_4616(id, texture);
            return Optional.of(id);
        } catch (IOException e) {
            Bep.LOG.warn("Could not read the cape {}: {}", file, e.getMessage());
            return Optional.empty();
        }
    }
}
