/*
 * Checks the hand matrices that the console's darkform command prints. Only the main arm whose
 * main hand holds an umbrella gets a tuned transform, and that transform differs by pose. The
 * other arm, and both arms of an empty-handed form, stay at identity.
 */
package com.valtavel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DarkFormPoseTest {
    static final String IDENTITY = "1.000 0.000 0.000 0.000\n0.000 1.000 0.000 0.000\n0.000 0.000 1.000 0.000\n0.000 0.000 0.000 1.000";
    static final String LAST_ROW = "\n0.000 0.000 0.000 1.000";

    @Test
    void umbrellaArmGetsTheTunedTransformOfItsPose() throws Exception {
        String out = Game.play("darkform right hexs-tools:black_umbrella empty sprinting",
                "darkform left hexs-tools:pink_umbrella empty sprinting",
                "darkform right hexs-tools:black_umbrella empty crouching sprinting",
                "darkform left empty empty crouching");
        // Each command adds a LEFT block and then a RIGHT block. A block's last column is its
        // translation, so the first RIGHT block moves the hand by (-0.190, -0.020, -0.260).
        assertTrue(out.contains(String.join("\n",
                "LEFT:", IDENTITY,
                "RIGHT:", "1.376 0.474 0.363 -0.190\n-0.279 1.317 -0.661 -0.020\n-0.527 0.539 1.297 -0.260" + LAST_ROW,
                "LEFT:", "1.118 -0.429 -0.903 -0.090\n-0.216 1.219 -0.847 0.020\n0.976 0.761 0.847 -0.380" + LAST_ROW,
                "RIGHT:", IDENTITY,
                "LEFT:", IDENTITY,
                "RIGHT:", "1.494 0.026 0.131 -0.090\n0.078 1.025 -1.093 -0.180\n-0.108 1.095 1.019 -0.600" + LAST_ROW,
                "LEFT:", IDENTITY,
                "RIGHT:", IDENTITY)));
    }
}
