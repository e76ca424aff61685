// Stand-in for the Pushwoosh push SDK, which is not served here: it registers with no push service.
package com.arellomobile.android.push;

import android.content.Context;

public class PushManager {

	public PushManager(Context context, String appId, String projectId) {
	}

	public void onStartup(Context context) {
	}
}
