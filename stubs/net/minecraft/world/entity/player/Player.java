// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(level);
    }

    public void sendOverlayMessage(Component message) {
        System.out.println("[overlay] " + message.text());
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[chat] " + message.text());
    }
}
