// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public final String name;
    public int clickCount;

    /**
     * Keeps only the name; the type, key and category are ignored, while Minecraft's KeyMapping
     * keeps them as its binding.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
