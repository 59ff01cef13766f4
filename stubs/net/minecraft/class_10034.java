// Stand-in for Minecraft's BipedEntityRenderState (intermediary class_10034), carrying Meteor's
// IEntityRenderState as Meteor's own mixin gives it.
package net.minecraft;

import meteordevelopment.meteorclient.mixininterface.IEntityRenderState;

public class class_10034 implements IEntityRenderState {
    private class_1297 entity;

    @Override
    public class_1297 meteor$getEntity() {
        return entity;
    }

    @Override
    public void meteor$setEntity(class_1297 entity) {
        this.entity = entity;
    }
}
