// Stand-in for the Facebook analytics SDK, which is not served here: it sends nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {

	public static void activateApp(Context context, String applicationId) {
	}
}
