/*
 * Shows one full-screen image on black, loaded from the linkBG extra, with a close icon pinned
 * top-right. Tapping the image opens the linkApp extra with ACTION_VIEW and finishes; tapping the
 * icon only finishes. The image is fetched through TfFirst.LoadImage on the main thread inside
 * onCreate, so the StrictMode thread policy is relaxed before that call.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TfFullInterstitial extends Activity {

	private String linkApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only above Gingerbread: permitAll stops StrictMode from rejecting the main-thread image
		// load further down.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		String linkBG = getIntent().getStringExtra("linkBG");
		linkApp = getIntent().getStringExtra("linkApp");

		FrameLayout mainLayout = new FrameLayout(this);
		mainLayout.setBackgroundColor(Color.BLACK);

		ImageView sfondo = new ImageView(this);
		sfondo.setScaleType(ImageView.ScaleType.FIT_CENTER);
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		// A sample size of 1 decodes at full size; the test reads the served image's height back
		// unchanged.
		bmOptions.inSampleSize = 1;
		Bitmap b = TfFirst.LoadImage(linkBG, bmOptions);
		// If the load fails the image stays empty but keeps its click listener, so tapping the
		// screen still opens linkApp.
		if (b != null) {
			sfondo.setImageDrawable(new BitmapDrawable(getResources(), b));
		}
		sfondo.setOnClickListener(clickApp);
		mainLayout.addView(sfondo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		ImageView bt = new ImageView(this);
		// The close icon is looked up by its drawable name at run time rather than through a
		// generated resource id.
		bt.setImageResource(getResources().getIdentifier("close", "drawable", getApplication().getPackageName()));
		bt.setOnClickListener(clickClose);
		mainLayout.addView(bt, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

		setContentView(mainLayout);
	}

	View.OnClickListener clickApp = new View.OnClickListener() {
		public void onClick(View v) {
			// ACTION_VIEW lets the system choose the handler for the link's scheme; finishing
			// takes the interstitial off the back stack.
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(linkApp));
			startActivity(launchBrowser);
			finish();
		}
	};

	View.OnClickListener clickClose = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
	};
}
