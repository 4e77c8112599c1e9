/*
 * Runnable that starts a given animation on a view when it runs, holding the view only weakly so a
 * pending runnable does not keep the view alive.
 */
package com.mivorio.dev316284.app300805;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;



    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }



    @Override
	public final void run() {
        final View view = (View) this.viewRef.get();
        final Animation animation = this.animation;
        // Skips the start if the view has been collected or is GONE at run time.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
