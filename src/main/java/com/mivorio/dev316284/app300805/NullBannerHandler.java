/*
 * AnimatedPanel whose every override is inert: createView returns null, the layout id is 0,
 * isReady and onViewCreated return false, and show returns false.
 */
package com.mivorio.dev316284.app300805;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerHandler extends AnimatedPanel
{
  @Override
  public final View createView(LayoutInflater inflater)
  {
    return null;
  }

  @Override
  protected final int getLayoutId()
  {
    return 0;
  }

  @Override
  protected final boolean isReady()
  {
    return false;
  }

  @Override
  protected final boolean onViewCreated(View view)
  {
    return false;
  }

  @Override
  public final boolean show(Activity activity, ViewGroup parent, SlideDirection direction)
  {
    return false;
  }
}
