/*
 * This home-screen widget provider points each placed widget's image at a pending intent that
 * opens TfFirst in a new task.
 */
package com.dortelix.mxvideo.mxtube;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

public class TfWidget extends AppWidgetProvider {

	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		// Every widget gets an identical intent with request code 0, so FLAG_UPDATE_CURRENT
		// refreshes one shared PendingIntent instead of creating one per widget.
		for (int appId: appWidgetIds)
		{
			
			Intent intent = new Intent(context, TfFirst.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
			PendingIntent pendIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			views.setOnClickPendingIntent(R.id.widget_image, pendIntent);
			appWidgetManager.updateAppWidget(appId, views);
			
		}
		
	}
}
