package com.mivorio.dev316284.app300805;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a photo screen: the zoomable photo, with its title and caption in a sliding panel.
 * A tap flips the screen's overlay, a long press sets the photo as the wallpaper.
 */
public final class PhotoViewerFragment extends Fragment {
	ImageViewTouch image;
	private SlidingPanel panel;

	/**
	 * displayMode is the system UI visibility the page asks for while it is shown.
	 */
	static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean overlayVisible, int displayMode) {
		final Bundle args = new Bundle();
		args.putString("asset_path", assetPath);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("overlay_visible", overlayVisible);
		args.putInt("display_mode", displayMode);
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final String assetPath = args.getString("asset_path");
		final View root = inflater.inflate(R.layout.photo_viewer, container, false);
		root.setSystemUiVisibility(args.getInt("display_mode"));
		((TextView) root.findViewById(R.id.photo_title)).setText(args.getString("title"));
		((TextView) root.findViewById(R.id.photo_caption)).setText(args.getString("caption"));
		panel = (SlidingPanel) root.findViewById(R.id.photo_panel);
		panel.setOpen(args.getBoolean("overlay_visible"), false);
		image = (ImageViewTouch) root.findViewById(R.id.photo);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((GalleryContentActivity) getActivity()).toggleOverlay();
			}
		});
		image.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				((GalleryContentActivity) getActivity()).setAsWallpaper(assetPath);
				return true;
			}
		});
		ImageLoader.create(getActivity()).load(assetPath, new ImageCallback() {
			@Override
			public void onImageLoaded(BitmapDrawable drawable) {
				image.setImage(drawable, null, true);
			}
		});
		return root;
	}

	final void setOverlayVisible(boolean visible) {
		if (panel != null) {
			panel.setOpen(visible, true);
		}
	}
}
