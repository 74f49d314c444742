/*
 * Checks that the tools tab lists the nine umbrellas consecutively in this order, each with a
 * maximum stack size of 1.
 */
package com.valtavel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UmbrellaItemsTest {
    @Test
    void toolsTabHoldsTheNineUmbrellasStackingToOne() throws Exception {
        StringBuilder expected = new StringBuilder();
        for (String name : new String[] {"black", "pink", "dreamy", "leaf", "magma", "love", "blood", "danish", "adeshi"}) {
            expected.append("hexs-tools:").append(name).append("_umbrella stacksTo=1\n");
        }
        assertTrue(Game.play("tab").contains(expected));
    }
}
