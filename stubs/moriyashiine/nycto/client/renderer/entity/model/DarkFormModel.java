// Stand-in for Nycto's DarkFormModel.
package moriyashiine.nycto.client.renderer.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;
import net.minecraft.world.entity.HumanoidArm;

public class DarkFormModel {
    /**
     * Empty here, so the pose stack stays at identity; Minecraft's armed models move it onto the
     * arm.
     */
    public void translateToHand(DarkFormRenderState state, HumanoidArm arm, PoseStack poseStack) {
    }
}
