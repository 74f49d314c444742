// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public final Level level;
    public ItemStack mainHand = ItemStack.EMPTY;
    public ItemStack offHand = ItemStack.EMPTY;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
    public boolean crouching;
    public boolean sprinting;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offHand;
    }

    public HumanoidArm getMainArm() {
        return mainArm;
    }

    /**
     * A plain flag here; Minecraft derives crouching from the entity's pose.
     */
    public boolean isCrouching() {
        return crouching;
    }
}
