/*
 * Adds three boolean flags to Nycto's DarkFormRenderState and exposes them through
 * DarkFormRenderStateAccessor, so render code can cast the state to that interface to read or
 * write them. The renderer mixin sets all three when it extracts the state. The model mixin reads
 * them when it places items in the hands.
 */
package com.valtavel.mixin.client;

import com.valtavel.access.DarkFormRenderStateAccessor;

import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = DarkFormRenderState.class, remap = false)
public abstract class DarkFormRenderStateMixin implements DarkFormRenderStateAccessor {
    /**
     * The flags are stored by physical arm, not by main or off hand, and each starts false.
     */
    @Unique
    private boolean hexTools$leftUmbrella = false;

    @Unique
    private boolean hexTools$rightUmbrella = false;

    @Unique
    private boolean hexTools$crouching = false;

    @Override
    public boolean hexTools$isLeftUmbrella() {
        return hexTools$leftUmbrella;
    }

    @Override
    public void hexTools$setLeftUmbrella(boolean value) {
        hexTools$leftUmbrella = value;
    }

    @Override
    public boolean hexTools$isRightUmbrella() {
        return hexTools$rightUmbrella;
    }

    @Override
    public void hexTools$setRightUmbrella(boolean value) {
        hexTools$rightUmbrella = value;
    }

    @Override
    public boolean hexTools$isCrouching() {
        return hexTools$crouching;
    }

    @Override
    public void hexTools$setCrouching(boolean value) {
        hexTools$crouching = value;
    }
}
