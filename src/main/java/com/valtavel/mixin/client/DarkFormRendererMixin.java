/*
 * Runs after Nycto's dark form renderer fills its render state and records on it whether each
 * physical arm holds an umbrella and whether the entity is crouching. The model mixin later reads
 * these flags to decide whether to move a held umbrella and how.
 */
package com.valtavel.mixin.client;

import com.valtavel.access.DarkFormRenderStateAccessor;
import com.valtavel.item.ModItems;

import moriyashiine.nycto.client.renderer.entity.DarkFormRenderer;
import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;
import moriyashiine.nycto.common.world.entity.monster.DarkForm;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DarkFormRenderer.class, remap = false)
public abstract class DarkFormRendererMixin {
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void hexTools$flagUmbrella(DarkForm entity, DarkFormRenderState state, float partialTicks, CallbackInfo ci) {
        ItemStack mainHand = entity.getMainHandItem();
        ItemStack offHand = entity.getOffhandItem();

        HumanoidArm mainArm = entity.getMainArm();
        // Hand stacks are mapped to arms through the main arm. With a right main arm, the main
        // hand is right and the offhand is left. With a left main arm they swap, so a left-handed
        // entity with an umbrella in its main hand sets the left flag.
        ItemStack leftStack = mainArm == HumanoidArm.RIGHT ? offHand : mainHand;
        ItemStack rightStack = mainArm == HumanoidArm.RIGHT ? mainHand : offHand;

        DarkFormRenderStateAccessor accessor = (DarkFormRenderStateAccessor) state;
        accessor.hexTools$setLeftUmbrella(ModItems.UMBRELLAS.contains(leftStack.getItem()));
        accessor.hexTools$setRightUmbrella(ModItems.UMBRELLAS.contains(rightStack.getItem()));
        accessor.hexTools$setCrouching(entity.isCrouching());
    }
}
