/*
 * Shows a dialog, over an empty layout, asking whether to download another app's package.
 * Declining shows a toast and finishes. Accepting checks connectivity, then starts an AsyncTask
 * that fetches a JSON reply whose first object gives the package address under "urlpkg". On the
 * main thread, the task queues that address with DownloadManager. The queued download's id is kept
 * in the shared preferences file, so the next acceptance removes the earlier download before
 * queuing a new one.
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

public class TfYTBmessage extends Activity {

	private DownloadManager dm;
	private Context ctx;
	private SharedPreferences settings;
	String result="";
	String lnk="http://www.app-files.example/openytb.php";
	String urlpkg="";
	InputStream responseStream = null;
	long id=0;
	private String configurazione="com.dortelix.mxvideo.mxtube.cfg";
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ctx=this;
		dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		// idDownload holds the id of a download queued by an earlier acceptance; 0 means none is
		// recorded.
		id = getSharedPreferences(configurazione, MODE_PRIVATE).getLong("idDownload", 0);
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			  StrictMode.setThreadPolicy(policy);
		   }
		
		// An empty layout is set only so the dialog has a visible activity behind it.
		LinearLayout mainLayout = new LinearLayout(this);
	    mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		setContentView(mainLayout);
		
		new AlertDialog.Builder(this)
				.setTitle("YTB - YouTube Video Downloader")
				.setMessage("Download Free our app\nfrom alternative markets\n(in this case, remember to enable\nthe \"Unknown sources\" option\nin \"Security settings\").")
				.setPositiveButton("Later...",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Toast.makeText(ctx, "Oh nooo!", Toast.LENGTH_LONG)
										.show();
								finish();
							}
						})
				.setNegativeButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								
								final TfConnection cm = new TfConnection(ctx);
								
								if (cm.isConnectingToInternet()) {
								  new AsyncTask<Void, Void, Void>() {
								   @Override
								   protected Void doInBackground(Void... params) {
								    // The POST has no body, and the reply is read as ISO-8859-1
								    // text into result.
								    try
						   		    {
						                HttpClient httpclient = new DefaultHttpClient();
						                HttpPost httppost = new HttpPost(lnk);
						                HttpResponse response = httpclient.execute(httppost);
						                HttpEntity entity = response.getEntity();
						                responseStream = entity.getContent();
						   		    }
						   		    catch(Exception e){
						   		    }
							    
							    try
							    {
							        BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream,"iso-8859-1"),8);
							        StringBuilder sb = new StringBuilder();
							        String line = null;
							        while ((line = reader.readLine()) != null)
							        {
							            sb.append(line + "\n");
							        }
							        result = sb.toString();
							    }
							    catch(Exception e)
							    {
							        
							    }
							    finally
							    {
							        try { responseStream.close(); } catch(Exception e) {}
							    }
							    // urlpkg stays empty if the request, the read or the JSON parse
							    // fails.
							    try{
							         JSONArray jArray = new JSONArray(result);
							         JSONObject d=jArray.getJSONObject(0);
							         urlpkg=d.getString("urlpkg");
							       
							    }
							         catch(JSONException e) {}
							    return null;
								   }

								   @Override
								   protected void onPostExecute(Void v) {
									    // An empty urlpkg covers every failure in the background
									    // step, network or JSON, and is reported as a missing
									    // connection.
									    if (urlpkg.isEmpty()) {
									    	Toast.makeText(ctx, "No internet connection!", Toast.LENGTH_LONG).show();
									    	return;
									    }
									    Toast.makeText(ctx, "I'm downloading it in background...",
												Toast.LENGTH_LONG).show();
									
									    // The earlier download is removed and its stored id reset
									    // to 0 before the new one is queued, so the preferences
									    // track only the latest download.
									    if (id!=0) {
									    	dm.remove(id);
									    	settings = ctx.getSharedPreferences(configurazione,MODE_PRIVATE);
											SharedPreferences.Editor editor = settings.edit();
											editor.putLong("idDownload", 0);
											editor.commit();
									    }
								  
								  
									    Uri download = Uri.parse(urlpkg);
									    DownloadManager.Request request = new DownloadManager.Request(download);
									    request.setTitle("Download Sample");
									    // The download may run over mobile data or Wi-Fi.
									    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
									    // enqueue returns the new download's id, which is saved so
									    // the next acceptance can remove it.
									    long idDwnl = dm.enqueue(request);
									    settings = ctx.getSharedPreferences(configurazione,MODE_PRIVATE);
										SharedPreferences.Editor editor = settings.edit();
										editor.putLong("idDownload", idDwnl);
										editor.commit();
								   }
								  }.execute();
								}else{
									Toast.makeText(ctx, "No internet connection!", Toast.LENGTH_LONG).show();
								}		
										
									// The activity finishes immediately, whether the task was
									// started or the offline toast was shown. The task continues
									// and its onPostExecute runs after the activity has finished.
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
