// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
    /**
     * EMPTY wraps a fresh unregistered item, unlike Minecraft, whose empty stack gives air.
     */
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
}
