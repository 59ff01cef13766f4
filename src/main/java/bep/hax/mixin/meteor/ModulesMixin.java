package bep.hax.mixin.meteor;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.events.game.GameLeftEvent;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes {@code onGameJoined} and {@code onGameLeft} iterate over a snapshot of the active,
 * non-main-menu modules taken when the loop starts, so a module that toggles another module while
 * being activated or deactivated does not disturb the iteration.
 * <p>
 * After {@code onGameLeft}, modules that became active after the snapshot was taken are
 * unsubscribed and deactivated as well.
 */
@Mixin(value = Modules.class, remap = false)
public class ModulesMixin {
	/**
	 * A reference set, so membership is by identity and any equals() override on a module plays no
	 * part.
	 */
	@Unique
	private final Set<Module> bephax$activeAtLoopStart = new ReferenceOpenHashSet<>();

	/**
	 * require = 2 makes loading fail unless the getAll() call is found in both methods.
	 */
	@ModifyExpressionValue(
		method = { "onGameJoined", "onGameLeft" },
		at = @At(value = "INVOKE", target = "Lmeteordevelopment/meteorclient/systems/modules/Modules;getAll()Ljava/util/Collection;"),
		require = 2
	)
	private Collection<Module> bephax$snapshotActive(Collection<Module> modules) {
		List<Module> snapshot = modules.stream()
			.filter(m -> m.isActive() && !m.runInMainMenu)
			.toList();

		// Cleared first, so modules from an earlier join or leave cannot exempt a module now.
		bephax$activeAtLoopStart.clear();
		bephax$activeAtLoopStart.addAll(snapshot);

		return snapshot;
	}

	@Inject(method = "onGameLeft", at = @At("TAIL"), require = 1)
	private void bephax$leaveLateActivations(GameLeftEvent event, CallbackInfo ci) {
		for (Module module : ((Modules) (Object) this).getAll()) {
			// Skips modules in the snapshot, so a module the loop already deactivated is not
			// deactivated twice.
			if (module.isActive() && !module.runInMainMenu && !bephax$activeAtLoopStart.contains(module)) {
				MeteorClient.EVENT_BUS.unsubscribe(module);
				module.onDeactivate();
			}
		}

		// Emptied after leaving. After a join, the set keeps the join snapshot until the next call
		// replaces it.
		bephax$activeAtLoopStart.clear();
	}
}
