/*
 * Checks that an umbrella in either hand keeps the player out of daylight and clears the counted
 * exposure time.
 */
package com.valtavel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SunProtectionTest {
    @Test
    void umbrellaInEitherHandShieldsFromTheSun() throws Exception {
        String out = Game.play("join", "time day", "tick 5", "hold off hexs-tools:leaf_umbrella", "tick", "tick 3",
                "hold off empty", "tick 2", "hold main hexs-tools:blood_umbrella", "tick", "hold main nope:thing", "tick");
        // Traced: five day ticks count to 5, and the off-hand umbrella drops it to 0. Emptying
        // that hand restarts the count, which reaches 2. The rejected nope:thing leaves the blood
        // umbrella in the main hand.
        assertTrue(out.contains(String.join("\n", "exposed=true exposureTime=5", "exposed=false exposureTime=0",
                "exposed=false exposureTime=0", "exposed=true exposureTime=2", "exposed=false exposureTime=0",
                "unknown item: nope:thing", "exposed=false exposureTime=0")));
    }
}
