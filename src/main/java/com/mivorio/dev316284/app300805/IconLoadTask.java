package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains pendingRequests front to back. Results are posted to the owner's handler, not delivered
 * on this thread.
 */
final class IconLoadTask implements Runnable {
	final IconLoader owner;

	IconLoadTask(final IconLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		synchronized (this) {
			IconRequest request = null;
			while (true) {
				synchronized (this.owner.pendingRequests) {
					// A worker that finds no request leaves an unstarted thread in its place, so a
					// request added from now on starts that one.
					if (this.owner.pendingRequests.size() == 0) {
						this.owner.loaderThread = new Thread(this);
						break;
					}
					request = (IconRequest) this.owner.pendingRequests.remove(0);
				}
	
				if (null != request) {
					// A cache hit posts a CachedDrawableDelivery, which reads the cache again when
					// it runs.
					if (this.owner.iconCache.hasDrawable(request.iconIndex)
							&& null != owner.iconCache.getDrawable(request.iconIndex)) {
						owner.handler.post(new CachedDrawableDelivery(this, request));
					} else {
						// do the load
						// promote back to an object reference
						Context context = null;
						if(owner.contextRef != null)
						{
							context = (Context)owner.contextRef.get();
						}
					      TypedArray icons = null;
					        if(null != owner.typedArrayRef){
					        	 icons = (TypedArray)owner.typedArrayRef.get();
					        }
					        // If the weak array was collected, it is reloaded from the current
					        // context's resources.
					        if(null == icons && null != context){
					        	// weak reference has been collected or was never set
					        	owner.reloadTypedArray(context.getResources());
					        	if(null != owner.typedArrayRef){
					        		 icons = (TypedArray)owner.typedArrayRef.get();
					        	}
					        }
						// iconIndex indexes the typed array. It must be non-negative and below the
						// array length, or the request is dropped.
						if(context != null &&	null != icons && null != request && request.iconIndex >= 0 && request.iconIndex < 0x0FFFFFF)
						{
/* to check the max size of the array*/
if (request.iconIndex < icons.length())
{
						    try {
						         // A NotFoundException or a null drawable drops the request
						         // without calling its callback.
						         final Drawable tmp = icons.getDrawable(request.iconIndex);

				     			if (null != tmp) {
							        owner.iconCache.putDrawable(request.iconIndex, tmp);
							        owner.handler.post(new LoadedDrawableDelivery(this, request, tmp));
						    	}
						     }
					    catch(Resources.NotFoundException e)
						{
					    }
}
						}
					}
				}
			}
		}
	}
}
