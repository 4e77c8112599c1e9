/*
 * Builds a panel from a subclass-supplied layout, adds it to a given layout and, for UP or DOWN,
 * schedules a half-second slide out of place 20 seconds later. Subclasses supply the layout id,
 * the readiness check and a hook that runs on each newly inflated view. show drives the flow:
 * createView inflates and runs the hook, show adds the result to the layout, and a Handler posts
 * an AnimationStarter holding the panel and its animation. The lifecycle hooks are empty defaults
 * for subclasses to override.
 */
package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPanel {

    /**
     * Returns null when isReady is false, when the inflater is null or when inflation gives
     * nothing. The layout is inflated with no parent, so the root's XML layout parameters are not
     * applied. The boolean from onViewCreated is ignored.
     */
    public View createView(LayoutInflater inflater) {
        View panelView = null;
        int layoutId = getLayoutId();
        if (isReady()) {
            if (inflater != null) {
                panelView = inflater.inflate(layoutId, null);
                if (panelView != null) {
                    onViewCreated(panelView);
                }
            } else {
                panelView = null;
            }
        }
        return panelView;
    }

    protected abstract boolean onViewCreated(View view);

    /**
     * Returns true whenever a panel was created and added, even if no animation was scheduled
     * because the direction had no case or the activity was not usable. It returns false for a
     * null activity, a null layout or a panel that was not created. slideDir must not be null,
     * because a switch on a null enum throws.
     */
    public boolean show(Activity activity, ViewGroup layout, SlideDirection slideDir) {
        boolean shown = false;
        if (activity != null && layout != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            final View panel = createView(inflater);
            if (panel != null) {
                TranslateAnimation anim;
                layout.addView(panel);
                // Schedule the slide-out animation after a delay
                switch (slideDir) {
                    case UP:
                        if (ActivityUtils.isUsable(activity)) {
                            Handler handler = new Handler();
                            // Y goes from 0 to -1.0 of the panel's own height, so the panel moves
                            // up by its full height over 500 ms and speeds up on the way.
                            anim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500L);
                            final AccelerateInterpolator interp = new AccelerateInterpolator(1.0f);
                            anim.setInterpolator(interp);
                            anim.setAnimationListener(new ViewAnimationListener(panel));
                            // The delay is 20000 ms, which is 20 seconds. new Handler() binds to
                            // the calling thread's Looper, so show has to run on a thread that has
                            // one, such as the UI thread.
                            handler.postDelayed(new AnimationStarter(panel, anim), 20000L);
                        }
                        break;
                    case DOWN:
                        if (ActivityUtils.isUsable(activity)) {
                            Handler handler = new Handler();
                            // Same as UP except the end Y is +1.0, so the panel slides down by its
                            // full height.
                            anim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500L);
                            final AccelerateInterpolator interp = new AccelerateInterpolator(1.0f);
                            anim.setInterpolator(interp);
                            anim.setAnimationListener(new ViewAnimationListener(panel));
                            handler.postDelayed(new AnimationStarter(panel, anim), 20000L);
                        }
                        break;
                    default:
                        break;
                }
                shown = true;
            } else {
                shown = false;
            }
        }
        return shown;
    }

    protected void onCreate(Activity activity) {
    }

    protected void onStart(Activity activity) {
    }

    protected void onAttach(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    protected abstract int getLayoutId();

    protected abstract boolean isReady();

    /**
     * Nothing shown here sets either field. show returns a local variable named shown and does not
     * write this field.
     */
    PanelHost host;
    boolean shown = false;
}
