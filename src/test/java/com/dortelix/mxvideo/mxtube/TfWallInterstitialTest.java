/*
 * Checks TfWallInterstitial, which shows four apps from the served table starting at the saved
 * posiz, and TfFullInterstitial with a served image. A wall loaded in the background stays open
 * once its tasks run; with fewer than four apps it finishes at once.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TfWallInterstitialTest {

	@Rule
	public final Data data = new Data();

	@Test
	public void showsFourAppsAtPosizWhoseIconOpensItsLinkAndCloses() throws Exception {
		data.serve();
		// At posiz 1 the wall lists Music Box, Weather Now, Puzzle Time and Night Light; image
		// index 4 is Night Light's icon.
		Data.settings().edit().putInt("posiz", 1).commit();
		TfWallInterstitial wall = Robolectric.setupActivity(TfWallInterstitial.class);
		assertTrue(Screens.texts(wall).containsAll(Arrays.asList("Top apps of the day", "Music Box", "Weather Now", "Puzzle Time", "Night Light")));
		List<ImageView> images = Screens.all(wall.getWindow().getDecorView(), ImageView.class);
		images.get(4).performClick();
		assertEquals("http://links.example/nightlight", shadowOf(wall).getNextStartedActivity().getDataString());
		assertTrue(wall.isFinishing());

		TfWallInterstitial again = Robolectric.setupActivity(TfWallInterstitial.class);
		Screens.text(again, "Photo Frames");
		// Photo Frames on the second start shows posiz moved on; image index 0 also finishes the
		// wall.
		Screens.all(again.getWindow().getDecorView(), ImageView.class).get(0).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void loadsTheAppsInTheBackground() throws Exception {
		// Held tasks show the wall does not finish while its apps are still loading.
		data.hold();
		TfWallInterstitial wall = Robolectric.setupActivity(TfWallInterstitial.class);
		data.serve();
		data.runHeld();
		assertFalse(wall.isFinishing());
		Screens.text(wall, "Photo Frames");
	}

	@Test
	public void fewerThanFourAppsFinishes() throws Exception {
		// A single row is fewer than four apps, so the wall finishes during setup.
		data.serve("apps.tsv", "A\thttp://www.appwall.example/images/app1.png\t1\thttp://links.example/a\n");
		assertTrue(Robolectric.setupActivity(TfWallInterstitial.class).isFinishing());
	}

	@Test
	public void fullInterstitialShowsTheServedImage() throws Exception {
		data.serve();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TfFullInterstitial.class)
				.putExtra("linkBG", "http://www.app-backend.example/images/promo1.png").putExtra("linkApp", "http://links.example/promo1");
		TfFullInterstitial full = Robolectric.buildActivity(TfFullInterstitial.class, intent).setup().get();
		ImageView image = Screens.all(full.getWindow().getDecorView(), ImageView.class).get(0);
		// Comparing the height with the served image confirms the full-size decode at sample size
		// 1.
		assertEquals(160, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
	}
}
