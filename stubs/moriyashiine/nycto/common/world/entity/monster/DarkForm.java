// Stand-in for Nycto's DarkForm.
package moriyashiine.nycto.common.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DarkForm extends LivingEntity {
    public DarkForm(Level level) {
        super(level);
    }
}
