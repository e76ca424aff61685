/*
 * Shows a full-screen grid of four promoted apps, with their details fetched from a remote server.
 * onCreate lifts the StrictMode thread limits and reads a rotating start position from shared
 * preferences. If a connection is present, it runs an AsyncTask. The background step asks the
 * server for a record count, requests four records starting at the saved position, saves the next
 * position, downloads the icons and builds the whole view tree, which onPostExecute installs. The
 * four parallel arrays filled in the background are read later by the click listeners, which open
 * the tapped entry's link and close the activity.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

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

public class TfWallInterstitial extends Activity {


	/**
	 * apriurl, icone, voti and titoli are parallel arrays indexed 0 to 3, one slot per grid cell,
	 * filled in order from the second server reply. A slot stays null when that reply has fewer
	 * objects or a key is missing.
	 */
	private String[] apriurl; 
	private String[] icone;
	private Float[] voti;
	private String[] titoli; 
	/**
	 * posiz is the first record index sent to the server. It is read from the preferences and
	 * written back, so each opening asks for a different window.
	 */
	int posiz, Sponsor1;
	
	
	LinearLayout lout; 
	String AbilitaSponsor;
	private Context ctx;
	
	
	private SharedPreferences settings;
	/**
	 * This is the same preferences file name that TfYTBmessage uses, so both classes read and
	 * write one shared file.
	 */
	private String configurazione="com.dortelix.mxvideo.mxtube.cfg";
	
	
	boolean bypass=false;
	/**
	 * recdb stays 0 when the count request or its JSON parse fails, and that makes the background
	 * step finish the activity.
	 */
	private int recdb=0;
	/**
	 * Both requests in the background step reuse this field. Each request reassigns it before its
	 * reader consumes it.
	 */
	InputStream responseStream = null;

	
	protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);    
		   
		// On releases after Gingerbread, this lifts the thread policy so blocking network or disk
		// calls do not raise StrictMode violations.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			  StrictMode.setThreadPolicy(policy);
		   }
      
		   ctx=this;

		
		   settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
		   // The default of 0 applies on first launch, before any position has been saved.
		   posiz=settings.getInt("posiz",0);
		   
		   // The size is fixed at four because the layout below has exactly four cells, each
		   // reading one index.
		   apriurl=new String[4];
		   icone=new String[4];
		   voti=new Float[4];
		   titoli=new String[4];

		   
		   
		
		   TfConnection cm=new TfConnection(ctx);
		    
		     	   
		    // Without a connection the activity finishes at once and never sets a content view.
		    if (cm.isConnectingToInternet()) {
		      new AsyncTask<Void, Void, View>() {
		       // This runs off the main thread and does all the network work and view building. It
		       // returns null only after it has already called finish.
		       @Override
		       protected View doInBackground(Void... nothing) {
		         String result="";
		    	try
				   {
				        HttpClient httpclient = new DefaultHttpClient();
				        // The first request is a POST with no body. Its reply is expected to be a
				        // JSON array whose first object holds the record count, as a string, under
				        // "rec".
				        HttpPost httppost = new HttpPost("http://www.appwall.example/miowallicons/conta.php");
				        HttpResponse response = httpclient.execute(httppost);
				        HttpEntity entity = response.getEntity();
				        responseStream = entity.getContent();
				   }
				   catch(Exception e)
				   {
				   }
				    
				    try
				    {
				        // The whole reply is read as ISO-8859-1 text, one line at a time, with a
				        // newline re-added after each line. Any failure leaves result empty, so
				        // the JSON parse below throws, is caught, and recdb stays 0.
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
				        // When the request failed, responseStream may be null; the resulting
				        // exception is swallowed here.
				        try { responseStream.close(); } catch(Exception e) {}
				    }
				    
					
			         try{
			         JSONArray jArray = new JSONArray(result);
			         JSONObject d=jArray.getJSONObject(0);
			         recdb=Integer.parseInt(d.getString("rec"));
			         }
			         catch(JSONException e)
			         {
			        	 
			         }
					
			         // Fewer than four records cannot fill the grid. The activity finishes, and
			         // the null return tells onPostExecute to set no view.
			         if (recdb<4) {finish(); return null;}
			         
			         // This wraps back to 0 when a window of four starting at posiz would run past
			         // the last record. Example: with recdb 10, the highest valid start is 6. A
			         // saved posiz of 6 is kept and covers records 6 to 9, while 7 becomes 0.
			         if(posiz>recdb-4) {posiz=0;}
			       
			         
			         ArrayList<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();

			         // The start index goes to the server as the form field "pos".
			         nameValuePairs.add(new BasicNameValuePair("pos", ""+posiz));
			         
			         // The position advances by one, not four, so consecutive openings show
			         // windows shifted by one record; for example, start 0 and then start 1. It is
			         // committed before the second request, so the new value persists even if that
			         // request fails.
			         posiz++;
			         
					 settings = ctx.getSharedPreferences(configurazione,Context.MODE_PRIVATE);
					 
					 SharedPreferences.Editor editor = settings.edit();
				     editor.putInt("posiz", posiz);
				    	
				     // commit writes synchronously, which is acceptable here because this code
				     // runs off the main thread.
				     editor.commit();
						
			         
			         try
					   {
					         HttpClient httpclient = new DefaultHttpClient();
					         HttpPost httppost = new HttpPost("http://www.appwall.example/miowallicons/importavalori.php");
					         // pos is sent as a URL-encoded form body.
					         httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					         HttpResponse response = httpclient.execute(httppost);
					         HttpEntity entity = response.getEntity();
					        
					         responseStream = entity.getContent();
					         	        
					   }
					   catch(Exception e)
					   {
					   }
					    
					    try
					    {
					        // The reply is read the same way as the count reply. result keeps its
					        // previous text if this read fails.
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
							    
					    
					 try{
					         JSONArray jArray = new JSONArray(result);
					         // Object z fills slot z of all four arrays. voto arrives as a string
					         // and is parsed to a float rating. A missing key throws
					         // JSONException, which stops the loop and leaves earlier slots filled
					         // and later slots null.
					         for(int z=0;z<jArray.length();z++){
					         JSONObject d=jArray.getJSONObject(z);
					         titoli[z]=d.getString("nomeapp");
					         icone[z]=d.getString("nomeicon");
					         voti[z]=Float.parseFloat(d.getString("voto"));
					         apriurl[z]=d.getString("linkurl");
					         
					         }} catch(JSONException e)
					         {
					        	 
					         }
					 
					    
			         // An inSampleSize of 1 decodes icons at full size, with no downscaling.
			         BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			         bmOptions.inSampleSize = 1;
			         Bitmap b;		
			         
			         
				 	 
				         ImageView ico1 = new ImageView(ctx);
				         ImageView ico2 = new ImageView(ctx);
				         ImageView ico3 = new ImageView(ctx);
				         ImageView ico4 = new ImageView(ctx);
				        
						 // An icon is fetched only when its address is non-null and non-empty;
						 // otherwise the ImageView stays blank. When LoadImage returns null, that
						 // null is still wrapped in a BitmapDrawable.
						 if(icone[0]!=null && !icone[0].equals("")) {
				         b = LoadImage(icone[0], bmOptions);
				         final Drawable d1 = new BitmapDrawable(ctx.getResources(), b);
				         ico1.setImageDrawable(d1);}
				         
				         if(icone[1]!=null && !icone[1].equals("")) {
						 b= LoadImage(icone[1], bmOptions);
						 final Drawable d2 = new BitmapDrawable(ctx.getResources(), b);
				         ico2.setImageDrawable(d2);}
						 
				         if(icone[2]!=null && !icone[2].equals("")) {					 
				         b = LoadImage(icone[2], bmOptions);
				         final Drawable d3 = new BitmapDrawable(ctx.getResources(), b);
				         ico3.setImageDrawable(d3);}
				         
				         if(icone[3]!=null && !icone[3].equals("")) {
				         b = LoadImage(icone[3], bmOptions);
				         final Drawable d4 = new BitmapDrawable(ctx.getResources(), b);
				         ico4.setImageDrawable(d4);}
				         
				        
				         // mainLayout stacks a header row, with the title and close button, above
				         // a white container. The container holds two rows of two cells, and each
				         // cell stacks an icon, a title, a rating bar and a "FREE Download" label.
				         LinearLayout mainLayout = new LinearLayout(ctx);
				         mainLayout.setOrientation(LinearLayout.VERTICAL);
				         mainLayout.setPadding(0, 0, 0, 0);
				         mainLayout.setGravity(Gravity.CENTER);
				         
				         LinearLayout l1 = new LinearLayout(ctx);
					     l1.setOrientation(LinearLayout.HORIZONTAL);
					     l1.setGravity(Gravity.CENTER);
					     l1.setBackgroundColor(0xffa9211e);
					  
					     final ImageView bt = new ImageView(ctx);
					     bt.setPadding(80, 0, 0, 0);
					     
					     
					     Resources res = getResources();
						 // The close image is looked up by name at run time among the
						 // application's drawables. getIdentifier returns 0 when no drawable named
						 // "close" exists.
						 int id = res.getIdentifier("close", "drawable", getApplication().getPackageName());
						 bt.setImageResource(id);
					     
						 // The close button only finishes the activity; it opens no link.
						 bt.setOnClickListener(clickClose);
					  			     
					     TextView tit = new TextView(ctx);
					     tit.setText("Top apps of the day");
					     tit.setPadding(0, 10, 0, 10); 
					     tit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     tit.setTextAppearance(ctx, android.R.style.TextAppearance_Large);
					  					      					      
						 l1.addView(tit);
					     l1.addView(bt);
					     
					     mainLayout.addView(l1); 
					         
					     LinearLayout lcont = new LinearLayout(ctx);
					     lcont.setOrientation(LinearLayout.VERTICAL);
					     lcont.setBackgroundColor(Color.WHITE);
					  	    
					     
					     LinearLayout lr1 = new LinearLayout(ctx);
					     lr1.setOrientation(LinearLayout.HORIZONTAL);
					     
					     LinearLayout lr2 = new LinearLayout(ctx);
					     lr2.setOrientation(LinearLayout.HORIZONTAL);
					     
					     LinearLayout lr11 = new LinearLayout(ctx); //primo riquadro 1° riga
					     lr11.setOrientation(LinearLayout.VERTICAL);
					     lr11.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
					     lr11.setPadding(0, 30, 0, 15);
					     // One LayoutParams object is shared by all four cells. Each cell gets a
					     // weight of 0.5, so the two cells in a row split the row's spare width
					     // equally.
					     LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
					     params.weight = 0.5f;
					     lr11.setLayoutParams(params);
					        
					     LinearLayout lr12 = new LinearLayout(ctx); //secondo riquadro 1° riga
					     lr12.setOrientation(LinearLayout.VERTICAL);
					     lr12.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
					     lr12.setPadding(0, 30, 0, 15);
					     lr12.setLayoutParams(params);
					     
					     // Each listener reads a fixed apriurl slot, so the icon, the listener and
					     // the array index must stay aligned with the cell's position.
					     ico1.setOnClickListener(clickApp1);
					     ico2.setOnClickListener(clickApp2);
					     ico3.setOnClickListener(clickApp3);
					     ico4.setOnClickListener(clickApp4);
					     
					     TextView tit1 = new TextView(ctx);
					     TextView tit2 = new TextView(ctx);
					     tit1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     tit2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     tit1.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     tit2.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     tit1.setTextColor(Color.BLACK);
					     tit2.setTextColor(Color.BLACK);
					     
					     // When the server sent fewer records, the title is null and setText shows
					     // empty text.
					     tit1.setText(titoli[0]);
						 tit2.setText(titoli[1]);
						 
					     
					     TextView free1 = new TextView(ctx);
					     TextView free2 = new TextView(ctx);
					     free1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     free2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     free1.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     free2.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     free1.setTextColor(0xff007700);
					     free2.setTextColor(0xff007700);
					     
					     free1.setText("FREE Download");
						 free2.setText("FREE Download");
					  
					     RatingBar bar1 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
					     RatingBar bar2 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
					     bar1.setNumStars(5);
					     bar2.setNumStars(5);
					     
					     // setRating takes a primitive float, so a null Float slot throws on
					     // unboxing and the catch leaves the bar at zero. Both calls share one
					     // try, so a null first rating also skips the second.
					     try{
					     bar1.setRating(voti[0]);
					     bar2.setRating(voti[1]);}catch(Exception e){}
					     bar1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					     bar2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					         
					     lr11.addView(ico1);
					     lr11.addView(tit1);
					     lr11.addView(bar1);
					     lr11.addView(free1);
					        
					     lr12.addView(ico2);
					     lr12.addView(tit2);
					     lr12.addView(bar2);
					     lr12.addView(free2);
					        
					     lr1.addView(lr11);
					     lr1.addView(lr12);
					             
						 //2° riga riquadri
						      
					     LinearLayout lr21 = new LinearLayout(ctx); //primo riquadro 2° riga
					     lr21.setOrientation(LinearLayout.VERTICAL);
					     lr21.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
					     // The second-row cells swap the first row's padding, with 15 above and 30
					     // below. The grid keeps 30 at its outer edges, and the 15 from each row
					     // adds up to 30 between the rows.
					     lr21.setPadding(0, 15, 0, 30); 
					     lr21.setLayoutParams(params);
					     
					     LinearLayout lr22 = new LinearLayout(ctx); //secondo riquadro 2° riga
					     lr22.setOrientation(LinearLayout.VERTICAL);
					     lr22.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
					     lr22.setPadding(0, 15, 0, 30); 
					     lr22.setLayoutParams(params);
					     				         
					     
					     TextView tit3 = new TextView(ctx);
					     TextView tit4 = new TextView(ctx);
					     tit3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     tit4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     tit3.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     tit4.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     tit3.setTextColor(Color.BLACK);
					     tit4.setTextColor(Color.BLACK);
					     
					     tit3.setText(titoli[2]);
						 tit4.setText(titoli[3]);
					     
					     
					     TextView free3 = new TextView(ctx);
					     TextView free4 = new TextView(ctx);
					     free3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     free4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
					     free3.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     free4.setTextAppearance(ctx, android.R.style.TextAppearance_DeviceDefault_Small);
					     free3.setTextColor(0xff007700);
					     free4.setTextColor(0xff007700);
					     
					     free3.setText("FREE Download");
						 free4.setText("FREE Download");
						 
							       
					     RatingBar bar3 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
					     RatingBar bar4 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
					     bar3.setNumStars(5);
					     bar4.setNumStars(5);
					     
					     // This follows the same unboxing rule as the first row: a null voti[2]
					     // also skips voti[3].
					     try{
					     bar3.setRating(voti[2]);
					     bar4.setRating(voti[3]);}catch(Exception e){}
					     bar3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					     bar4.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						         
					         
					     lr21.addView(ico3);
					     lr21.addView(tit3);
					     lr21.addView(bar3);
					     lr21.addView(free3);
					        
					     lr22.addView(ico4);
					     lr22.addView(tit4);
					     lr22.addView(bar4);
					     lr22.addView(free4);
					        
					     lr2.addView(lr21);
					     lr2.addView(lr22);
					         
					     // The order of addView calls fixes the cell order: records 0 and 1 go in
					     // the top row, and 2 and 3 go in the bottom row.
					     lcont.addView(lr1);
					     lcont.addView(lr2);
					     
					     
					         mainLayout.addView(lcont);
					         
					   
					  // The finished tree is handed to onPostExecute, which runs on the main
					  // thread.
					  return mainLayout;
		       }

		       @Override
		       protected void onPostExecute(View mainLayout) {
					  // mainLayout is null only when the background step has already called
					  // finish.
					  if (mainLayout != null) {
					  setContentView(mainLayout);
					  }
		       }
		      }.execute();
				}	         
				         else {
		        	    	
		    	    		finish();
		        	    	
		    	}
				         
		}
				

	 /**
	  * LoadImage fetches the image stream through OpenHttpConnection and decodes it with the given
	  * options. An IOException, for example a malformed address rejected by new URL, makes it
	  * return null.
	  */
	 private Bitmap LoadImage(String URL, BitmapFactory.Options options)
		{       
		  Bitmap bitmap = null;
		  InputStream in = null;       
		  try {
		             in = OpenHttpConnection(URL);
		             bitmap = BitmapFactory.decodeStream(in, null, options);
		             if (in != null) {
		             in.close();
		             }
		  } 
		       
		  catch (IOException e1) {
		             bitmap = null;
		  }
		         return bitmap;               
		 }
			    
			     
			 /**
			  * OpenHttpConnection opens a GET connection and returns the body stream only for HTTP
			  * 200. Any other status, or any exception after the connection object exists, returns
			  * null. Failures in new URL or openConnection propagate as IOException to LoadImage.
			  */
			 private InputStream OpenHttpConnection(String strURL) throws IOException{
		        InputStream inputStream = null;
		        URL url = new URL(strURL);
		        URLConnection conn = url.openConnection();
		                 
		        try{
		         HttpURLConnection httpConn = (HttpURLConnection)conn;
		         httpConn.setRequestMethod("GET");
		         httpConn.connect();
		                  
		         // A non-200 reply returns null, not an error stream.
		         if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
		         inputStream = httpConn.getInputStream();
		         }
		        }
		        catch (Exception ex)
		        {
		        }
		         return inputStream;
		 }
		 
		 
		 View.OnClickListener clickClose = new View.OnClickListener() {
				public void onClick(View v) 
				{
					finish();
				}
			};
			
			/**
			 * A tap opens the cell's link with an ACTION_VIEW intent and then closes the
			 * interstitial. If the slot has no link, the tap does nothing and the activity stays
			 * open.
			 */
			View.OnClickListener clickApp1 = new View.OnClickListener() {
				public void onClick(View v) 
				{
					String url = apriurl[0];
					if (url == null) {
						return;
					}
					Uri uriUrl = Uri.parse(url);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser); 
					finish();	
				}
			};
			
			/**
			 * This listener follows the clickApp1 pattern but reads slot 1, matching the second
			 * top-row icon.
			 */
			View.OnClickListener clickApp2 = new View.OnClickListener() {
				public void onClick(View v) 
				{
					String url = apriurl[1];
					if (url == null) {
						return;
					}
					Uri uriUrl = Uri.parse(url);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser); 
					finish();	
				}
			};
			
			/**
			 * Slot 2 matches the first icon of the bottom row.
			 */
			View.OnClickListener clickApp3 = new View.OnClickListener() {
				public void onClick(View v) 
				{
					String url = apriurl[2];
					if (url == null) {
						return;
					}
					Uri uriUrl = Uri.parse(url);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser); 
					finish();	
				}
			};
			
			/**
			 * Slot 3 matches the second icon of the bottom row.
			 */
			View.OnClickListener clickApp4 = new View.OnClickListener() {
				public void onClick(View v) 
				{
					String url = apriurl[3];
					if (url == null) {
						return;
					}
					Uri uriUrl = Uri.parse(url);
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser); 
					finish();	
				}
			};
}
