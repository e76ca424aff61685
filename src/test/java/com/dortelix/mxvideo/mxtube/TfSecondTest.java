package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TfSecondTest {

	@Before
	public void runTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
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
}
