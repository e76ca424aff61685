/*
 * Checks TfSecond: the share chooser, two top apps taken from the served app table at the saved
 * posiz, and where "Open this app..." leads. That destination depends on the looked-up country,
 * the time of first use saved under data, and the liveapp setting. Each test replaces tables
 * through the Data rule to reach its case.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RatingBar;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TfSecondTest {

	@Rule
	public final Data data = new Data();

	/**
	 * Starts a fresh TfSecond, clicks "Open this app..." and returns the class the click started;
	 * the country lookup has already run in line by then.
	 */
	private String openThisApp() {
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		Screens.text(second, "Open this app...").performClick();
		return shadowOf(second).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void shareOffersTheMarketLinkAsPlainText() {
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		Screens.text(second, "Share this app!").performClick();
		Intent chooser = shadowOf(second).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("MX Tube Free Videos -> Download and enjoy this app! http://market.android.com/details?id=com.dortelix.mxvideo.mxtube",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void showsTwoTopAppsAtPosizWrappingAndAnIconOpensItsLink() throws Exception {
		data.serve();
		// At posiz 1 the screen shows Music Box and Weather Now and saves 2; the next start shows
		// Photo Frames and saves 1.
		Data.settings().edit().putInt("posiz", 1).commit();
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		// Screens.text throws when a text is missing, so these bare calls are the assertions.
		Screens.text(second, "Top apps of the day!");
		Screens.text(second, "Music Box");
		Screens.text(second, "Weather Now");
		List<RatingBar> bars = Screens.all(second.getWindow().getDecorView(), RatingBar.class);
		assertEquals(4.0f, bars.get(0).getRating(), 0);
		assertEquals(3.5f, bars.get(1).getRating(), 0);
		assertEquals(2, Data.settings().getInt("posiz", 0));
		// Image index 2 is the second top app's icon, so its link is Weather Now's, and the click
		// also finishes the screen.
		Screens.all(second.getWindow().getDecorView(), ImageView.class).get(2).performClick();
		assertEquals("http://links.example/weathernow", shadowOf(second).getNextStartedActivity().getDataString());
		assertTrue(second.isFinishing());

		Screens.text(Robolectric.setupActivity(TfSecond.class), "Photo Frames");
		assertEquals(1, Data.settings().getInt("posiz", 0));
	}

	@Test
	public void anIconWithoutAServedAppOpensNothing() throws Exception {
		data.serve("apps.tsv", "A\nB\nC\nD\n"); // rows that the list call fails on
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		// With no row parsed, the icon at index 1 has no app behind it and the click starts
		// nothing.
		Screens.all(second.getWindow().getDecorView(), ImageView.class).get(1).performClick();
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	@Test
	public void threeAppsOrFewerShowNoTopApps() throws Exception {
		// Three tab-separated rows are parsed, yet with three or fewer apps the top-apps heading
		// is not shown at all.
		data.serve("apps.tsv", "A\thttp://www.appwall.example/images/app1.png\t1\thttp://links.example/a\n"
				+ "B\thttp://www.appwall.example/images/app2.png\t2\thttp://links.example/b\n"
				+ "C\thttp://www.appwall.example/images/app3.png\t3\thttp://links.example/c\n");
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		assertFalse(Screens.texts(second).contains("Top apps of the day!"));
	}

	@Test
	public void openThisAppShowsHowToInAListedCountryUntilADayHasPassed() throws Exception {
		data.serve();
		assertEquals(TfHowToUse.class.getName(), openThisApp());
		long firstUse = Data.settings().getLong("data", 0);
		// The first click saves the current time under data; being within a minute of now proves
		// this run wrote it.
		assertTrue(System.currentTimeMillis() - firstUse < 60000);
		assertEquals(TfHowToUse.class.getName(), openThisApp());
		// Moving the saved time back by a day plus one millisecond (86400001 ms) crosses the day
		// limit, so the click now opens WvTheActivity.
		Data.settings().edit().putLong("data", firstUse - 86400001).commit();
		assertEquals(WvTheActivity.class.getName(), openThisApp());
	}

	@Test
	public void theCountryIsLookedUpInTheBackground() throws Exception {
		// The country lookup is held until the backend is served, so the click shows the result of
		// the late lookup.
		data.hold();
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		data.serve();
		data.runHeld();
		Screens.text(second, "Open this app...").performClick();
		assertEquals(TfHowToUse.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openThisAppBrowsesFoldersInOtherCountries() throws Exception {
		data.serve("countries.tsv", "127.0.0.1\tUS\n");
		assertEquals("com.dortelix.mxvideo.mxtube.folders.FolderActivity", openThisApp());
	}

	@Test
	public void openThisAppAsksToUpgradeWhenTheAppIsNotLive() throws Exception {
		// With liveapp=no the click shows an upgrade dialog instead; its positive button opens the
		// store page for urlpkg and finishes.
		data.serve("settings.properties", "liveapp=no\nurlpkg=com.example.newer\n");
		TfSecond second = Robolectric.setupActivity(TfSecond.class);
		Screens.text(second, "Open this app...").performClick();
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Upgrade on Google Play", shadowOf(upgrade).getTitle());
		upgrade.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://market.android.com/details?id=com.example.newer", shadowOf(second).getNextStartedActivity().getDataString());
		assertTrue(second.isFinishing());
	}
}
