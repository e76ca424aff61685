/*
 * Builds a scrolling help screen entirely in code that explains how to start a download from
 * YouTube and links to three other activities. A text button opens WvTheActivity, and two image
 * buttons open TfYTBmessage and TfMPXmessage. Each target class is looked up by name at click
 * time, and a missing class is only logged. Spacing, text size and image height depend on the
 * screen height in pixels, read once in onCreate. The two image listeners are fields that read
 * ctx, which onCreate sets before any click can happen.
 */
package com.dortelix.mxvideo.mxtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;

@SuppressWarnings("deprecation")
public class TfHowToUse extends Activity {
	/**
	 * Set to this activity in onCreate; the image-button listeners build their intents from it.
	 */
	private Context ctx;
	
	private String varNome;
	/**
	 * Instruction text shown under the header, with leading and trailing blank lines for spacing.
	 */
	private String testo = "\n" +
			"Now you will be connected to YouTube,\n"+
			"follow instructions below:\n" +
			"\n1. connect with your Google account;"+
			"\n2. search a video and click on play;"+
			"\n3. the download will start automatically.\n";

	LinearLayout lout;
	InputStream is = null;

	@SuppressLint("SimpleDateFormat") int mAdCount = 0;
	boolean bypass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

        // Screen height in pixels from the default display; it drives every size choice below.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
		
		LinearLayout loutLayout = new LinearLayout(this);
		loutLayout.setOrientation(LinearLayout.VERTICAL);
		loutLayout.setBackgroundColor(Color.parseColor("#0962f4"));
	      
		LinearLayout contentBox = new LinearLayout(this);
		contentBox.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout boxHead = new LinearLayout(this);
		boxHead.setOrientation(LinearLayout.HORIZONTAL);
		// The comparison is strict: a 1280-pixel screen gets 50 px of top padding, while a screen
		// of exactly 800 pixels gets 10.
		if(height>800)
			boxHead.setPadding(0, 50, 0, 0);
		else
			boxHead.setPadding(0, 10, 0, 0);
		boxHead.setGravity(Gravity.CENTER);
	
		ImageView logo = new ImageView(this);
		logo.setPadding(0, 0, 15, 0);
		// The launcher icon is resolved by name in the application's package at runtime rather
		// than through a generated resource id.
		logo.setImageResource(getResources().getIdentifier("ic_launcher", "drawable", getApplication().getPackageName()));
     
		TextView tvTitolo = new TextView(this);
	    tvTitolo.setTextAppearance(this, android.R.style.TextAppearance_Large); 
	    tvTitolo.setTextColor(Color.parseColor("#fcfaf9"));
	    varNome = "MX Tube Free Videos";
	    tvTitolo.setText(varNome);
	      
	    boxHead.addView(logo);
	    boxHead.addView(tvTitolo);
	    
	    contentBox.addView(boxHead);
	      
	      
	    LinearLayout boxDesc = new LinearLayout(this);
	    boxDesc.setOrientation(LinearLayout.VERTICAL);

	    TextView tvDetail = new TextView(this);
	    tvDetail.setText(testo);
		// On screens 480 pixels tall or less, the text keeps the default appearance.
		if(height>480)
		    tvDetail.setTextAppearance(this, android.R.style.TextAppearance_Medium);
	    tvDetail.setTextColor(Color.parseColor("#fcfaf9"));
	    tvDetail.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
	    boxDesc.addView(tvDetail);

	    contentBox.addView(boxDesc);
	    
	    LinearLayout boxYoutube = new LinearLayout(this);
	    boxYoutube.setOrientation(LinearLayout.VERTICAL);
	    boxYoutube.setPadding(30, 10, 30, 10);
	    
