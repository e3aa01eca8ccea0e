/*
 * Ties the home-screen widget lifecycle to WidgetService: every broadcast it receives starts the
 * service, and disabling the last widget stops it. On update it sizes the widget from the
 * provider's minimum dimensions scaled by Storage.getWidgetZoom and writes the size and scale into
 * Utils' static fields before starting the service.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.sytanor.mochimichan_clock.Storage;

public class WidgetReceiver extends AppWidgetProvider {

	public static final String tag = "WidgetReceiver";

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context mContext) {
		Intent mIntent = new Intent(mContext, WidgetService.class);

		mContext.stopService(mIntent);
		super.onDisabled(mContext);
	}

	@Override
	public void onEnabled(Context mContext) {

		super.onEnabled(mContext);
	}

	@Override
	public void onReceive(Context mContext, Intent mIntent) {

		// Runs for every broadcast, before super dispatches to onUpdate or onDisabled, so a
		// disable broadcast starts the service and onDisabled then stops it.
		Intent intent = new Intent(mContext, WidgetService.class);

		mContext.startService(intent);
		super.onReceive(mContext, mIntent);
	}

	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		new Storage();

		// Only the first id is used for sizing; an empty array would throw here.
		AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetIds[0]);

		if (awpi != null) {
			Utils.screenHeight = (int)(awpi.minHeight * Storage.getWidgetZoom());
			Utils.screenWidth = (int)(awpi.minWidth * Storage.getWidgetZoom());
		} else {
			Utils.screenHeight = (int)Utils.FLA_Height;
			Utils.screenWidth = (int)Utils.FLA_Width;
		}

		// With the 144 fallback this yields 1.0.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		
		Intent mIntent = new Intent(mContext, WidgetService.class);

		mContext.startService(mIntent);
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}

}
