// Stand-in for Nycto's SunExposureComponent.
package moriyashiine.nycto.common.component.entity;

import net.minecraft.world.entity.LivingEntity;

public class SunExposureComponent {
    private final LivingEntity obj;
    private int exposureTime;
    private boolean exposed;

    public SunExposureComponent(LivingEntity obj) {
        this.obj = obj;
    }

    private boolean updateExposed() {
        return obj.level.isBrightOutside();
    }

    public void tick() {
        exposed = updateExposed();
        if (exposed) exposureTime++;
    }

    public boolean isExposed() {
        return exposed;
    }

    public int getExposureTime() {
        return exposureTime;
    }
}
