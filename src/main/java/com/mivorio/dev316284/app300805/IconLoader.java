/*
 * Holds the shared state of an icon loader: the pending request queue, the cache, a Handler for
 * delivery, and weak references to the context and the icon typed array. IconLoadTask runs on
 * loaderThread, drains pendingRequests and posts each result through handler.
 */
package com.mivorio.dev316284.app300805;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
final Handler handler;
final IconLoadTask loaderTask;
final ArrayList pendingRequests;
final IconCache iconCache;
WeakReference contextRef = null;
WeakReference typedArrayRef = null;
private int iconArrayResId = 0;
Thread loaderThread;


IconLoader(final IconCache cache, final Context context) {
	// The Handler binds to the looper of the constructing thread, so every delivery runs on that
	// thread; the loader must be built on a thread that has a Looper.
	this.handler = new Handler();
	this.loaderTask = new IconLoadTask(this);
	this.iconCache = cache;
	this.loaderThread = new Thread(loaderTask);
	pendingRequests = new ArrayList();
	iconArrayResId = R.array.activity_icons;
	this.contextRef = new WeakReference(context);
	Resources resources = context.getResources();
	if(resources !=null)
	{
		typedArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
	}
}

	public void recycleTypedArray(){
		
		if(typedArrayRef != null){		
			TypedArray ta = (TypedArray)typedArrayRef.get();
			if(ta != null){
				ta.recycle();
			}
		}
		
	}

	/**
	 * Recycles the current array before obtaining a fresh one; IconLoadTask calls this once the
	 * weak reference has been cleared.
	 */
	public void reloadTypedArray(Resources r){
		
		// recycle old array first
		recycleTypedArray();

		if(r != null){
			typedArrayRef = new WeakReference(r.obtainTypedArray(iconArrayResId));
		}
	}
}
