// Stand-in for the smartwall ad SDK's ad callbacks.
package com.vytifc.cfttgu776498;

public interface AdListener {

	void noAdListener();

	void onAdCached(AdConfig.AdType adType);

	void onAdClickedListener();

	void onAdClosed();

	void onAdError(String message);

	void onAdExpandedListner();

	void onAdLoadedListener();

	void onAdLoadingListener();

	void onAdShowing();

	void onCloseListener();

	void onIntegrationError(String message);
}
