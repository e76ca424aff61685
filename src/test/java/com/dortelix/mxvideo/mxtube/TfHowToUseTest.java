package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TfHowToUseTest {

	@Test
	public void ytbAndMpxButtonsOpenTheirDownloadDialogs() {
		TfHowToUse howTo = Robolectric.setupActivity(TfHowToUse.class);
		List<ImageView> images = Screens.all(howTo.getWindow().getDecorView(), ImageView.class);
		images.get(1).performClick();
		assertEquals(TfYTBmessage.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
		images.get(2).performClick();
		assertEquals(TfMPXmessage.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
	}
}
