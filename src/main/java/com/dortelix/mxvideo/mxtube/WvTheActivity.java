/*
 * Shows the mobile YouTube site in a full-screen WebView with JavaScript on and passes every
 * download the page starts to the system DownloadManager. Because the view has a plain
 * WebViewClient, links stay inside it.
 */
package com.dortelix.mxvideo.mxtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WvTheActivity extends Activity {

	private WebView wv;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		wv = new WebView(this);
		wv.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, link taps would leave the app for an outside browser.
		wv.setWebViewClient(new WebViewClient());
		wv.setDownloadListener(startDownload);

		setContentView(wv);
		wv.loadUrl("https://m.youtube.com/");
	}

	DownloadListener startDownload = new DownloadListener() {
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			// The title is the file name guessed from the URL, content disposition and MIME type;
			// the download may use mobile or Wi-Fi networks.
			request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
			dm.enqueue(request);
		}
	};
}
