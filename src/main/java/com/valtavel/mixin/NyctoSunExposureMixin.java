/*
 * Makes Nycto's sun exposure component treat a player who holds an item from the UMBRELLAS
 * collection in either hand as not exposed to the sun. Two injections share one hand check. The
 * first changes a true result of updateExposed to false after it returns. The second zeroes the
 * shadowed exposureTime counter at the end of every tick. Both go through the shadowed obj field,
 * so entities that are not players are left alone.
 */
package com.valtavel.mixin;

import com.valtavel.item.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cancels Nycto's sun exposure mechanics while the player is holding an umbrella.
 */
@Mixin(targets = "moriyashiine/nycto/common/component/entity/SunExposureComponent", remap = false)
public abstract class NyctoSunExposureMixin {
    @Shadow
    @Final
    private LivingEntity obj;

    @Shadow
    private int exposureTime;

    @Inject(method = "updateExposed", at = @At("RETURN"), cancellable = true)
    private void hexTools$preventNyctoExposure(CallbackInfoReturnable<Boolean> cir) {
        // Only a true result needs overriding, because false already means not exposed, so the
        // hand check is skipped.
        if (!cir.getReturnValue()) {
            return;
        }
        if (obj instanceof Player player && hexTools$isHoldingUmbrella(player)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void hexTools$resetExposureTime(CallbackInfo ci) {
        // Clearing the counter after each tick keeps exposure time from building up while an
        // umbrella is held.
        if (obj instanceof Player player && hexTools$isHoldingUmbrella(player)) {
            exposureTime = 0;
        }
    }

    @Unique
    private boolean hexTools$isHoldingUmbrella(Player player) {
        // The main hand is checked first and the offhand only if it fails, so an umbrella in
        // either hand is enough.
        return ModItems.UMBRELLAS.contains(player.getMainHandItem().getItem())
                || ModItems.UMBRELLAS.contains(player.getOffhandItem().getItem());
    }
}
