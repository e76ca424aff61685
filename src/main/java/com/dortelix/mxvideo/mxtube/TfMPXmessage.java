/*
 * Offers another app for download in a dialog. On confirmation it checks connectivity, then posts
 * to a server in the background and reads "urlpkg" from the first object of the returned JSON
 * array. It then enqueues that URL with the system DownloadManager. The id of the last enqueued
 * download persists in private shared preferences under "idDownload"; onCreate reads it, and an
 * earlier download with that id is removed before the new one is enqueued. The activity shows an
 * empty layout behind the dialog and finishes from either button.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TfMPXmessage extends Activity {
	private Context ctx;
	private DownloadManager dm;
	private SharedPreferences settings;
	/**
	 * Raw response body, stays empty until a read succeeds.
	 */
	String result = "";
	String lnk = "http://www.apps-server.example/openmpx.php";
	/**
	 * Download URL taken from the response; it stays empty when no URL was obtained.
	 */
	String urlpkg = "";
	InputStream is = null;
	/**
	 * Id of the previously enqueued DownloadManager request, 0 when none is recorded.
	 */
	long id = 0;
	/**
	 * Name of the private shared-preferences file that holds "idDownload".
	 */
	private String configurazione = "com.dortelix.mxvideo.mxtube.cfg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		id = getSharedPreferences(configurazione, MODE_PRIVATE).getLong("idDownload", 0);

		// On API levels above 9, relaxes the calling thread's StrictMode policy to permit every
		// operation.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = 
					new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		this.setContentView(layout);
		
		// The positive button is labelled "Later..." and only closes the screen; the negative
		// button, labelled with the platform's "yes" string, starts the download.
		new AlertDialog.Builder(this)
		.setTitle("MPX - mp3 Music Downloader")
		.setMessage("Download Free our app\n" +
				"from alternative markets\n" +
				"(in this case, remember to enable" +
				"\nthe \"Unknown sources\" option\n" +
				"in \"Security settings\").")
				.setPositiveButton("Later...", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(ctx, "Oh nooo!", Toast.LENGTH_LONG).show();
						finish();
					}
				})
				.setNegativeButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						TfConnection cd = new TfConnection(ctx);
						if(cd.isConnectingToInternet()){
							new AsyncTask<Void, Void, Void>() {
								@Override
								protected Void doInBackground(Void... params) {
									try {
										HttpClient httpclient = new DefaultHttpClient();
										HttpPost httppost = new HttpPost(lnk);
										HttpResponse response = httpclient.execute(httppost);
										HttpEntity entity = response.getEntity();
										is = entity.getContent();
									} catch(Exception e) {
									}
									try {
										// Decodes the body as ISO-8859-1 with an 8-character
										// buffer and appends a newline after each line.
										BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
										StringBuilder sb = new StringBuilder();
										String line = null;
										while ((line = reader.readLine()) != null) {
											sb.append(line + "\n");
										}
										result = sb.toString();
									} catch(Exception e) {
									} finally {
										try { is.close(); } catch(Exception e) {}
									}
									try{
										// The body must be a top-level JSON array; only its first
										// object's "urlpkg" string is used, and a missing key or
										// empty array leaves urlpkg unchanged.
										JSONArray jArray = new JSONArray(result);
										JSONObject json_data = jArray.getJSONObject(0);
										urlpkg = json_data.getString("urlpkg");
									} catch(JSONException e) {
									}
									return null;
								}

								@Override
								protected void onPostExecute(Void v) {
									// Runs on the UI thread. Exceptions from the request, read and
									// parse steps are swallowed above, so any of them leaves
									// urlpkg empty and ends here with a toast.
									if (urlpkg.isEmpty()) {
										Toast.makeText(ctx, "No internet connection!", Toast.LENGTH_LONG).show();
										return;
									}
									Toast.makeText(ctx, "I'm downloading it in background...", Toast.LENGTH_LONG).show();

									// The id was loaded once in onCreate, so only that recorded
									// download is removed.
									if(id != 0){
										dm.remove(id);
										settings = ctx.getSharedPreferences(configurazione, MODE_PRIVATE);
										SharedPreferences.Editor editor = settings.edit();
										editor.putLong("idDownload", 0);
										editor.commit();
									}

									DownloadManager.Request request = new DownloadManager.Request(
											Uri.parse(urlpkg));
									request.setTitle("Download Sample");
									request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
											| DownloadManager.Request.NETWORK_MOBILE);
									// enqueue returns the id that a later run reads back and
									// removes.
									long idDwnl = dm.enqueue(request);

									settings = ctx.getSharedPreferences(configurazione, MODE_PRIVATE);
									SharedPreferences.Editor editor = settings.edit();
									editor.putLong("idDownload", idDwnl);
									editor.commit();
								}
							}.execute();
						}else {
							Toast.makeText(ctx, "No internet connection!", Toast.LENGTH_LONG).show();
						}
						// finish runs right after the task starts, without waiting for it to
						// complete.
						finish();
					}
				}).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
