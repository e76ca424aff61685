// Stand-in for the AppLovin ad SDK's interstitial: it shows no ad, it only records the activity that asked for one.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialAd {

	/** The activity of the last show call. */
	public static Activity shownIn;

	public static void show(Activity activity) {
		shownIn = activity;
	}
}
