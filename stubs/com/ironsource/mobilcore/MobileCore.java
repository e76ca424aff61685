// Stand-in for the MobileCore ad SDK, which is not served and is not rebuilt here:
// it shows no ad, it only records the activity that asked for an interstitial.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL }

	/** The activity of the last showInterstitial call. */
	public static Activity shownIn;

	public static void init(Activity activity, String developerHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	public static void showInterstitial(Activity activity, Object callback) {
		shownIn = activity;
	}
}
