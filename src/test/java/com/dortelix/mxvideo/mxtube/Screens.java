/*
 * Walks a view tree depth first to collect views of one type, and finds texts on that walk. The
 * order is the tree's pre-order, which is why tests pick images and rows by index.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds the views that the app's screens build in code. */
final class Screens {

	/**
	 * Pre-order: a view is added before its children, and the children are visited in child index
	 * order.
	 */
	static <T extends View> List<T> all(View view, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(all(group.getChildAt(i), type));
			}
		}
		return found;
	}

	static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		for (TextView t : all(activity.getWindow().getDecorView(), TextView.class)) {
			texts.add(t.getText().toString());
		}
		return texts;
	}

	/**
	 * Returns the first match in tree order; the error lists every text, so a failing test shows
	 * what the screen held.
	 */
	static TextView text(Activity activity, String text) {
		for (TextView t : all(activity.getWindow().getDecorView(), TextView.class)) {
			if (text.equals(t.getText().toString())) {
				return t;
			}
		}
		throw new AssertionError("no view shows " + text + " in " + texts(activity));
	}
}
