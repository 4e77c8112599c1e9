/*
 * LinearLayout that slides in from the bottom of a RelativeLayout parent and slides and fades out,
 * using a duration read from a styled attribute. setOpen() does nothing when the requested state
 * already holds. Otherwise it records the new state and, if asked to animate, runs a translate
 * (plus a fade on close) combined in one AnimationSet. SavedState parcels a single int after the
 * base view state.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlidingPanel extends LinearLayout {
	/**
	 * Records the requested state before any animation runs, so a second call with the same value
	 * is ignored even while an animation is still playing.
	 */
	private boolean open = false;
	private int duration = 300;
	private Animation fadeAnimation = null;
	
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray typedArray = context.obtainStyledAttributes(
				attrs, R.styleable.SlidingPanel, 0, 0);
		// The duration falls back to 300 ms when the attribute is absent.
		duration = typedArray.getInt(R.styleable.SlidingPanel_panelDuration, 300);
		typedArray.recycle();
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	/**
	 * Attached only to the closing slide.
	 */
	Animation.AnimationListener animationListener = new ViewAnimationListener(this);


	public final void setOpen(boolean b, boolean isAnimate) {
		if (b != open) {
			TranslateAnimation transAnim = null;
			Rect rc = new Rect();
			// True when any part of the panel is on screen; a panel that is not visible is hidden
			// at once instead of being animated.
			boolean visible = this.getLocalVisibleRect(rc);
			AnimationSet animSet = new AnimationSet(true);
			open = b;
			if (open) {
				// Opening
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// These params replace whatever was set before, so the parent must be a
				// RelativeLayout for the bottom rule to take effect.
				lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				setLayoutParams(lp);
				setVisibility(View.VISIBLE);
				if (isAnimate) {
					// Starts one panel-height below the final position. If the panel has not been
					// laid out yet, getHeight() is 0 and the slide covers no distance.
					transAnim = new TranslateAnimation(0f, 0f, this.getHeight(), 0f);
				}
			} else {
				// Closing
				if (isAnimate && visible) {
					// create an animation if isAnimate && visible
					transAnim = new TranslateAnimation(0f, 0f, 0f, this.getHeight());
					transAnim.setAnimationListener(animationListener);
					animSet.addAnimation(fadeAnimation);
					
				} else {
					setVisibility(View.GONE);
				}
			}
			if (isAnimate && null != transAnim) {
				animSet.addAnimation(transAnim);
				// The AnimationSet passes its duration and shared interpolator to each child, so
				// the fade and the slide run together.
				animSet.setDuration(duration);
				animSet.setInterpolator(new AccelerateInterpolator(1.0f));
				startAnimation(animSet);
			}
		}
	}

	static class SavedState extends BaseSavedState {
		int value;

		/**
		 * Constructor called from {@link #CREATOR}
		 */
		private SavedState(Parcel in) {
			super(in);
			// Fields must be read in the order writeToParcel writes them: base state first, then
			// value.
			value = in.readInt();
		}

		/* (non-Javadoc)
		 * @see android.view.AbsSavedState#writeToParcel(android.os.Parcel, int)
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(value);
		}

		// Standard creator object using an instance of this class
		public static final Parcelable.Creator<SavedState> CREATOR
		= new Parcelable.Creator<SavedState>() {

			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

	}

}
