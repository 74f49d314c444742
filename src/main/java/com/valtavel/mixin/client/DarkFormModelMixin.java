/*
 * Moves an umbrella in a Nycto dark form's hand once the model has already moved the pose stack to
 * that hand. It reads the per-arm umbrella and crouch flags that the renderer mixin stored on the
 * render state. It then gets transform values from HexToolsTuning by arm, crouch and sprint state
 * and applies them to the pose stack.
 */
package com.valtavel.mixin.client;

import com.valtavel.access.DarkFormRenderStateAccessor;
import com.valtavel.client.HexToolsTuning;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import moriyashiine.nycto.client.renderer.entity.model.DarkFormModel;
import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;

import net.minecraft.world.entity.HumanoidArm;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DarkFormModel.class, remap = false)
public abstract class DarkFormModelMixin {
    @Inject(method = "translateToHand", at = @At("TAIL"))
    private void hexTools$adjustUmbrella(DarkFormRenderState state, HumanoidArm arm, PoseStack poseStack, CallbackInfo ci) {
        DarkFormRenderStateAccessor accessor = (DarkFormRenderStateAccessor) state;
        boolean isUmbrella = arm == HumanoidArm.LEFT ? accessor.hexTools$isLeftUmbrella() : accessor.hexTools$isRightUmbrella();
        // Arms without an umbrella keep the model's own hand transform.
        if (!isUmbrella) {
            return;
        }

        HexToolsTuning.TransformValues values = HexToolsTuning.resolve(arm, accessor.hexTools$isCrouching(), state.sprinting);
        // The order of steps sets the result. Translation comes first, then a uniform scale, then
        // rotations about X, Y and Z, each added onto the current pose. Changing the order moves
        // the umbrella to a different place.
        poseStack.translate(values.offsetX, values.offsetY, values.offsetZ);
        poseStack.scale(values.scale, values.scale, values.scale);
        poseStack.mulPose(Axis.XP.rotationDegrees(values.rotateX));
        poseStack.mulPose(Axis.YP.rotationDegrees(values.rotateY));
        poseStack.mulPose(Axis.ZP.rotationDegrees(values.rotateZ));
    }
}
