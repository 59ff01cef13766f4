package bep.hax;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

/**
 * Shared "is Baritone present?" check: looks for a loaded mod whose id is {@code baritone} or starts with
 * {@code baritone-}, and otherwise falls back to finding the Baritone API class on the classpath.
 */
public final class BaritoneSupport {
    /**
     * Null until the first isPresent call. Access is not synchronized, so two threads making the
     * first call may both run detect.
     */
    private static Boolean present;

    private BaritoneSupport() {}

    // memoized: detection runs only once
    public static boolean isPresent() {
        if (present == null) present = detect();
        return present;
    }

    private static boolean detect() {
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            String id = mod.getMetadata().getId();
            if (id.equals("baritone") || id.startsWith("baritone-")) return true;
        }
        // Fallback used when no mod id matches. It only checks that the class file exists; the
        // class itself is not loaded.
        return BaritoneSupport.class.getClassLoader().getResource("baritone/api/BaritoneAPI.class") != null;
    }
}
