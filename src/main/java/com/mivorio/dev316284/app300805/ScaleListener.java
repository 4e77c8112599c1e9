/*
 * Called on each two-pointer move. Returning true advances the detector's baseline event.
 */
package com.mivorio.dev316284.app300805;

public interface ScaleListener {

    boolean onScale(TwoPointerGestureDetector detector);
}
