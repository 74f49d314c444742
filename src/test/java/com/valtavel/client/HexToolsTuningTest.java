/*
 * Unit-tests the selection state and adjust step of HexToolsTuning through its static fields. Each
 * cycle wraps from the last value back to the first, and adjust changes only the value chosen by
 * arm, pose and field.
 */
package com.valtavel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.entity.HumanoidArm;

import org.junit.jupiter.api.Test;

class HexToolsTuningTest {
    @Test
    void cyclingWrapsAround() {
        HexToolsTuning.selectedField = HexToolsTuning.Field.ROTATE_Z;
        HexToolsTuning.cycleField();
        assertEquals(HexToolsTuning.Field.OFFSET_X, HexToolsTuning.selectedField);
        HexToolsTuning.selectedPose = HexToolsTuning.Pose.SPRINTING;
        HexToolsTuning.cyclePose();
        assertEquals(HexToolsTuning.Pose.NORMAL, HexToolsTuning.selectedPose);
        // Expects RIGHT on entry, since the first call must give LEFT and the second must return
        // to RIGHT.
        HexToolsTuning.cycleArm();
        assertEquals(HumanoidArm.LEFT, HexToolsTuning.selectedArm);
        HexToolsTuning.cycleArm();
        assertEquals(HumanoidArm.RIGHT, HexToolsTuning.selectedArm);
    }

    @Test
    void adjustMovesOnlyTheSelectedValue() {
        String before = HexToolsTuning.printAll();
        HexToolsTuning.selectedArm = HumanoidArm.LEFT;
        HexToolsTuning.selectedPose = HexToolsTuning.Pose.SPRINTING;
        HexToolsTuning.selectedField = HexToolsTuning.Field.OFFSET_Y;
        HexToolsTuning.adjust(0.02);
        HexToolsTuning.selectedField = HexToolsTuning.Field.SCALE;
        HexToolsTuning.adjust(-0.05);
        HexToolsTuning.selectedField = HexToolsTuning.Field.ROTATE_Z;
        HexToolsTuning.adjust(0.02);
        String after = HexToolsTuning.printAll();
        // Without DOTALL the pattern ends at the line break, so only the LEFT / SPRINTING line is
        // blanked and every other line must stay equal.
        assertEquals(before.replaceFirst("LEFT / SPRINTING.*", ""), after.replaceFirst("LEFT / SPRINTING.*", ""));
        // offsetX and offsetZ equal the LEFT sprinting translation in DarkFormPoseTest, -0.090 and
        // -0.380, while offsetY moves from that test's 0.020 by the 0.02 step to 0.040.
        assertEquals("offsetX=-0.090 offsetY=0.040 offsetZ=-0.380 scale=1.450 rotateX=45.0 rotateY=-37.0 rotateZ=22.0",
                HexToolsTuning.get(HumanoidArm.LEFT, HexToolsTuning.Pose.SPRINTING).print());
    }
}
