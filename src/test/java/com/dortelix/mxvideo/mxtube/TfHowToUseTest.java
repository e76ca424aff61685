/*
 * Checks TfHowToUse's ways onward: two image buttons open the TfYTBmessage and TfMPXmessage
 * dialogs, and "Go to YouTube..." starts WvTheActivity. The second test then builds that activity
 * from the captured intent and calls the WebView's download listener directly, to check the
 * request it enqueues.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TfHowToUseTest {

	@Test
	public void ytbAndMpxButtonsOpenTheirDownloadDialogs() {
		TfHowToUse howTo = Robolectric.setupActivity(TfHowToUse.class);
		List<ImageView> images = Screens.all(howTo.getWindow().getDecorView(), ImageView.class);
		// Index 0 is skipped; indexes 1 and 2 are the two dialog buttons in layout order.
		images.get(1).performClick();
		assertEquals(TfYTBmessage.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
		images.get(2).performClick();
		assertEquals(TfMPXmessage.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void goToYouTubeOpensItsMobileSiteAndHandsDownloadsOn() {
		TfHowToUse howTo = Robolectric.setupActivity(TfHowToUse.class);
		Screens.text(howTo, "Go to YouTube...").performClick();
		Intent started = shadowOf(howTo).getNextStartedActivity();
		assertEquals(WvTheActivity.class.getName(), started.getComponent().getClassName());
		// Building from the captured intent runs WvTheActivity exactly as the click asked for it.
		WvTheActivity youTube = Robolectric.buildActivity(WvTheActivity.class, started).setup().get();
		ShadowWebView page = shadowOf(Screens.all(youTube.getWindow().getDecorView(), WebView.class).get(0));
		assertEquals("https://m.youtube.com/", page.getLastLoadedUrl());
		// Calling the registered listener starts a download as the page would; the empty content
		// disposition leaves the file name to the URL and type.
		page.getDownloadListener().onDownloadStart("https://video.example/clip.mp4", "agent", "", "video/mp4", 10);
		ShadowDownloadManager downloads = shadowOf((DownloadManager) youTube.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(1, downloads.getRequestCount());
		// This is the first request in this test, so the shadow numbers it 0.
		assertEquals("https://video.example/clip.mp4", shadowOf(downloads.getRequest(0)).getUri().toString());
	}
}
