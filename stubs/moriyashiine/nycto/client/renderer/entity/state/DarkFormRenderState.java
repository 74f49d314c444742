// Stand-in for Nycto's DarkFormRenderState.
package moriyashiine.nycto.client.renderer.entity.state;

public class DarkFormRenderState {
    public boolean sprinting;
}
