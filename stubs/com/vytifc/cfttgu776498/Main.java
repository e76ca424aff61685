// Stand-in for the smartwall ad SDK, which is not served and is not rebuilt here:
// it shows no ad, it only records the activity that asked for a cached one.
package com.vytifc.cfttgu776498;

import android.app.Activity;

public class Main {

	/** The activity of the last showCachedAd call. */
	public static Activity shownIn;

	private Activity activity;

	public Main(Activity activity) {
		this.activity = activity;
	}

	public void start360BannerAd(Activity activity) {
	}

	public void startInterstitialAd(AdConfig.AdType adType) {
	}

	public void showCachedAd(AdConfig.AdType adType) {
		shownIn = activity;
	}
}
