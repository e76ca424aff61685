/*
 * Reports whether the device has a connected active network, asking the system connectivity
 * service through the context that the constructor was given.
 */
package com.dortelix.mxvideo.mxtube;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TfConnection {

	private Context ctx;

	public TfConnection(Context context) {
		this.ctx = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// An active network that is only connecting counts as offline, as does having no
			// active network; a missing service falls through to false below.
			return info != null && info.isConnected();
		}
		return false;
	}
}
