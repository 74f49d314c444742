/*
 * Declares paired getter and setter methods for three boolean flags on an implementing render
 * state: left umbrella, right umbrella and crouching.
 */
package com.valtavel.access;

public interface DarkFormRenderStateAccessor {
    boolean hexTools$isLeftUmbrella();
    void hexTools$setLeftUmbrella(boolean value);
    boolean hexTools$isRightUmbrella();
    void hexTools$setRightUmbrella(boolean value);
    boolean hexTools$isCrouching();
    void hexTools$setCrouching(boolean value);
}
