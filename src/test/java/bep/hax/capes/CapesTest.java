/*
 * Checks CapeManager and the two cape mixins against a temporary Meteor folder. A PNG written
 * under a UUID becomes a registered texture, a missing or unreadable file gives no cape, and every
 * answer, empty ones included, is cached. The mixin handlers are called through Handlers and
 * return the texture they were given while no licence is validated. CapeManager is one shared
 * instance, so each test works with its own UUIDs.
 */
package bep.hax.capes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import bep.hax.Handlers;
import bep.hax.mixin.BepCapeFeatureRendererMixin;
import bep.hax.mixin.BepElytraFeatureRendererMixin;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.imageio.ImageIO;

import meteordevelopment.meteorclient.MeteorClient;

import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_1043;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_583;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CapesTest {
    @TempDir
    static Path meteorFolder;

    /**
     * Any identifier serves; the handlers are only checked to return this very object.
     */
    private static final class_2960 ORIGINAL = class_2960.method_60655("minecraft", "textures/cape.png");

    // before MeteorClient is loaded, which happens in the first test that reaches it
    @BeforeAll
    static void pointMeteorAtTheTemporaryFolder() throws IOException {
        System.setProperty("meteor.folder", meteorFolder.toString());
        // CapeManager.load looks in FOLDER/capes and never creates it, so it is made here.
        Files.createDirectories(meteorFolder.resolve("capes"));
    }

    private static Path capeFile(UUID uuid) {
        return meteorFolder.resolve("capes").resolve(uuid + ".png");
    }

    /**
     * An empty, transparent ARGB image is enough; only its width and height are checked later.
     */
    private static void writeCape(UUID uuid, int width, int height) throws IOException {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", capeFile(uuid).toFile());
    }

    @Test
    void withoutAValidatedLicenceBothRenderersKeepTheOriginalTexture() throws Exception {
        class_1657 player = new class_1657();
        // The cape exists and is registered first, so the handlers keep ORIGINAL because of the
        // licence, not because there is no cape.
        writeCape(player.method_5667(), 64, 32);
        assertNotNull(CapeManager.getInstance().getCapeTexture(player.method_5667()));
        class_10055 state = new class_10055();
        state.meteor$setEntity(player);

        // Anonymous subclasses let the mixin classes be instantiated outside Mixin; the elytra one
        // needs a constructor argument, given as null.
        Object cape = new BepCapeFeatureRendererMixin() {};
        Object elytra = new BepElytraFeatureRendererMixin<class_10034, class_583<class_10034>>(null) {};

        // Only state matters among the trailing arguments, since it carries the player; assertSame
        // demands the very identifier passed in.
        assertSame(ORIGINAL, Handlers.call(cape, "modifyBepCapeTexture", ORIGINAL, null, null, 0, state, 0f, 0f));
        assertSame(ORIGINAL, Handlers.call(elytra, "modifyBepElytraTexture", ORIGINAL, null, null, 0, state, 0f, 0f));
    }

    @Test
    void aCapeFileIsReadAndRegisteredOnce() throws IOException {
        UUID uuid = UUID.randomUUID();
        writeCape(uuid, 64, 32);

        class_2960 id = CapeManager.getInstance().getCapeTexture(uuid);
        // The namespace comes from load, and 64 by 32 matches the image written above.
        assertEquals("bephax", id.namespace());
        class_1043 texture = (class_1043) MeteorClient.mc.method_1531().method_4619(id);
        assertEquals(64, texture.method_4525().method_4307());
        assertEquals(32, texture.method_4525().method_4323());

        // later calls answer from memory: no file is read again
        Files.delete(capeFile(uuid));
        // The cached Optional hands back the same identifier object.
        assertSame(id, CapeManager.getInstance().getCapeTexture(uuid));
        assertSame(texture, MeteorClient.mc.method_1531().method_4619(id));
    }

    @Test
    void aMissingOrBrokenFileGivesNoCape() throws IOException {
        UUID missing = UUID.randomUUID(), broken = UUID.randomUUID();
        // The file exists but is not a PNG, so reading it fails and load returns empty.
        Files.writeString(capeFile(broken), "not a png");

        assertNull(CapeManager.getInstance().getCapeTexture(missing));
        assertNull(CapeManager.getInstance().getCapeTexture(broken));

        // the missing answer is kept too
        writeCape(missing, 64, 32);
        // Still null, because computeIfAbsent stored the empty Optional on the first call.
        assertNull(CapeManager.getInstance().getCapeTexture(missing));
    }
}
