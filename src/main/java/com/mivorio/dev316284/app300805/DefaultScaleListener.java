package com.mivorio.dev316284.app300805;

/**
 * Accepts every change, so the detector always advances its previous event.
 */
public class DefaultScaleListener implements ScaleListener {

    @Override
    public boolean onScale(TwoPointerGestureDetector detector) {
        return true;
    }
}
