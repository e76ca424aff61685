/*
 * Robolectric tests of the ViewAds activity, which picks what to do from its "aperto" extra.
 * MioWall and MioFull start the app's own interstitial activities. AirPush, AppLovin and
 * MobileCore hand the activity to the stubbed SDKs, whose static shownIn fields record it. A
 * missing, empty or unknown value finishes the activity at once.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.List;

import com.applovin.adview.AppLovinInterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.vytifc.cfttgu776498.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAdsTest {

	@Before
	public void firstUsedAMinuteAgo() {
		// Before each test, stores a millisecond timestamp 60000 ms (one minute) before now under
		// "data". commit writes it synchronously, so it is in place before any activity is built.
		Data.settings().edit().putLong("data", System.currentTimeMillis() - 60000).commit();
	}

	/**
	 * The extra is added only when non-null, so open(null) tests a missing extra rather than a
	 * null-valued one. setup drives the activity through create, start and resume.
	 */
	private ViewAds open(String aperto) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAds.class);
		if (aperto != null) {
			intent.putExtra("aperto", aperto);
		}
		return Robolectric.buildActivity(ViewAds.class, intent).setup().get();
	}

	@Test
	public void mioWallStartsTheWallInterstitial() {
		ViewAds ads = open("MioWall");
		assertEquals(TfWallInterstitial.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mioFullShowsTheFullInterstitialWhoseTapOpensTheAppAndCloseFinishes() {
		// This intent has no component, unlike the ones open builds. linkBG carries a value for
		// which, as asserted below, no drawable ends up set. linkApp is the link the full
		// interstitial must pass on.
		ViewAds ads = Robolectric.buildActivity(ViewAds.class, new Intent().putExtra("aperto", "MioFull")
				.putExtra("linkBG", "no image").putExtra("linkApp", "http://apps.example/one")).setup().get();
		Intent started = shadowOf(ads).getNextStartedActivity();
		assertEquals(TfFullInterstitial.class.getName(), started.getComponent().getClassName());
		assertEquals("http://apps.example/one", started.getStringExtra("linkApp"));
		// The recorded intent is replayed into a real TfFullInterstitial, so it receives exactly
		// the extras ViewAds passed.
		TfFullInterstitial full = Robolectric.buildActivity(TfFullInterstitial.class, started).setup().get();
		// The test relies on the order of the ImageViews found here: the first acts as the ad
		// image and the second as the close control.
		List<ImageView> images = Screens.all(full.getWindow().getDecorView(), ImageView.class);
		assertNull(images.get(0).getDrawable());
		images.get(0).performClick();
		// Tapping the ad image starts an intent whose data is the linkApp URL, and it also
		// finishes the interstitial.
		assertEquals("http://apps.example/one", shadowOf(full).getNextStartedActivity().getDataString());
		assertTrue(full.isFinishing());
		// A second instance built from the same intent tests the close control on its own, since
		// the first is already finishing.
		TfFullInterstitial other = Robolectric.buildActivity(TfFullInterstitial.class, started).setup().get();
		assertFalse(other.isFinishing());
		Screens.all(other.getWindow().getDecorView(), ImageView.class).get(1).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void missingEmptyOrUnknownAdFinishes() {
		assertTrue(open(null).isFinishing());
		assertTrue(open("").isFinishing());
		assertTrue(open("Banner").isFinishing());
	}

	@Test
	public void networkAdsReachTheirSdksAndStayOpenUntilATouch() {
		ViewAds airPush = open("AirPush");
		// assertSame checks identity: each stub's shownIn must be this very activity. For AirPush
		// it is the activity the smartwall Main was constructed with, recorded when showCachedAd
		// runs.
		assertSame(airPush, Main.shownIn);
		ViewAds appLovin = open("AppLovin");
		assertSame(appLovin, AppLovinInterstitialAd.shownIn);
		ViewAds mobileCore = open("MobileCore");
		assertSame(mobileCore, MobileCore.shownIn);
		// The three network cases stay open after setup, unlike the unknown ones above.
		assertFalse(airPush.isFinishing() || appLovin.isFinishing() || mobileCore.isFinishing());
		// obtain(downTime 0, eventTime 0, ACTION_DOWN, x 0, y 0, metaState 0) builds a single
		// press. That one touch is enough to finish the MobileCore case.
		mobileCore.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(mobileCore.isFinishing());
	}
}
