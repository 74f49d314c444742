// Stand-in for Nycto's DarkFormRenderer.
package moriyashiine.nycto.client.renderer.entity;

import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;
import moriyashiine.nycto.common.world.entity.monster.DarkForm;

public class DarkFormRenderer {
    public void extractRenderState(DarkForm entity, DarkFormRenderState state, float partialTicks) {
        state.sprinting = entity.sprinting;
    }
}