	    Button btnYoutube = new Button(this);
   	    btnYoutube.setText("Go to YouTube...");
   	    OnClickListener clickYoutubeButton = new OnClickListener() {
   	        public void onClick(View v) {
   	        	try {
   	        		// The target is resolved by fully qualified name and started from the
   	        		// application context with no extra intent flags.
   	        		Class<?> ourClass = Class.forName("com.dortelix.mxvideo.mxtube.WvTheActivity");
   	        		Intent ourIntent = new Intent(getApplicationContext(), ourClass);
   	        		startActivity(ourIntent);
   	        	} catch (ClassNotFoundException e) {
   	        		e.printStackTrace();
   	        	}
   	        }
   	    };
   	    btnYoutube.setOnClickListener(clickYoutubeButton);
   	    boxYoutube.addView(btnYoutube);
  
   	 	// The empty TextView acts only as a vertical spacer, and only on screens taller than 480
   	 	// pixels.
   	 	if(height>480){
   	    TextView tvy = new TextView(this);
   	    tvy.setText("");
   	    tvy.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
   	    boxYoutube.addView(tvy);
   	    }
   	 
		ImageView btnYoutubeMessage = new ImageView(this);
		btnYoutubeMessage.setImageResource(getResources().getIdentifier("ytb_button", "drawable", getApplication().getPackageName()));
        // The listener fields are assigned during construction, before onCreate runs, so they are
        // already non-null here.
        btnYoutubeMessage.setOnClickListener(clickYTBButton);
        btnYoutubeMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // This call replaces the params set on the line above, so the image is full width and 10%
        // of the screen height; for example, 1920 px gives (int)(192.0) = 192 px.
        btnYoutubeMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(height*0.1)));

        TextView tv = new TextView(this);
   	    tv.setText("");
   	    tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
   	    
		ImageView btnMPXMessage = new ImageView(this);
		btnMPXMessage.setImageResource(getResources().getIdentifier("mpx_button", "drawable", getApplication().getPackageName()));
        btnMPXMessage.setOnClickListener(clickMPXButton);
        btnMPXMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        btnMPXMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(height*0.1)));

        TextView tvPlay = new TextView(this);
        tvPlay.setText("\nThis " +
        		"\"How to use\" page will disappear in the next days, " +
        		"you can find it in \"Settings\" on the next page.");
        tvPlay.setTextColor(Color.parseColor("#fcfaf9"));
        tvPlay.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        
        // The order of addView calls sets the top-to-bottom order inside the vertical contentBox.
        contentBox.addView(boxYoutube);
        contentBox.addView(btnYoutubeMessage);
        contentBox.addView(tv);
        contentBox.addView(btnMPXMessage);
        contentBox.addView(tvPlay);

        // A ScrollView holds a single child, so every section goes inside contentBox.
        ScrollView scrollContent = new ScrollView(this);
        scrollContent.addView(contentBox);
	      
        loutLayout.addView(scrollContent);

        setContentView(loutLayout);
	}

	//link from how to use
	OnClickListener clickYTBButton = new OnClickListener() {
	    public void onClick(View v) {
	    	try {
	 			Class<?> ourClass = Class.forName("com.dortelix.mxvideo.mxtube.TfYTBmessage");
	    		// ctx is read at click time, after onCreate has set it.
	    		Intent ourIntent = new Intent(ctx, ourClass);
				// Launches the screen with FLAG_ACTIVITY_NEW_TASK; TfMPXmessage below is started
				// the same way.
				ourIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(ourIntent);
	    	} catch (ClassNotFoundException e) {
	    		e.printStackTrace();
	    	}
	    }
	};
	
	OnClickListener clickMPXButton = new OnClickListener() {
	    public void onClick(View v) {
	    	try {
	    		Class<?> ourClass = Class.forName("com.dortelix.mxvideo.mxtube.TfMPXmessage");
	    		Intent ourIntent = new Intent(ctx, ourClass);
				ourIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(ourIntent);
	    	} catch (ClassNotFoundException e) {
	    		e.printStackTrace();
	    	}
	    }
	};
	
	/**
	 * These lifecycle overrides only delegate to the superclass.
	 */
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

}
