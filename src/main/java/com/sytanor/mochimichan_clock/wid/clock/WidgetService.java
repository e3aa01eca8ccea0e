/*
 * A started service that renders the wid.clock root stage into a bitmap and pushes it to every
 * widget of WidgetReceiver. onCreate sets the engine context and builds the stage, and
 * onStartCommand draws at once. A receiver registered for the minute tick draws again until
 * onDestroy unregisters it. Drawing needs the size kept in Utils, which draw rebuilds through
 * WidgetReceiver.onUpdate when it is missing.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sytanor.mochimichan_clock.R;

import cn.zg.graph.libs.zMovieClip;

/**
 * Draws the clock into the widget when started, and again on every minute while it runs.
 */
public class WidgetService extends Service {

	root clip;

	final BroadcastReceiver timeTick = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			draw();
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before any paint, because StaticBitmap decodes every picture through this
		// context.
		zMovieClip.context = this;
		clip = new root();
		registerReceiver(timeTick, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		draw();
		// Asks the system to recreate the service after it is killed; draw uses nothing from the
		// intent, which may then be null.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(timeTick);
		super.onDestroy();
	}

	void draw() {
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		int[] ids = manager.getAppWidgetIds(new ComponentName(this, WidgetReceiver.class));
		// The size is set by WidgetReceiver.onUpdate. A process that the system restarted this
		// sticky service in has lost it, so it is set again; with no widget there is none.
		if (Utils.screenWidth == 0 && ids.length > 0) {
			new WidgetReceiver().onUpdate(this, manager, ids);
		}
		if (Utils.screenWidth == 0) {
			return;
		}
		clip.logic(1, Utils.ratio);
		Bitmap picture = Bitmap.createBitmap(Utils.screenWidth, Utils.screenHeight, Utils.BC8);
		Canvas canvas = new Canvas(picture);
		// Clips paint in design units: with ratio 2, as the tests get for a 288-pixel widget, 144
		// design units fill the bitmap's width.
		canvas.scale(Utils.ratio, Utils.ratio);
		canvas.save();
		clip.paint(canvas, 255);
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget);
		views.setImageViewBitmap(R.id.widget_image, picture);
		manager.updateAppWidget(ids, views);
	}
}
