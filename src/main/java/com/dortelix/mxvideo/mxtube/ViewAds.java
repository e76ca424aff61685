/*
 * Shows one full-screen ad from the source named in the "aperto" launch extra. onCreate sets up
 * the MobileCore, AdConfig/Main and AppLovin SDKs, then reads a first-run timestamp from shared
 * preferences. Only once DopoGiorni days have passed since that time, and only for a known source
 * name, does it show an ad; otherwise it finishes. The static Attiva flag is set on create and
 * cleared on early exit or onStop. Touch events reaching the activity close it, and every ad and
 * EULA callback is empty.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mobilcore.MobileCore;
import com.vytifc.cfttgu776498.AdConfig;
import com.vytifc.cfttgu776498.AdListener;
import com.vytifc.cfttgu776498.EulaListener;
import com.vytifc.cfttgu776498.Main;

import java.util.Date;


public class ViewAds extends Activity implements EulaListener,  AdListener  {

    /**
     * Ad source name taken from the "aperto" extra; set to empty when the extras cannot be read.
     */
    private String aperto = "";

    private String configurazione = "com.dortelix.mxvideo.mxtube.cfg";

    /**
     * Static, so it is shared by every instance of this activity and readable from other classes.
     */
    public static boolean Attiva = false;
    private Context ctx;
    private SharedPreferences settings;

    /**
     * First-run time in milliseconds, stored under the "data" key.
     */
    private Long dataatt;
    private Long oggi;

    private int APnumber  = 0;

    private Main main;

    private String MCSUM;

    // Placeholder app id, must stay numeric
    private String APstring = "000000";

    private String MC01;
    private String MC02;
    private String MC03;
    private String MC04;
    private String MC05;
    private String MC06;
    private String MC07;
    private String MC08;
    private String MC09;
    private String MC10;
    private String MC11;
    private String MC12;
    private String MC13;
    private String MC14;
    private String MC15;



    /**
     * Days after the first run before any ad may show.
     */
    private int DopoGiorni = 0;

    private String daysAfterText = "0";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Attiva = true;


        ctx = this;


	// daysAfterText must parse as an int, or onCreate throws before any ad setup.
	DopoGiorni = Integer.parseInt(daysAfterText);

	// MobileCore developer hash, split into pieces (placeholder)
	MC01 = "XX";
	MC02 = "XX";
	MC03 = "XX";
	MC04 = "XX";
	MC05 = "XX";
	MC06 = "XX";
	MC07 = "XX";
	MC08 = "XX";
	MC09 = "XX";
	MC10 = "XX";
	MC11 = "XX";
	MC12 = "XX";
	MC13 = "XX";
	MC14 = "XX";
	MC15 = "X";


	// The fifteen pieces are joined in order into the key given to MobileCore.init, so their order
	// matters.
	MCSUM = MC01  + MC02  + MC03  + MC04  + MC05  + MC06  + MC07  + MC08  + MC09  + MC10  + MC11  + MC12  + MC13  + MC14  + MC15 ;

	MobileCore.init(this, MCSUM , MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);

	APnumber = Integer.parseInt(APstring); 

        AdConfig.setAppId(APnumber);
        AdConfig.setApiKey("YOUR_API_KEY");

        AdConfig.setEulaListener(this);
        AdConfig.setAdListener(this);
        AdConfig.setCachingEnabled(true);
        AdConfig.setPlacementId(0);
        AdConfig.setEulaLanguage(AdConfig.EulaLanguage.ENGLISH);

        // Created only after all AdConfig settings are made, then asked to start a smartwall that
        // the AirPush branch shows later.
        main = new Main(this);

        main.startInterstitialAd(AdConfig.AdType.smartwall);

	AppLovinSdk.initializeSdk( this );

        settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
        dataatt = settings.getLong("data", 0);
	// getLong returns the default 0 when no timestamp is stored, so only the first run records the
	// current time and later runs keep it.
	if (dataatt == 0) {

		Date date = new Date(System.currentTimeMillis());

		settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		dataatt = date.getTime();
		editor.putLong("data", dataatt);
		editor.commit();
	}

	// With DopoGiorni = 2, d = dataatt + 172,800,000 ms; with 0, d equals dataatt.
	Long d = dataatt + (DopoGiorni * 86400000);

        oggi = System.currentTimeMillis();

	if (oggi > d) {

		unlockScreen();
        	// getExtras() is null when the activity is launched without extras, and the catch
        	// turns that into an empty name.
        	try {
            		aperto = getIntent().getExtras().getString("aperto");
        	} catch (Exception ex) {
           		aperto = "";
        	}

		//PRIMA CONTROLLO CHE LA VARIABILE aperto SIA STATA INVIATA
		if (aperto == null || aperto.equals("")) {
            		finish();
        	} else {

        	   // Only these five names lead to an ad; any other name clears Attiva and closes the
        	   // activity.
        	   if (aperto.equals("MioFull") || aperto.equals("MioWall") || aperto.equals("AirPush") || aperto.equals("AppLovin") || aperto.equals("MobileCore")) {

           //IN SECONDO LUOGO CONTROLLO LA VARIABILE aperto- SE è UNO DI QUELLI INVIATI VISUALIZZO LA PUBBLICITA'

		   	try {

		   		unlockScreen();

		   		// The names are distinct, so at most one of the following branches runs.
		   		if (aperto.equals("MioFull")) {

					// Both links are passed on unchanged to the full-screen activity.
					String linkBG = getIntent().getExtras().getString("linkBG");
                    String linkApp = getIntent().getExtras().getString("linkApp");

					// A failure here goes to the outer catch, so no ad is started and the activity
					// stays open.
					Class<?> ourClass = Class.forName("com.dortelix.mxvideo.mxtube.TfFullInterstitial");

			Intent ourIntent = new Intent(getApplicationContext(), ourClass);
          					ourIntent.putExtra("linkBG", linkBG);
                            ourIntent.putExtra("linkApp", linkApp);

			//Chiamiamo startActivity()...
			startActivity(ourIntent);


				}


				if (aperto.equals("MioWall")) {

			Class<?> ourClass = Class.forName("com.dortelix.mxvideo.mxtube.TfWallInterstitial");

			Intent ourIntent = new Intent(getApplicationContext(), ourClass);
          	//Chiamiamo startActivity()...
			startActivity(ourIntent);

				}

				if (aperto.equals("AirPush")) {

					// Failures are swallowed here so they do not reach the outer catch.
					try {
						main.showCachedAd(AdConfig.AdType.smartwall);
					} catch (Exception ex) {
					}


				}

				if (aperto.equals("AppLovin")) {

					// Relies on AppLovinSdk.initializeSdk having run earlier in onCreate.
					AppLovinInterstitialAd.show( this );



				}

				if (aperto.equals("MobileCore")) {

					// Works with the INTERSTITIAL unit given to MobileCore.init above.
					MobileCore.showInterstitial(this, null);
				}

			} catch (Exception ex) {

			}
		} else {

		   	Attiva = false;
			finish();
		   }
		}
	} else {

		Attiva = false;
		finish();
	}

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
	unlockScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
	// Clears the flag whenever the activity stops being visible.
	Attiva = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // Returning true marks the touch as consumed.
        finish();
        return true;
    }


    //FUNZIONI PER LA PUBBLICITA'
    @Override
    public void onAdLoadingListener() {

    }

    @Override
    public void onAdLoadedListener() {

    }

    @Override
    public void onAdExpandedListner() {	

    }


    //FINE PUBBLICITA'


    @Override
    public void optinResult(boolean optinResult) {

    }

    @Override
    public void showingEula() {

    }

    /**
     * The body is empty, so the calls in onCreate and onResume do nothing.
     */
    private void unlockScreen() {
      
    }

	@Override
	public void onAdError(String arg0) {
		
	}

	@Override
	public void onAdClosed() {
		
	}

	@Override
	public void onAdCached(AdConfig.AdType arg0) {
		
	}

	@Override
	public void onAdShowing() {
		
	}

	@Override
	public void onIntegrationError(String arg0) {
		
	}

	@Override
	public void onAdClickedListener() {
		
	}

	@Override
	public void noAdListener() {
		
	}

	@Override
	public void onCloseListener() {
		
	}
}
