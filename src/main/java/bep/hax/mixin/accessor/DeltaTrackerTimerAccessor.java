package bep.hax.mixin.accessor;

import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Access to the fractional tick residual kept by the client's delta tracker timer.
 */
@Mixin(class_9779.class_9781.class)
public interface DeltaTrackerTimerAccessor {
	/**
	 * Both accessors target the same field, so a value written through the setter is what the
	 * getter reads back.
	 */
	@Accessor("field_51959")
	float bephax$getDeltaTickResidual();

	@Accessor("field_51959")
	void bephax$setDeltaTickResidual(float tickResidual);
}
