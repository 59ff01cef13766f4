// Stand-in for Fabric Loader's FabricLoader: the stand-in game fills its mod list.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<ModContainer> mods = new ArrayList<>();

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Collection<ModContainer> getAllMods() {
        return mods;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream().filter(mod -> mod.getMetadata().getId().equals(id)).findFirst();
    }

    /**
     * Fabric Loader has no addMod; its mods are those found at launch.
     */
    public void addMod(String id, String version) {
        ModMetadata metadata = new ModMetadata() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public Version getVersion() {
                return () -> version;
            }
        };
        mods.add(() -> metadata);
    }
}
