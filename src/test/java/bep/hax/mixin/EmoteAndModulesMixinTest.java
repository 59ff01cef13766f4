/*
 * Calls the cape-renderer and Meteor Modules mixin handlers directly through Handlers.call. The
 * cape test gives the render state an emote-pose slot through EmoteState, then checks the pose
 * stack before and after a pose is set. The modules test reads the handler's private snapshot
 * field by reflection to see what it stored next to what it returned.
 */
package bep.hax.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bep.hax.Handlers;
import bep.hax.accessor.EmotePoseAccess;
import bep.hax.mixin.meteor.ModulesMixin;
import bep.hax.util.prox.emote.EmotePose;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import meteordevelopment.meteorclient.systems.modules.Module;

import net.minecraft.class_10055;
import net.minecraft.class_4587;
import net.minecraft.class_591;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class EmoteAndModulesMixinTest {
    // the render state as PlayerEntityRenderStateMixin makes it, which only Mixin can apply
    private static class EmoteState extends class_10055 implements EmotePoseAccess {
        private EmotePose pose;

        @Override
        public EmotePose bephax$getEmotePose() {
            return pose;
        }

        @Override
        public void bephax$setEmotePose(EmotePose pose) {
            this.pose = pose;
        }
    }

    @Test
    void theCapeFollowsTheBodyOnlyWhileAnEmotePlays() throws Exception {
        class_591 model = new class_591();
        // Sets two fields of the model part to 16 and π/2; while a pose is active they show up in
        // the expected matrix as a translation of 1 on y and a rotation of π/2 about x.
        model.field_3391.field_3656 = 16;
        model.field_3391.field_3654 = (float) Math.PI / 2;
        CapeFeatureRendererEmoteMixin renderer = new CapeFeatureRendererEmoteMixin(() -> model) {};
        EmoteState state = new EmoteState();

        class_4587 matrices = new class_4587();
        // Without an emote pose the stack must stay exactly at identity. The same stack is reused
        // below, so any change here would also spoil the second check.
        Handlers.call(renderer, "bephax$followAnimatedChest", matrices, null, 0, state, 0f, 0f, null);
        assertTrue(matrices.method_23760().method_23761().equals(new Matrix4f(), 0));

        state.bephax$setEmotePose(new EmotePose());
        Handlers.call(renderer, "bephax$followAnimatedChest", matrices, null, 0, state, 0f, 0f, null);
        Matrix4f expected = new Matrix4f().translate(0, 1, 0).rotateX((float) Math.PI / 2);
        assertTrue(matrices.method_23760().method_23761().equals(expected, 1e-6f));
    }

    @Test
    void theJoinAndLeaveLoopsSeeOnlyActiveModulesOutsideTheMainMenu() throws Exception {
        Module active = module(true, false), menu = module(true, true), idle = module(false, false), later = module(true, false);
        ModulesMixin modules = new ModulesMixin();
        Field snapshot = ModulesMixin.class.getDeclaredField("bephax$activeAtLoopStart");
        snapshot.setAccessible(true);

        // Only modules that are active and not marked runInMainMenu come back, and the same set is
        // stored in the field; the second call replaces that set rather than adding to it.
        assertEquals(List.of(active), Handlers.call(modules, "bephax$snapshotActive", List.of(active, menu, idle)));
        assertEquals(Set.of(active), snapshot.get(modules));

        assertEquals(List.of(later), Handlers.call(modules, "bephax$snapshotActive", List.of(menu, later)));
        assertEquals(Set.of(later), snapshot.get(modules));
    }

    /**
     * A new module starts inactive, so a single toggle() makes it active.
     */
    private static Module module(boolean active, boolean runInMainMenu) {
        Module module = new Module("Misc", "module", "A module.");
        module.runInMainMenu = runInMainMenu;
        if (active) module.toggle();
        return module;
    }
}
