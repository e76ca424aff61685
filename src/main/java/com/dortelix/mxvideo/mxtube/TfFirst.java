/*
 * Builds a launch screen in code, with a title, a thank-you text, a web button and "rate" and
 * "next" buttons, and adds a banner chosen by a server once a background task finishes. onCreate
 * starts the ad and push SDKs, lays out the views, and starts LoadCacheASynch only when
 * TfConnection reports a connection. The task reads a record count, sends the stored position
 * "posiz" (reset to 1 once it passes the count), saves posiz + 1, fetches the image and link for
 * that position, and builds a clickable view that onPostExecute attaches to mainLayout. The
 * activity and the static task share state through static fields (ctx, mainLayout, height,
 * settings, posiz). Push receivers are registered in onCreate and onResume and removed in onPause.
 */
package com.dortelix.mxvideo.mxtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.arellomobile.android.push.BasePushMessageReceiver;
import com.arellomobile.android.push.PushManager;
import com.arellomobile.android.push.utils.RegisterBroadcastReceiver;
import com.facebook.AppEventsLogger;
import com.ironsource.mobilcore.MobileCore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TfFirst extends Activity {
	/**
	 * Holds the current activity; the static task uses it to build views and read preferences, and
	 * the banner click handler casts it back to Activity to finish it.
	 */
	static Context ctx;
	private static LinearLayout mainLayout;
	private static LinearLayout imageLayout;
	/**
	 * Screen height in pixels, set in onCreate; the thresholds 800 and 480 choose padding and view
	 * sizes.
	 */
	private static int height;
	private String  mcPart01,mcPart02,mcPart03,mcPart04,mcPart05,mcPart06,mcPart07,mcPart08,mcPart09,mcPart10,mcPart11,mcPart12,mcPart13,mcPart14,mcPart15,mcKey;
	private String  pwPart01,pwPart02,pwPart03,pwPart04,pwPart05,pwPart06,pwKey;
	private static ImageView img2;
	private static SharedPreferences settings;
	/**
	 * 1-based rotation position loaded from preferences, 1 on first run; each task run sends it
	 * and stores the next value, so later launches move through the server's records in turn.
	 */
	private static int posiz;
	private static LoadCacheASynch loadImageAsync ;
	private static String configurazione = "com.dortelix.mxvideo.mxtube.cfg";
	static String nomeimage="";
    static String linkurl="";
    
	/**
	 * Record count from the first backend call; it stays 0 if that call yields nothing, and then
	 * any posiz of 1 or more exceeds it and resets to 1.
	 */
	private static int recdb = 0;
    /**
     * The two request steps in the task share result and responseStream, so a step that fails
     * leaves the previous step's value in place.
     */
    private static String result = "";
	private static InputStream responseStream = null;
	LinearLayout lout;
	boolean bypass;
	private String varNome;
	private String testo = "Thank you for using this app,\nplease rate and share it if you like it!";
	@SuppressLint("SimpleDateFormat")
	int mAdCount = 0;
	
	//push notifications

	private void checkMessage(Intent intent)
	{ 
	    // Only the first matching extra, in this order, is acted on; registration and
	    // registration-error events show no toast.
	    if (null != intent)
	    {
	        if (intent.hasExtra("PUSH_RECEIVE_EVENT"))
	        { 
	            showMessage("push message is " + intent.getExtras().getString("PUSH_RECEIVE_EVENT"));
	        }
	        else if(intent.hasExtra("REGISTER_EVENT"))
	        {
	        	// no message for a registration
	        }
	        else if(intent.hasExtra("UNREGISTER_EVENT"))
	        {
	            showMessage("unregister");
	        }
	        else if(intent.hasExtra("REGISTER_ERROR_EVENT"))
	        {
	        	// no message for a registration error
	        }
	        else if(intent.hasExtra("UNREGISTER_ERROR_EVENT"))
	        {
	            showMessage("unregister error");
	        }

	        // Clears the handled extra from the activity's own intent, so a later check of
	        // getIntent() does not show the same event again.
	        resetIntentValues();
	    } 
	}

	/**
	* Will check main Activity intent and if it contains any PushWoosh data, will clear it
	*/
	private void resetIntentValues()
	{
	    // Removes only the first key found, in the same order checkMessage tests them, so an
	    // intent carrying several event keys keeps the rest.
	    Intent mainAppIntent = getIntent();

	    if (mainAppIntent.hasExtra("PUSH_RECEIVE_EVENT"))
	    {
	    	mainAppIntent.removeExtra("PUSH_RECEIVE_EVENT");
	    }
	    else if (mainAppIntent.hasExtra("REGISTER_EVENT"))
	    {
	    	mainAppIntent.removeExtra("REGISTER_EVENT");
	    }
	    else if (mainAppIntent.hasExtra("UNREGISTER_EVENT"))
	    {
	    	mainAppIntent.removeExtra("UNREGISTER_EVENT");
	    }
	    else if (mainAppIntent.hasExtra("REGISTER_ERROR_EVENT"))
	    {
	    	mainAppIntent.removeExtra("REGISTER_ERROR_EVENT");
	    }
	    else if (mainAppIntent.hasExtra("UNREGISTER_ERROR_EVENT"))
	    {
	    	mainAppIntent.removeExtra("UNREGISTER_ERROR_EVENT");
	    }

	    // Stores the edited intent back as the activity's intent.
	    setIntent(mainAppIntent);
	}

	private void showMessage(String message)
	{
	    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
	    super.onNewIntent(intent);
	    // The incoming intent is installed first so that resetIntentValues, which works on
	    // getIntent(), clears it; then an empty intent replaces it.
	    setIntent(intent);
	    checkMessage(intent);

	    setIntent(new Intent());
	}


	/**
	 * Sends registration broadcasts through checkMessage, so unregister results reach the user as
	 * toasts.
	 */
	BroadcastReceiver mBroadcastReceiver = new RegisterBroadcastReceiver()
	{
		@Override
		public void onRegisterActionReceive(Context context, Intent intent)
		{
	        checkMessage(intent);
		}
	};

	private BroadcastReceiver mReceiver = new BasePushMessageReceiver()
	{
	    @Override
	    protected void onMessageReceive(Intent intent)
	    {
	        // The push payload is read from the "pw_data_json_string" extra.
	        showMessage("push message is " + intent.getExtras().getString("pw_data_json_string"));
	    }
	};

	public void registerReceivers()
	{
	    // Both onCreate and onResume call this, so removing first keeps each receiver from being
	    // registered twice.
	    unregisterReceivers();

	    // Action names carry the package name as a prefix, so only this app's broadcasts match.
	    IntentFilter intentFilter = new IntentFilter(getPackageName() + ".action.PUSH_MESSAGE_RECEIVE");

	    registerReceiver(mReceiver, intentFilter);

	    registerReceiver(mBroadcastReceiver, new IntentFilter(getPackageName() + "." + "com.arellomobile.android.push.REGISTER_BROAD_CAST_ACTION"));
	}

	public void unregisterReceivers()
	{
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; each call is wrapped on its own so the second still runs.
		try{
	    unregisterReceiver(mReceiver);
	    } catch (Exception e) {
			
		}
		try{
		unregisterReceiver(mBroadcastReceiver);
		} catch (Exception e) {
			
		}
	}
	// fine push notification 
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Above Gingerbread the main thread's StrictMode policy is set to permit everything.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy); 
		}       

		ctx = this;
		
		// service keys are assembled from parts
		mcPart01 = "MC_KEY_01"; mcPart02 = "MC_KEY_02"; mcPart03 = "MC_KEY_03"; mcPart04 = "MC_KEY_04"; mcPart05 = "MC_KEY_05"; mcPart06 = "MC_KEY_06"; mcPart07 = "MC_KEY_07"; mcPart08 = "MC_KEY_08"; mcPart09 = "MC_KEY_09";mcPart10 = "MC_KEY_10";mcPart11 = "MC_KEY_11";mcPart12 = "MC_KEY_12";mcPart13 = "MC_KEY_13";mcPart14 = "MC_KEY_14";mcPart15 = "MC_KEY_15"; mcKey = mcPart01+mcPart02+mcPart03+mcPart04+mcPart05+mcPart06+mcPart07+mcPart08+mcPart09+mcPart10+mcPart11+mcPart12+mcPart13+mcPart14+mcPart15;
		// pwKey is joined from its parts in order and must be built before it is passed to
		// PushManager at the end of onCreate.
		pwPart01 = "PW_KEY_01";pwPart02 = "PW_KEY_02";pwPart03 = "PW_KEY_03";pwPart04 = "PW_KEY_04";pwPart05 = "PW_KEY_05";pwPart06 = "PW_KEY_06";pwKey = pwPart01+pwPart02+pwPart03+pwPart04+pwPart05+pwPart06;
		// The SDK is initialised with the joined key before the interstitial is requested.
		MobileCore.init(this, mcKey, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		MobileCore.showInterstitial(this, null);
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		height = displaymetrics.heightPixels;

		settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
		// posiz falls back to 1 when no value has been saved yet.
		posiz = settings.getInt("posiz", 1);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.parseColor("#0962f4"));

		mainLayout = new LinearLayout(this);
		mainLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout titleRow = new LinearLayout(this);
		titleRow.setOrientation(LinearLayout.HORIZONTAL);
		// Screens taller than 800 px get larger padding; for example, 1920 px gives 50 px of top
		// padding and 720 px gives 10.
		if (height > 800) {       
			titleRow.setPadding(0,50,0,0);
		} else {
			titleRow.setPadding(0,10,0,0);
		}

		titleRow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

		ImageView ic = new ImageView(this);

		ic.setPadding(0,0,15,0);
		// The launcher icon is looked up by name at runtime; getIdentifier returns 0 if no such
		// drawable exists.
		ic.setImageResource(getResources().getIdentifier("ic_launcher", "drawable", getApplication().getPackageName()));

		TextView tit = new TextView(this);

		tit.setTextAppearance(this, android.R.style.TextAppearance_Large);
		tit.setTextColor(Color.parseColor("#fcfaf9"));


		varNome = "MX Tube Free Videos";



		tit.setText(varNome);

		titleRow.addView(ic);
		titleRow.addView(tit);
		mainLayout.addView(titleRow);

		LinearLayout webRow = new LinearLayout(this);
		webRow.setOrientation(LinearLayout.VERTICAL);

		TextView t = new TextView(this);
		if (height > 800) {
			t.setPadding(0,80,0,20);
		} else {
			t.setPadding(0,20,0,10);
		}
		t.setText(testo);
		t.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		t.setTextColor(Color.parseColor("#fcfaf9"));
		t.setGravity(Gravity.CENTER); 

		mainLayout.addView(t);
		ImageView img1 = new ImageView(this);
		img1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (height > 800) {
			img1.setPadding(200,0,200,0);
		} else {
			img1.setPadding(40,0,40,0);
		}
		img1.setImageResource(getResources().getIdentifier("web_button", "drawable",
				getApplication().getPackageName()));
		img1.setOnClickListener(clickWebButton);

		if (height > 800) {
			// The web button takes a quarter of the screen height on tall screens and 15%
			// otherwise, for example (int)(1920 * 0.25) = 480 px.
			img1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.25)));
		} else {
			img1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.15)));
		}

		webRow.addView(img1);
		mainLayout.addView(webRow);

		LinearLayout buttonRow = new LinearLayout(this);
		buttonRow.setOrientation(LinearLayout.VERTICAL);

		buttonRow.setPadding(30,20,30,20);

		Button b2 = new Button(this);
		
		b2.setText("Support me, rate this app!");

		View.OnClickListener clickb2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(ctx, "Thank you for your vote!",
						Toast.LENGTH_LONG).show();
				String url = "http://market.android.com/details?id=com.dortelix.mxvideo.mxtube";
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			}
		};

		b2.setOnClickListener(clickb2);

		buttonRow.addView(b2);

		Button b3 = new Button(this);

		b3.setText("Next, please...");

		View.OnClickListener clickb3 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
                    // The next screen is resolved by class name at runtime; a
                    // ClassNotFoundException is only printed, and nothing opens.
                    Class<?> ourClass = Class
                            .forName("com.dortelix.mxvideo.mxtube.TfSecond");
                    Intent ourIntent = new Intent(getApplicationContext(),
                            ourClass);
                    startActivity(ourIntent);

                } catch (ClassNotFoundException e) {

                    e.printStackTrace();

                }
			}
		};

		b3.setOnClickListener(clickb3);

		buttonRow.addView(b3);

		mainLayout.addView(buttonRow);
		ScrollView sv = new ScrollView(this);
		sv.addView(mainLayout);
		root.addView(sv);
		setContentView(root);
		
		// The banner task runs only when connected; otherwise a short toast appears and no banner
		// is ever added.
		if (new TfConnection(ctx).isConnectingToInternet()){
			loadImageAsync = new LoadCacheASynch();
			loadImageAsync.execute();
			} else {
				try {
					Toast.makeText(ctx, "Slow or no internet connection",
							Toast.LENGTH_SHORT).show();
				} catch (Exception e1) {
				}
			}
		
		//push notifications	
		
		registerReceivers();

		//Create and start push manager
		PushManager pushManager = new PushManager(this, "YOUR_PUSHWOOSH_APP_ID", pwKey);

		pushManager.onStartup(this);

		// The launch intent is checked for push events after the receivers and push manager are
		// set up.
		checkMessage(getIntent());
   }	
	

	View.OnClickListener clickWebButton = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Toast.makeText(ctx, "Thank you for choosing us!",
					Toast.LENGTH_LONG).show();
			String url = "http://links.example/web";
			Uri uriUrl = Uri.parse(url);
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
			// The activity finishes after handing the link to the browser.
			finish();
		}
	};	
	
	/**
	 * A static nested task, so it keeps no implicit reference to the activity and reaches it
	 * through the static fields. Two POSTs run in sequence, and every step swallows its own
	 * exceptions.
	 */
	static class LoadCacheASynch extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected Void doInBackground(Void... params) {
	        
			try {

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://www.app-backend.example/twoface/contatwoface.php");
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				// If this request throws, responseStream keeps its old value (null on the first
				// run), and the read below fails without changing result.
				responseStream = entity.getContent();
			}
			catch(Exception e){

			}	


			try{

				// Reads the body as ISO-8859-1 with an 8-character buffer and adds a newline after
				// each line.
				BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"),8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null)
				{
					sb.append(line + "\n");
				}
				result = sb.toString();

			}catch(Exception e){

			}finally{
				// Closing happens in finally; a null stream's exception is swallowed here.
				try { responseStream.close(); } catch(Exception e) {}
			}

			try{

				// parsing data
				JSONArray jArray = new JSONArray(result);
				// Expects a JSON array whose first object has a "rec" field, which is read as a
				// string and parsed as an int.
				JSONObject json_data = jArray.getJSONObject(0);
				recdb = Integer.parseInt(json_data.getString("rec"));
			
			} catch(JSONException e){

			}

			// Wraparound, for example: posiz 6 and recdb 5 send 1 and store 2.
			if (posiz > recdb) {
				posiz = 1;} 
           
        	
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

			nameValuePairs.add(new BasicNameValuePair("pos", "" + posiz));

			// The increment happens after the current position has been added to the request, so
			// the server receives the old value.
			posiz = posiz + 1;    	   

			settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);   		

			SharedPreferences.Editor editor = settings.edit();

			editor.putInt("posiz", posiz);
              
			// commit writes synchronously, which here blocks only the background thread.
			editor.commit();    	   
				
			try {

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://www.app-backend.example/twoface/importavaloritwoface.php");
				// Sends a form-encoded body of the form pos=N.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				responseStream = entity.getContent();
			}
			catch(Exception e){
			}	

			try{

				BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"),8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null)
				{
					sb.append(line + "\n");
				}
				result = sb.toString();



			}catch(Exception e){
			}finally{
				try { responseStream.close(); } catch(Exception e) {}
			}

			try{

				// parsing data
				JSONArray jArray = new JSONArray(result);
				JSONObject json_data = jArray.getJSONObject(0);
				// nomeimage is used as a full URL for LoadImage, and linkurl is the banner's click
				// target; if parsing fails, both keep their earlier values (empty at start).
				nomeimage = json_data.getString("nomeimage");
				linkurl = json_data.getString("linkurl"); 				
			} catch(JSONException e){

			}

			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inSampleSize = 1;
			// Views are created on the background thread here but are attached to the window only
			// in onPostExecute, on the UI thread.
			img2 = new ImageView(ctx);
			img2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


			// With an empty image name the ImageView gets no image but is still sized, made
			// clickable and added.
			if (nomeimage != null && !nomeimage.isEmpty()) {
				Bitmap b1 = LoadImage(nomeimage, bmOptions);
				Drawable d1 = new BitmapDrawable(ctx.getResources(), b1);
				img2.setImageDrawable(d1);             
				if (height > 480) { 
					img2.setPadding(40,10,40,10); } else {
						img2.setPadding(20,0,20,0);
					}
			}

			imageLayout = new LinearLayout(ctx);
			imageLayout.setOrientation(LinearLayout.VERTICAL);

			img2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url = linkurl;
					// An empty link makes the click do nothing.
					if (url.isEmpty()) {
						return;
					}
					Uri uriUrl = Uri.parse(url);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					// After starting the browser, the activity behind ctx is finished.
					ctx.startActivity(launchBrowser); 
					((Activity) ctx).finish();


				}

			});

			if (height > 480) {
			// Banner height is 30% of the screen above 480 px and 20% otherwise, for example
			// (int)(800 * 0.3) = 240 px.
			img2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.3)));
			} else {
			img2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.2)));	
			}
			imageLayout.addView(img2);


			return null;
		}
		
		

		@Override
		protected void onPostExecute(Void result) {

			// Runs on the UI thread and appends the banner below the button row of the layout
			// built in onCreate.
			mainLayout.addView(imageLayout);
					
			
		} 
    
	}	 
	
	/**
	 * Returns null when OpenHttpConnection throws an IOException; the stream is closed only on the
	 * path without an exception.
	 */
	static Bitmap LoadImage(String URL, BitmapFactory.Options options) {       
		Bitmap bitmap = null;
		InputStream in = null;       
		try {
			in = OpenHttpConnection(URL);
			bitmap = BitmapFactory.decodeStream(in, null, options);
			if (in != null) {
				in.close();
			}
		} catch (IOException e1) {
			bitmap = null;
		}
		return bitmap;               
	}

	/**
	 * Returns a stream only for an HTTP 200 response; any other status, or an exception after the
	 * connection is created, gives null, while a malformed URL or a failed openConnection throws
	 * IOException to the caller.
	 */
	private static InputStream OpenHttpConnection(String strURL) throws IOException{
		InputStream inputStream = null;
		URL url = new URL(strURL);
		URLConnection conn = url.openConnection();

		try{
			HttpURLConnection httpConn = (HttpURLConnection)conn;
			httpConn.setRequestMethod("GET");
			httpConn.connect();

			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inputStream = httpConn.getInputStream();
			}
		}
		catch (Exception ex)
		{
		}
		return inputStream;
	}	 
	
	//push notification
	@Override
    protected void onPause()
    {
        super.onPause();
        // Together with onResume, this keeps the push receivers registered only while the activity
        // is in the foreground.
        unregisterReceivers();
    }	
	
	//push notification
	 @Override
    protected void onResume()
    {	
		super.onResume();
	    registerReceivers();	
    }
	
	 /**
	  * onStart, onStop and onDestroy only call the superclass.
	  */
	 @Override
	    public void onStart() {
	       super.onStart();
	    }
	 
	 @Override
	    protected void onStop() {
	        super.onStop();
	    }	
	 
	 @Override
	    public void onDestroy() {
	    super.onDestroy();	
	    }
	//fine push notification
	
	
}
