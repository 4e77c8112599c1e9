/*
 * Cubic ease-out: time 0 gives 0, half the duration gives 0.875 × change, and the full duration
 * gives change.
 */
package com.mivorio.dev316284.app300805;

public final class EaseOutCubic {
    public static float interpolate(float time, float change, float duration) {
        float t = time / duration - 1.0F;
        return (t * (t * t) + 1.0F) * change;
    }
}
