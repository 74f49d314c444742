/*
 * Presses the tuning keys through the console, then checks the overlay feedback, the chat table of
 * values and the dark form matrix built from the tuned values.
 */
package com.valtavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TuningKeysTest {
    @Test
    void keysTuneTheValuesThatTheDarkFormUses() throws Exception {
        String key = "press key.hexs-tools.";
        String out = Game.play(key + "cycle_arm", "tick", "join", key + "cycle_pose", key + "cycle_field", key + "cycle_field",
                key + "cycle_field", key + "increase", "tick", key + "print_values", "tick", key + "cycle_field", key + "decrease",
                "tick", key + "nothing", "darkform left hexs-tools:pink_umbrella empty crouching");
        // The expected order shows that one tick handles the field cycles, then the pose, then the
        // arm, then the increase. It also shows that the cycle_arm click pressed before join is
        // still applied once a player exists. 1.5499999523162842 is the float 1.55 widened to
        // double.
        assertEquals(List.of("RIGHT / NORMAL / OFFSET_Y = -0.26", "RIGHT / NORMAL / OFFSET_Z = -0.2", "RIGHT / NORMAL / SCALE = 1.5",
                "RIGHT / CROUCHING / SCALE = 1.5", "LEFT / CROUCHING / SCALE = 1.5", "LEFT / CROUCHING / SCALE = 1.5499999523162842",
                "LEFT / CROUCHING / ROTATE_X = 50.0", "LEFT / CROUCHING / ROTATE_X = 49.0"), out.lines().filter(line -> line.startsWith("[overlay] "))
                .map(line -> line.substring("[overlay] [HexsTools] ".length())).toList());
        assertTrue(out.contains("[chat] [HexsTools]\nLEFT / NORMAL: "));
        assertTrue(out.contains("\nLEFT / CROUCHING: offsetX=-0.010 offsetY=-0.120 offsetZ=-0.600 scale=1.550 rotateX=50.0 rotateY=-7.0 rotateZ=1.0\n"));
        // The last column, -0.010 and -0.120, repeats offsetX and offsetY of LEFT / CROUCHING, and
        // the line before it comes from the rejected nothing key.
        assertTrue(out.contains("unknown key mapping: key.hexs-tools.nothing\nLEFT:\n1.538 -0.027 -0.189 -0.010\n-0.125 1.019 -1.161 -0.120"));
    }
}
