package com.dortelix.mxvideo.mxtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.vytifc.cfttgu776498.AdConfig;
import com.vytifc.cfttgu776498.AdListener;
import com.vytifc.cfttgu776498.EulaListener;
import com.vytifc.cfttgu776498.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;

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

public class TfSecond extends Activity implements AdListener, EulaListener{
	
	private static LoadCacheASynch LoadImageinAsync;
	private int drwico;
	private static String configurazione = "com.dortelix.mxvideo.mxtube.cfg";
	private String varNome;
	private int DopoGiorni;
	private Long dataatt;
	private Long oggi;
	private static SharedPreferences settings;
	private String User_Country;
	private static int posiz;
	boolean bypass;
	
	static String[] apriurl;
	private static String[] icone;
	private static String[] titoli;
	private static Float[] voti;
    private static int height;
	
	private static int recdb = 0;
	private static String result = "";
	private static InputStream responseStream = null;
	private static String lnk = "http://www.app-backend.example/twoface/twoface02.php";
	private static String liveapp = "yes";
	private static String urlpkg = "";
	static Context ctx;
    private static LinearLayout contentLayout;
    private static LinearLayout appsLayout;
    LinearLayout lout;
    private static LinearLayout lcont;
	
	private static String testo = "Top apps of the day!";

	
    private int APnumber = 0;
    private String APstring = "000000";
    
	private Main main;
	private String daysAfterText =  "1";
	
