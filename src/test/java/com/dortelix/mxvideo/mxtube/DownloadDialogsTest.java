/*
 * Drives the two download dialogs, TfYTBmessage and TfMPXmessage, by clicking their buttons, then
 * checks what reached the DownloadManager, the saved idDownload setting and the toasts. As these
 * tests show, the negative button downloads and the positive one declines. The Data rule runs
 * background tasks in line and serves the backend tables on request; a test can also hold tasks to
 * see work that happens after the dialog has finished.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogsTest {

	@Rule
	public final Data data = new Data();

	private static DownloadManager downloadManager() {
		return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
	}

	/**
	 * Starts the dialog activity and clicks the given button of the newest alert dialog. It then
	 * idles the main looper, so toasts and finishing have happened before the caller checks them.
	 */
	private static Activity answer(Class<? extends Activity> dialog, int button) {
		Activity activity = Robolectric.setupActivity(dialog);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void yesDownloadsTheServedAppAndReplacesTheEarlierDownload() throws Exception {
		data.serve();
		DownloadManager dm = downloadManager();
		ShadowDownloadManager downloads = shadowOf(dm);
		dm.enqueue(new DownloadManager.Request(Uri.parse("http://links.example/other"))); // a device's ids start past 0

		assertTrue(answer(TfYTBmessage.class, AlertDialog.BUTTON_NEGATIVE).isFinishing());
		// The dialog saves the id of its enqueued download under idDownload; reading it back finds
		// that request and its URI.
		long first = Data.settings().getLong("idDownload", 0);
		assertEquals("http://www.app-files.example/files/ytb.apk", shadowOf(downloads.getRequest(first)).getUri().toString());

		answer(TfMPXmessage.class, AlertDialog.BUTTON_NEGATIVE);
		// The second dialog removes the download that the first one saved before enqueuing its
		// own, so the first id no longer resolves.
		assertNull(downloads.getRequest(first));
		long second = Data.settings().getLong("idDownload", 0);
		assertEquals("http://www.apps-server.example/files/mpx.apk", shadowOf(downloads.getRequest(second)).getUri().toString());
		// Three requests were enqueued (the earlier one, ytb, mpx) and one was removed, which
		// leaves 2.
		assertEquals(2, downloads.getRequestCount());
	}

	@Test
	public void laterSaysOhNoAndFinishes() throws Exception {
		data.serve();
		assertTrue(answer(TfYTBmessage.class, AlertDialog.BUTTON_POSITIVE).isFinishing());
		assertEquals("Oh nooo!", ShadowToast.getTextOfLatestToast());
		// Declining must enqueue nothing at all.
		assertEquals(0, shadowOf(downloadManager()).getRequestCount());
	}

	@Test
	public void yesWithoutNetworkSaysSo() {
		// With no active network the dialog still finishes, but it toasts instead of downloading;
		// no backend is needed for this.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertTrue(answer(TfMPXmessage.class, AlertDialog.BUTTON_NEGATIVE).isFinishing());
		assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void yesFetchesTheLinkInTheBackground() throws Exception {
		DownloadManager dm = downloadManager();
		// Holding the tasks shows the dialog finishes before its link is fetched, and nothing is
		// enqueued until the held task runs.
		data.hold();
		assertTrue(answer(TfYTBmessage.class, AlertDialog.BUTTON_NEGATIVE).isFinishing());
		assertEquals(0, shadowOf(dm).getRequestCount());
		// The backend starts only now, so the link is fetched when the held task runs, not when
		// the task was created.
		data.serve();
		data.runHeld();
		assertEquals("I'm downloading it in background...", ShadowToast.getTextOfLatestToast());
		assertEquals("http://www.app-files.example/files/ytb.apk",
				shadowOf(shadowOf(dm).getRequest(Data.settings().getLong("idDownload", 0))).getUri().toString());
	}

	@Test
	public void yesWithTheBackendDownKeepsTheEarlierDownload() {
		DownloadManager dm = downloadManager();
		dm.enqueue(new DownloadManager.Request(Uri.parse("http://links.example/other"))); // a device's ids start past 0
		long earlier = dm.enqueue(new DownloadManager.Request(Uri.parse("http://links.example/earlier")));
		// The network is up but no backend is served, so the link lookup fails. The dialog still
		// toasts "No internet connection!", and neither the earlier request nor idDownload may
		// change.
		Data.settings().edit().putLong("idDownload", earlier).commit();
		assertTrue(answer(TfMPXmessage.class, AlertDialog.BUTTON_NEGATIVE).isFinishing());
		assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
		assertNotNull(shadowOf(dm).getRequest(earlier));
		assertEquals(earlier, Data.settings().getLong("idDownload", 0));
	}
}
