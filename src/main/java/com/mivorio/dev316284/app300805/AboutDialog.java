package com.mivorio.dev316284.app300805;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;


final class AboutDialog {
	/**
	 * Reads versionName of this app's own package; if the package manager cannot find it, returns
	 * an empty string so the version line still formats.
	 */
	private static String getVersionName(Context ctx) {
		String version;
		try {
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			version = packageInfo.versionName;
		} catch(PackageManager.NameNotFoundException e) {
			version = "";
		}
		return version;
	}

	static AlertDialog create(Context ctx) {

		String dialogTitle = ctx.getString(R.string.about_dialog_title, ctx.getString(R.string.app_name));
		
		// The same themed context both inflates the layout and builds the dialog, so both pick up
		// the AboutDialog style.
		ContextThemeWrapper themeWrapper = new ContextThemeWrapper(ctx, R.style.AboutDialog);

		View dialogLayout = View.inflate(themeWrapper, R.layout.about_dialog, null);

		TextView appVersionTextView = (TextView)dialogLayout.findViewById(R.id.app_version);
		if (null != appVersionTextView)
		{
			String appVersionText = ctx.getString(R.string.about_dialog_app_version, getVersionName(ctx));
			appVersionTextView.setText(Html.fromHtml(appVersionText));
		}

		TextView developerTextView = (TextView)dialogLayout.findViewById(R.id.app_developer);
		if (null != developerTextView)
		{
			// LinkMovementMethod makes the anchor in the HTML text respond to taps; without it the
			// link renders but does nothing when tapped.
			developerTextView.setMovementMethod(LinkMovementMethod.getInstance());
			String developerText = ctx.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.developer.example/profiles/sampledev\">sampledev</a></b>");
			developerTextView.setText(Html.fromHtml(developerText));
			developerTextView.setVisibility(View.VISIBLE);
		}

		TextView buildVersionTextView = (TextView)dialogLayout.findViewById(R.id.build_version);
		if (null != buildVersionTextView)
		{
			String buildVersionText = ctx.getString(R.string.about_dialog_build_version, "4.0.9/299");
			// Set as plain text, unlike the lines above that go through Html.fromHtml, so any
			// markup in this string would show literally.
			buildVersionTextView.setText(buildVersionText);
		}

		TextView copyright = (TextView)dialogLayout.findViewById(R.id.copyright);
		if (null != copyright)
		{
			String text = ctx.getString(R.string.about_dialog_copyright, "2014");
			copyright.setText(text);
		}


		// One listener instance serves both the logo and the banner below.
		CreatorClickListener clickListener = new CreatorClickListener(ctx);

		View separator = dialogLayout.findViewById(R.id.about_separator);
		if (null != separator)
		{
			separator.setVisibility(View.GONE);
		}

		TextView mivorioTextView = (TextView)dialogLayout.findViewById(R.id.about_mivorio);
		if (null != mivorioTextView)
		{
			mivorioTextView.setMovementMethod(LinkMovementMethod.getInstance());
			String text = ctx.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.developer.example/profiles/sampledev\">Mivorio</a></b>");
			mivorioTextView.setText(Html.fromHtml(text));
		}

		View mivorioLogo = dialogLayout.findViewById(R.id.mivorio_logo);
		if (null != mivorioLogo)
		{
			mivorioLogo.setOnClickListener(clickListener);
		}

		View mivorioBanner = dialogLayout.findViewById(R.id.mivorio_banner);
		if (null != mivorioBanner)
		{
			mivorioBanner.setOnClickListener(clickListener);
		}

		AnalyticsConfig.isEnabled();
		View privacyPolicyTextView = dialogLayout.findViewById(R.id.analytics_notice);
		if (null != privacyPolicyTextView)
		{
			privacyPolicyTextView.setVisibility(View.GONE);
		}

		// The positive button has no listener; AlertDialog dismisses itself when it is pressed.
		// The dialog is returned unshown, so the caller must call show().
		return new AlertDialog.Builder(themeWrapper).setTitle(dialogTitle).setView(dialogLayout).setPositiveButton(android.R.string.ok, null).setIcon(R.drawable.ic_launcher_icon).create();
	}
}
