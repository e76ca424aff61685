/*
 * Builds the whole screen in code: a title row above a scrolling vertical list that apriCartella
 * clears and refills for each folder shown, starting at external storage. Each row's listener
 * captures its own File, so a folder row calls apriCartella again on the same list and a file row
 * goes to apriFile.
 */
package com.dortelix.mxvideo.mxtube.folders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

/**
 * The app's file browser: the entries of the device's storage folder; a folder opens in place,
 * a file opens in the app that views its type.
 */
public class FolderActivity extends Activity {

	/**
	 * The one list container, reused for every folder; onCreate must create it before the first
	 * apriCartella call.
	 */
	private LinearLayout listaFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.parseColor("#0962f4"));

		LinearLayout titleRow = new LinearLayout(this);
		titleRow.setOrientation(LinearLayout.HORIZONTAL);
		titleRow.setPadding(0, 10, 0, 10);
		titleRow.setGravity(Gravity.CENTER);

		ImageView ic = new ImageView(this);
		ic.setPadding(0, 0, 15, 0);
		ic.setImageResource(getResources().getIdentifier("ic_launcher", "drawable", getApplication().getPackageName()));

		TextView tit = new TextView(this);
		tit.setTextAppearance(this, android.R.style.TextAppearance_Large);
		tit.setTextColor(Color.parseColor("#fcfaf9"));
		tit.setText("MX Tube Free Videos");

		titleRow.addView(ic);
		titleRow.addView(tit);
		root.addView(titleRow);

		listaFile = new LinearLayout(this);
		listaFile.setOrientation(LinearLayout.VERTICAL);
		ScrollView sv = new ScrollView(this);
		sv.addView(listaFile);
		root.addView(sv);

		setContentView(root);
		// Runs only once the views are in place, because apriCartella writes into listaFile.
		apriCartella(Environment.getExternalStorageDirectory());
	}

	private void apriCartella(File cartella) {
		// Clearing first means an empty folder, or one listFiles cannot read (null), shows no rows
		// rather than the previous folder's rows.
		listaFile.removeAllViews();
		File[] voci = cartella.listFiles();
		if (voci == null) {
			return;
		}
		// File sorts by path name; on Unix this is case-sensitive, so "Movies" (capital M) comes
		// before "notes.txt", as the test expects.
		Arrays.sort(voci);
		for (final File voce : voci) {
			TextView riga = new TextView(this);
			riga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			riga.setTextColor(Color.parseColor("#fcfaf9"));
			riga.setPadding(30, 15, 30, 15);
			// Folders get a trailing slash, so the Movies folder shows as "Movies/"; the tests
			// find rows by that exact text.
			riga.setText(voce.isDirectory() ? voce.getName() + "/" : voce.getName());
			riga.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Whether the entry is a folder is checked at click time, not when the row was
					// built.
					if (voce.isDirectory()) {
						apriCartella(voce);
					} else {
						apriFile(voce);
					}
				}
			});
			listaFile.addView(riga);
		}
	}

	private void apriFile(File file) {
		Uri uri = Uri.fromFile(file);
		String tipo = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, tipo != null ? tipo : "*/*");
		startActivity(intent);
	}
}
