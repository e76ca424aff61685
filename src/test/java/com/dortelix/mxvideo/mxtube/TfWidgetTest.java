/*
 * Robolectric test that places widgets of the TfWidget provider and checks that tapping the image
 * of each one starts the TfFirst activity.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class TfWidgetTest {

	@Test
	public void eachWidgetShowsTheLayoutAndATapOpensTheApp() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Two instances are created from the same layout, so the loop shows that every widget id
		// gets its own working click, not just the first.
		int[] ids = widgets.createWidgets(TfWidget.class, R.layout.widget_layout, 2);
		for (int id : ids) {
			View widget = widgets.getViewFor(id);
			widget.findViewById(R.id.widget_image).performClick();
			// getNextStartedActivity takes the oldest queued start, so each pass checks the start
			// its own click made. If the click started nothing, the call gives null and the test
			// fails with a NullPointerException.
			assertEquals(TfFirst.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
