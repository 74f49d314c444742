// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    public final int maxStackSize;

    /**
     * Never reads the id, which Minecraft's Item constructor requires to be set.
     */
    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private ResourceKey<Item> id;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
    }
}
