/*
 * Checks TfFirst: its promo, which is chosen by the saved posiz, its web and rate buttons, its
 * Next button, push message toasts and the no-network toast. Views are found by type and tree
 * position, so ImageView index 2 is the promo and index 1 is the web button.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TfFirstTest {

	@Rule
	public final Data data = new Data();

	@Test
	public void showsThePromoAtPosizAndAdvancesItWrappingPastTheCount() throws Exception {
		data.serve();
		// Starting from posiz 2, the screen shows promo2 and saves 3. Since 3 is past the served
		// promos, the next start wraps to promo1 and saves 2.
		Data.settings().edit().putInt("posiz", 2).commit();
		TfFirst first = Robolectric.setupActivity(TfFirst.class);
		assertEquals(3, Data.settings().getInt("posiz", 0));
		ImageView promo = Screens.all(first.getWindow().getDecorView(), ImageView.class).get(2);
		// The width is compared with the served image, to prove the bitmap was decoded from it.
		assertEquals(320, ((BitmapDrawable) promo.getDrawable()).getBitmap().getWidth());
		promo.performClick();
		assertEquals("http://links.example/promo2", shadowOf(first).getNextStartedActivity().getDataString());
		assertTrue(first.isFinishing());

		TfFirst again = Robolectric.setupActivity(TfFirst.class);
		assertEquals(2, Data.settings().getInt("posiz", 0));
		Screens.all(again.getWindow().getDecorView(), ImageView.class).get(2).performClick();
		assertEquals("http://links.example/promo1", shadowOf(again).getNextStartedActivity().getDataString());
	}

	@Test
	public void aPromoWithoutALinkOpensNothing() throws Exception {
		data.serve("promos.tsv", "");
		// These static fields keep the last promo between activities in the same run, so they are
		// cleared; the empty promo table puts nothing back.
		TfFirst.nomeimage = TfFirst.linkurl = ""; // as on the app's first start
		TfFirst first = Robolectric.setupActivity(TfFirst.class);
		Screens.all(first.getWindow().getDecorView(), ImageView.class).get(2).performClick();
		// An empty link must start no activity and must leave the screen open.
		assertNull(shadowOf(first).getNextStartedActivity());
		assertFalse(first.isFinishing());
	}

	@Test
	public void webButtonThanksOpensTheWebLinkAndFinishes() {
		// No backend is served; the web button's toast and link do not depend on it.
		TfFirst first = Robolectric.setupActivity(TfFirst.class);
		Screens.all(first.getWindow().getDecorView(), ImageView.class).get(1).performClick();
		assertEquals("Thank you for choosing us!", ShadowToast.getTextOfLatestToast());
		Intent web = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://links.example/web", web.getDataString());
		assertTrue(first.isFinishing());
	}

	@Test
	public void rateOpensTheMarketAndNextStartsTheSecondScreen() {
		TfFirst first = Robolectric.setupActivity(TfFirst.class);
		Screens.text(first, "Support me, rate this app!").performClick();
		assertEquals("Thank you for your vote!", ShadowToast.getTextOfLatestToast());
		assertEquals("http://market.android.com/details?id=com.dortelix.mxvideo.mxtube",
				shadowOf(first).getNextStartedActivity().getDataString());
		Screens.text(first, "Next, please...").performClick();
		// Next starts the second screen by class, an explicit intent.
		assertEquals(TfSecond.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pushMessagesAreShownWhileResumedOnly() {
		// The controller is kept so the test can later deliver a new intent and pause the
		// activity.
		ActivityController<TfFirst> controller = Robolectric.buildActivity(TfFirst.class).setup();
		TfFirst first = controller.get();
		// The action is the package name plus .action.PUSH_MESSAGE_RECEIVE; the toast shows the
		// pw_data_json_string extra.
		Intent push = new Intent(first.getPackageName() + ".action.PUSH_MESSAGE_RECEIVE").putExtra("pw_data_json_string", "{\"title\":\"hi\"}");
		first.sendBroadcast(push);
		shadowOf(first.getMainLooper()).idle();
		assertEquals("push message is {\"title\":\"hi\"}", ShadowToast.getTextOfLatestToast());

		// An intent carrying UNREGISTER_EVENT, delivered through onNewIntent, toasts "unregister".
		controller.newIntent(new Intent().putExtra("UNREGISTER_EVENT", "x"));
		assertEquals("unregister", ShadowToast.getTextOfLatestToast());

		// Once paused, the late broadcast must add no toast, so the latest one is still
		// "unregister".
		controller.pause();
		first.sendBroadcast(push.putExtra("pw_data_json_string", "late"));
		shadowOf(first.getMainLooper()).idle();
		assertEquals("unregister", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutNetworkItSaysSo() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.setupActivity(TfFirst.class);
		assertEquals("Slow or no internet connection", ShadowToast.getTextOfLatestToast());
	}
}
