// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public class Level {
    public long dayTime;

    /**
     * Only the time of day decides here; Minecraft's version also depends on the dimension and sky
     * darkening.
     */
    public boolean isBrightOutside() {
        return dayTime % 24000 < 12000;
    }
}