	@SuppressLint("SimpleDateFormat")
	int mAdCount=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	
	    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
	        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	        StrictMode.setThreadPolicy(policy);
	    }
	    
		ctx = this; 
		
		DopoGiorni = Integer.parseInt(daysAfterText);
		
		APnumber = Integer.parseInt(APstring);
		AdConfig.setAppId(APnumber); 
		AdConfig.setApiKey("YOUR_API_KEY");
		AdConfig.setEulaListener(this);
		AdConfig.setAdListener(this);
		AdConfig.setCachingEnabled(true);
		AdConfig.setPlacementId(0);
		AdConfig.setEulaLanguage(AdConfig.EulaLanguage.ENGLISH);
         
		main = new Main(this);
		main.start360BannerAd(this);
		main.startInterstitialAd(AdConfig.AdType.smartwall);
         
		try{
			main.showCachedAd(AdConfig.AdType.smartwall);
		} catch(Exception e){      	
		}     
		
		User_Country = "None";
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				return getIpCountry()[1];
			}

			@Override
			protected void onPostExecute(String country) {
				User_Country = country;
			}
		}.execute();
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		height = metrics.heightPixels;
	
		settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);  
	      
		  posiz = settings.getInt("posiz", 0);
		   
		   drwico = getResources().getIdentifier("ic_launcher", "drawable", getApplication().getPackageName());
		   
		   apriurl = new String[4];
		   
		   icone = new String[4];
		   voti = new Float[4];
		   
		   titoli = new String[4];
		   
	      LinearLayout l0 = new LinearLayout(this);
	      l0.setOrientation(LinearLayout.VERTICAL);
	      l0.setBackgroundColor(Color.parseColor("#0962f4"));
	      
	      contentLayout = new LinearLayout(this);
	      contentLayout.setOrientation(LinearLayout.VERTICAL);
	      
	      
	      LinearLayout l1 = new LinearLayout(this); 
	      l1.setOrientation(LinearLayout.HORIZONTAL);
	      
	        if(height > 800){
	      	  l1.setPadding(0, 50, 0, 0);
	          } else { 
	      	  l1.setPadding(0, 10, 0, 0); 
		     }
	      
	      l1.setGravity(Gravity.CENTER);
	      
	      ImageView ic = new ImageView(this);
	      ic.setPadding(0, 0, 15, 0);
       	  ic.setImageResource(getResources().getIdentifier("ic_launcher", "drawable", getApplication().getPackageName()));
       	  
	      TextView tit = new TextView(this);
	      tit.setTextAppearance(this, android.R.style.TextAppearance_Large);
	      tit.setTextColor(Color.parseColor("#fcfaf9"));
	      
	      varNome = "MX Tube Free Videos";
	      
	      tit.setText(varNome);
	      
	      l1.addView(ic);
	      l1.addView(tit);
	  	  
	      contentLayout.addView(l1);
	      
	        appsLayout = new LinearLayout(this); 
	        appsLayout.setOrientation(LinearLayout.VERTICAL);
	        
	        if(height > 800){
	        	appsLayout.setPadding(0, 120, 0, 60);  
	        	} else { 
	        		appsLayout.setPadding(0, 20, 0, 0);  
	        	}
	        

	        
	        contentLayout.addView(appsLayout);
	        
		  TextView space = new TextView(this);
		  space.setText("");
		  space.setGravity(Gravity.CENTER);
	      
      LinearLayout l3 = new LinearLayout(this);
      l3.setOrientation(LinearLayout.VERTICAL);
      l3.setPadding(30, 20, 30, 20);
      
	  l3.addView(space);
	      
	      TfConnection tfc = new TfConnection(ctx);
	  		
			// Check if Internet present
			Boolean isInternetPresent = tfc.isConnectingToInternet();
	      
	      if(isInternetPresent){ 
	      	LoadImageinAsync = new LoadCacheASynch();
	      	LoadImageinAsync.execute();
	      } else {
	      		try{
	      			Toast.makeText(ctx, "Slow or no internet connection", Toast.LENGTH_SHORT).show();
	      		} catch(Exception e) {
	      			
	      		}
	      }
	      
	      
	      Button b1 = new Button(this);
	      b1.setText("Share this app!");
	      
	      View.OnClickListener clickb1 = new View.OnClickListener() {
	              public void onClick(View v)
	              {
	            	  Toast.makeText(ctx, "Thank you for sharing!", Toast.LENGTH_LONG).show();
	            	  String marketWebLink = "http://market.android.com/details?id=com.dortelix.mxvideo.mxtube";
	            	  Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            	  sharingIntent.setType("text/plain");
	            	  sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "MX Tube Free Videos");
	            	  sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "MX Tube Free Videos -> Download and enjoy this app! " + marketWebLink);
	            	  ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	              }
	     };
	      
	      b1.setOnClickListener(clickb1);
	      
	      l3.addView(b1);
          
          Button b3 = new Button(this);
          b3.setText("Open this app...");
          
          View.OnClickListener clickb3 = new View.OnClickListener() {
                  public void onClick(View v)
                  { 
                	    TfConnection tfc = new TfConnection(ctx);
                  		
              			// Check if Internet present
              			Boolean isInternetPresent = tfc.isConnectingToInternet();
              			
              			if(!isInternetPresent){
              				Toast.makeText(ctx, "Please note: this app doesn't work without internet connection.", Toast.LENGTH_LONG).show();
              			}
              			
              			if(liveapp.equals("yes")){
                  		try {
                  			Class ourClass;
                  			
                  			// In these countries the how-to screen is shown until DopoGiorni days after the first launch
                  			if(User_Country.equals("SA") || User_Country.equals("AE") || User_Country.equals("MY") || User_Country.equals("IQ") || User_Country.equals("MA") || User_Country.equals("QA") || User_Country.equals("DZ") || User_Country.equals("PK") || User_Country.equals("DE") || User_Country.equals("IT") || User_Country.equals("FR") || User_Country.equals("ES") || User_Country.equals("BH") || User_Country.equals("IN") || User_Country.equals("ID") || User_Country.equals("PH") || User_Country.equals("BD") || User_Country.equals("KH") || User_Country.equals("TH") || User_Country.equals("EG") || User_Country.equals("BR") || User_Country.equals("MX")){
                  				
                  				settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE); 
                  			    
							      dataatt = settings.getLong("data",0);
							      
							      if(dataatt == 0){
							    	  Date date = new Date(System.currentTimeMillis());
							    	  settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE); 
							    	  SharedPreferences.Editor editor = settings.edit();
							    	  
							    	  dataatt = date.getTime();
							    	  
							    	  editor.putLong("data", dataatt);  
							    	  editor.commit();
									}

							      Long d = dataatt + (DopoGiorni * 86400000);
							      oggi = System.currentTimeMillis();
							      
							      if(oggi > d){
                  					ourClass = Class.forName("com.dortelix.mxvideo.mxtube.WvTheActivity");
                  				} else {
                  					ourClass = Class.forName("com.dortelix.mxvideo.mxtube.TfHowToUse");
                  				}
                  			} else {                
                  				ourClass = Class.forName("com.dortelix.mxvideo.mxtube.folders.FolderActivity");
                  			}
                  			
                  	        Intent ourIntent = new Intent(TfSecond.this.getApplicationContext(), ourClass);
                  	        startActivity(ourIntent);
                  		
                  		} catch (ClassNotFoundException e) {
                  			e.printStackTrace();
                  		}
              			} else  {
			        		 
			        				 AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
			        				 
			        				 builder.setTitle("Upgrade on Google Play")
			        				        .setMessage("This is an old version of the MX Tube Free Videos, which is no longer in use. New improvements are available on Google Play Store. Would you like to install the update now?")
			        				        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			        				            public void onClick(DialogInterface dialog, int which) {
			        				                
			        				                Toast.makeText(ctx, "Thank you for your choice!", Toast.LENGTH_LONG).show();

			        				               
			        				                settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE); 
												      SharedPreferences.Editor editor = settings.edit(); 
												      editor.commit();   
												      
			        								  String url = "http://market.android.com/details?id=" + urlpkg; 
			        								  
			        								  Uri uriUrl = Uri.parse(url); 
			        								  Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl); 
			        								  startActivity(launchBrowser); 
			        				                
			        				                finish();  				                
			        				            }
			        				        })
			        				        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
			        				            public void onClick(DialogInterface dialog, int which) {
			        				                
			        				                Toast.makeText(ctx, "Oh nooo!", Toast.LENGTH_LONG).show();
			        				                
			        				                finish();
			        				            }
			        				        })
			        					   .setIcon(drwico)
			        					   .show();
			        				 
              			}
                  }
         };
          
          b3.setOnClickListener(clickb3);
          
          l3.addView(b3);    
          
          contentLayout.addView(l3); 
          
	        ScrollView sv = new ScrollView(this);
	        sv.addView(contentLayout);
	        
			l0.addView(sv);

			setContentView(l0);
		}
	 
		private static Bitmap LoadImage(String URL, BitmapFactory.Options options)
		{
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
		    }catch (Exception ex){		    	
		    		
		    }
		    
		    return inputStream;
		}
		
		private static String[] getIpCountry(){
		    String[] ret = new String[2];
		    String myCountry = "None"; // Return Countries by ISO 3166 US UK etc or None
		    String myIP = "0.0.0.0";
		    
		    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		        StrictMode.setThreadPolicy(policy);
		    }
		    
		    String result = "";
		    InputStream is = null;
		    
		    try{
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://ip-api.com/json");
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				is = entity.getContent();
			} catch (Exception e) {
			}
			//convert response to string
			try{
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				
				result = sb.toString();
				
			} catch (Exception e) {
			} finally {
				try { is.close(); } catch (Exception e) {}
			}
			
			try{
				JSONObject d = new JSONObject(result);

				myCountry = d.getString("countryCode");
				myIP = d.getString("query");

			} catch (JSONException e) {
			}
			
		    ret[0] = myIP;
		    ret[1] = myCountry;
		    
		    return ret;
		}
	
		static class LoadCacheASynch extends AsyncTask<Void, Void, Void> {

			@Override
			protected Void doInBackground(Void... params) {
			
			try{
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(lnk);
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				 
				responseStream = entity.getContent();
			} catch (Exception e) {
			}
			
			//convert response to string
			try{
				BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				
				result = sb.toString();
				
				} catch (Exception e) {
				} finally {
					try { responseStream.close(); } catch (Exception e) {}
				}
				
				try{
										
					JSONArray jArray = new JSONArray(result);
												
					JSONObject d = jArray.getJSONObject(0);

					urlpkg = d.getString("urlpkg");

				} catch (JSONException e) {
				}
				
				try{
		            
		            JSONArray jArray = new JSONArray(result);
		            
	                JSONObject d = jArray.getJSONObject(0);

	                liveapp = d.getString("liveapp");

	            } catch (JSONException e) {
	            }
				
					try{
						HttpClient httpclient = new DefaultHttpClient();
						HttpPost httppost = new HttpPost("http://www.app-backend.example/miowallicons/conta.php");
						HttpResponse response = httpclient.execute(httppost);
						HttpEntity entity = response.getEntity();
										 
						responseStream = entity.getContent();
					} catch (Exception e) {
					}
					
					//convert response to string
					try{
						BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
						StringBuilder sb = new StringBuilder();
						String line = null;
						
						while ((line = reader.readLine()) != null) {
							sb.append(line + "\n");
						}
						
						result = sb.toString();
						
					} catch (Exception e) {
					} finally {
						try { responseStream.close(); } catch (Exception e) {}
					}
					
					try{
						
						JSONArray jArray = new JSONArray(result);

						JSONObject d = jArray.getJSONObject(0);
						
						recdb = Integer.parseInt(d.getString("rec"));

					} catch (JSONException e) {
					}
					
					lcont = null;
					if(recdb > 3){                                  
						TextView t = new TextView(ctx);
						     if(height > 800){
						    	 t.setPadding(0, 20, 0, 50);
					        } else { 
					       	t.setPadding(0, 5, 0, 5);
					          }
						     
						t.setText(testo);
						
						t.setTextAppearance(ctx, android.R.style.TextAppearance_Medium);
						t.setTextColor(Color.BLACK);
					    t.setGravity(Gravity.CENTER);
					    
					    if(posiz > (recdb - 4)){
					    	posiz = 0;
					    }
					    
					    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					    
						 nameValuePairs.add(new BasicNameValuePair("pos", "" + posiz));
						
						 posiz = posiz + 1; 
						 
						 settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE); 
					      SharedPreferences.Editor editor = settings.edit();  
						    editor.putInt("posiz",posiz);  
						    editor.commit();
						
						try{
							HttpClient httpclient = new DefaultHttpClient();
							HttpPost httppost = new HttpPost("http://www.app-backend.example/miowallicons/importavalori.php");
							
							httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
							HttpResponse response = httpclient.execute(httppost);
							HttpEntity entity = response.getEntity();
											 
							responseStream = entity.getContent();
						} catch (Exception e) {
						}
						
						//convert response to string
						try{
							BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
							StringBuilder sb = new StringBuilder();
							String line = null;
							
							while ((line = reader.readLine()) != null) {
								sb.append(line + "\n");
							}
							
							result = sb.toString();
							
						} catch (Exception e) {
						} finally {
							try { responseStream.close(); } catch (Exception e) {}
						}
						 
                        /** BEGIN JSON **/ 
	                    
	                    try{
				            
				            JSONArray jArray = new JSONArray(result);
				            
			                int count = Math.min(jArray.length(), Math.min(Math.min(titoli.length, icone.length), Math.min(voti.length, apriurl.length)));
			                for (int z = 0; z < count; z++) {
			                
			                    JSONObject d = jArray.getJSONObject(z);
			                    
			                    titoli[z] = d.getString("nomeapp");
			                    icone[z] = d.getString("nomeicon");
			                    voti[z] = Float.parseFloat(d.getString("voto"));
			                    apriurl[z] = d.getString("linkurl");
			                }
		                } catch (JSONException e) {
		                }
	                    /** END JSON **/
			    	   
		                BitmapFactory.Options bmOptions= new BitmapFactory.Options();
		                
		                bmOptions.inSampleSize = 1;
		                
		                ImageView ico1 = new ImageView(ctx);
		                ico1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		                ico1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, (int) (height * 0.1)));
		                
		                ImageView ico2 = new ImageView(ctx);
		                ico2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		                ico2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, (int) (height * 0.1)));
		                
		                Drawable d1;
		                Bitmap b1;
		            
		                if(icone[0] != null && !icone[0].equals("")){
		            		b1 = LoadImage(icone[0] , bmOptions); 
		            		d1 = new BitmapDrawable(ctx.getResources(), b1);
		            		ico1.setImageDrawable(d1);
		            	}
		            	
		                Drawable d2;
		            	Bitmap b2;
		            	
		            	if(icone[1] != null && !icone[1].equals("")){
		            		b2 = LoadImage(icone[1] , bmOptions); 
		            		d2 = new BitmapDrawable(ctx.getResources(), b2);		            		
		            		ico2.setImageDrawable(d2);
		                }
		            	
		    	        lcont = new LinearLayout(ctx); 
		    	        lcont.setOrientation(LinearLayout.VERTICAL);
		    	        
	                    lcont.setBackgroundColor(Color.WHITE);
	                    
		                LinearLayout lr1 = new LinearLayout(ctx); 
		                lr1.setOrientation(LinearLayout.HORIZONTAL);
		                
		                LinearLayout lr11 = new LinearLayout(ctx); 
		                lr11.setOrientation(LinearLayout.VERTICAL);
		                lr11.setGravity(Gravity.CENTER);
		                lr11.setPadding(0, 15, 0, 15);
		                LinearLayout.LayoutParams params1 = 
		                	      new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		                	      params1.weight = 0.5f;
		                	      lr11.setLayoutParams(params1); 
		                
		                LinearLayout lr12 = new LinearLayout(ctx); 
		                lr12.setOrientation(LinearLayout.VERTICAL);
		                lr12.setGravity(Gravity.CENTER);
		                lr12.setPadding(0, 15, 0, 15);
		                lr12.setLayoutParams(params1);
		                
		    				
		   				ico1.setOnClickListener(new View.OnClickListener() 
		   				 {
		   				    public void onClick(View v) 
		   				    {   
		   				    	String url = apriurl[0]; 
		   				    	if (url == null) {
		   				    		return;
		   				    	}
		   				 	    Uri uriUrl = Uri.parse(url); 
		   				 	    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl); 
		   				 	    
		   				 	    ctx.startActivity(launchBrowser);
		   				 	    ((Activity)ctx).finish();
		   					  }
		   			    });
		   				 
		   				ico2.setOnClickListener(new View.OnClickListener() 
		   				 {
		   				    public void onClick(View v) 
		   				    {   
		   				    	String url = apriurl[1]; 
		   				    	if (url == null) {
		   				    		return;
		   				    	}
		   				 	    Uri uriUrl = Uri.parse(url); 
		   				 	    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl); 
		   				 	    
		   				 	    ctx.startActivity(launchBrowser);
		   				 	    ((Activity)ctx).finish();
		   					  }
		   				});
		                
		                TextView tit1 = new TextView(ctx);
	                	TextView tit2 = new TextView(ctx);
	                	
	                	tit1.setGravity(Gravity.CENTER);
	                	tit2.setGravity(Gravity.CENTER);
	                	
	                	tit1.setTextColor(Color.BLACK);
	                	tit2.setTextColor(Color.BLACK);
	                	
	                	tit1.setText(titoli[0]);
	                	tit2.setText(titoli[1]);
	                	
	            		TextView free1 = new TextView(ctx);
	            		TextView free2 = new TextView(ctx);
	            		
		                free1.setGravity(Gravity.CENTER);
		                free2.setGravity(Gravity.CENTER);
		                
		                free1.setTextColor(Color.parseColor("#007700"));
		                free2.setTextColor(Color.parseColor("#007700"));
		                
		                free1.setText("FREE Download");
		                free2.setText("FREE Download");
	                	
	                	RatingBar bar1 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
	                	RatingBar bar2 = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);

	                	bar1.setNumStars(5);	
	                	bar2.setNumStars(5);	
	                	
	                	try{
	                		bar1.setRating(voti[0]);
	                		bar2.setRating(voti[1]);
	                	} catch(Exception ex){
	                	}
	                	
	                	bar1.setLayoutParams(new LayoutParams(
		                           LayoutParams.WRAP_CONTENT,
		                           LayoutParams.WRAP_CONTENT ));
	                	
		                bar2.setLayoutParams(new LayoutParams(
		                           LayoutParams.WRAP_CONTENT,
		                           LayoutParams.WRAP_CONTENT ));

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
		                
	                	lcont.addView(t);
	                	lcont.addView(lr1);
	                	
	            	}
				return null;
			}

			@Override
		    protected void onPostExecute(Void result) {
		            // lcont is only built when the server reports enough apps
		            if (lcont != null) {
		                appsLayout.addView(lcont);
		            }

		    }
		}
    
    @Override
	protected void onPause() {
	super.onPause();
	}

	@Override
	protected void onResume() {
	super.onResume();
	}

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

	@Override
	public void optinResult(boolean arg0) {
	}
	
	@Override
	public void showingEula() {
	
	}

	@Override
	public void noAdListener() {	
	}

	@Override
	public void onAdCached(AdConfig.AdType arg0) {
	}

	@Override
	public void onAdClickedListener() {
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdError(String arg0) {
	}

	@Override
	public void onAdExpandedListner() {
	}

	@Override
	public void onAdLoadedListener() {
	}

	@Override
	public void onAdLoadingListener() {
	}

	@Override
	public void onAdShowing() {	
	}

	@Override
	public void onCloseListener() {
	}

	@Override
	public void onIntegrationError(String arg0) {
	}
}
