// Stand-in for Meteor Client's IEntityRenderState, which Meteor mixes into render states.
package meteordevelopment.meteorclient.mixininterface;

import net.minecraft.class_1297;

public interface IEntityRenderState {
    class_1297 meteor$getEntity();

    void meteor$setEntity(class_1297 entity);
}
