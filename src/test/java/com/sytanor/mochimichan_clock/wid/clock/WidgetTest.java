/*
 * Robolectric tests of the widget, with native graphics so pixels can be read. They check that an
 * update broadcast sizes Utils and starts WidgetService, that the service draws and redraws on the
 * minute tick, and that it recovers after a restart. They also check teardown on disable and
 * ClockWidget's hour-to-frame mapping. Statics in Utils, Storage and root._root outlive each test,
 * so the zoom is reset after every one.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sytanor.mochimichan_clock.R;
import com.sytanor.mochimichan_clock.Storage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

	/** The frame of ClockWidget for each hour of the day. */
	static final int[] FRAME_OF_HOUR = { 11, 11, 11, 11, 11, 11, 2, 2, 2, 2, 2, 2, 5, 5, 5, 5, 8, 8,
			8, 8, 11, 11, 11, 11 };

	final Application app = RuntimeEnvironment.getApplication();
	final AppWidgetManager manager = AppWidgetManager.getInstance(app);

	@After
	public void resetZoom() {
		Storage.widgetZoom = 1f;
	}

	void broadcast(String action, int widgetId) {
		// Sends the action straight to WidgetReceiver with one widget id, then drains the main
		// looper so the receiver's work is done before the caller asserts.
		app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, WidgetReceiver.class))
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId }));
		shadowOf(Looper.getMainLooper()).idle();
	}

	int bindWidget(int minWidth, int minHeight) {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, WidgetReceiver.class);
		info.minWidth = minWidth;
		info.minHeight = minHeight;
		// Always binds under id 1, so each test works with a single widget.
		shadowOf(manager).addBoundWidget(1, info);
		return 1;
	}

	Bitmap widgetPicture(int widgetId) {
		// Relies on the view applied for the widget being the ImageView that draw filled.
		ImageView image = (ImageView) shadowOf(manager).getViewFor(widgetId);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void updateSizesTheWidgetFromItsInfoAndZoomAndStartsTheService() {
		// Zoom 1.5 turns the 192 x 160 minimum into 288 x 240 pixels, and ratio 2 means a design
		// width of 144.
		Storage.widgetZoom = 1.5f;
		broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, bindWidget(192, 160));

		assertEquals(288, Utils.screenWidth);
		assertEquals(240, Utils.screenHeight);
		assertEquals(2f, Utils.ratio, 0f);
		assertEquals(WidgetService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		// A widget without provider info takes the design size.
		broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
				shadowOf(manager).createWidget(WidgetReceiver.class, R.layout.widget));
		assertEquals(144, Utils.screenWidth);
		assertEquals(144, Utils.screenHeight);
		assertEquals(1f, Utils.ratio, 0f);
	}

	@Test
	public void serviceDrawsTheCurrentTimeIntoTheWidgetAndAgainOnEachMinute() {
		int widgetId = bindWidget(288, 288);
		broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, widgetId);
		// create registers the tick receiver, and startCommand draws once using the size that the
		// update broadcast set.
		Robolectric.buildService(WidgetService.class).create().startCommand(0, 1);

		Bitmap picture = widgetPicture(widgetId);
		assertEquals(288, picture.getWidth());
		assertEquals(288, picture.getHeight());

		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY);
		int minute = now.get(Calendar.MINUTE);
		ClockWidget clock = root._root.clockWidget;
		assertEquals(FRAME_OF_HOUR[hour], clock._currentframe);
		int[] periodColours = { 0xFFFFE27A, 0xFF7EC8F0, 0xFFF08A3C, 0xFF1F2A5A };
		// Hours 6 to 11 give frame 2, 12 to 15 give 5, 16 to 19 give 8 and the rest give 11;
		// (frame - 1) / 3 maps these to indexes 0 to 3, so hour 14 gives frame 5 and colour index
		// 1.
		assertEquals(periodColours[(FRAME_OF_HOUR[hour] - 1) / 3], picture.getPixel(4, 4));
		ClockDisplay digits = clock.clockLayer;
		// Digit clips show digit n on frame n + 1, so at 14:07 the four frames are 2, 5, 1 and 8.
		assertEquals(hour / 10 + 1, digits.HOUROFDAY01._currentframe);
		assertEquals(hour % 10 + 1, digits.HOUROFDAY02._currentframe);
		assertEquals(minute / 10 + 1, digits.MINUTE01._currentframe);
		assertEquals(minute % 10 + 1, digits.MINUTE02._currentframe);

		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		// draw creates a new Bitmap each time, so a different instance shows that the tick caused
		// a redraw.
		assertNotSame(picture, widgetPicture(widgetId));
	}

	@Test
	public void serviceThatTheSystemRestartsSizesTheWidgetAgainAndDraws() {
		int widgetId = bindWidget(288, 288);
		// A restarted process has lost the size that the last onUpdate set.
		Utils.screenWidth = 0;
		// Because the width is 0, the service's draw calls WidgetReceiver.onUpdate itself before
		// drawing.
		Robolectric.buildService(WidgetService.class).create().startCommand(0, 1);

		assertEquals(288, widgetPicture(widgetId).getWidth());
	}

	@Test
	public void disablingTheWidgetStopsTheServiceWhichStopsListeningToTheClock() {
		ServiceController<WidgetService> service = Robolectric.buildService(WidgetService.class).create();
		assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));

		// The stop request is only recorded, so the test destroys the service itself to check that
		// onDestroy unregisters the tick.
		broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED, 1);
		assertEquals(WidgetService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());

		service.destroy();
		assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
	}

	@Test
	public void eachHourShowsItsPeriodFrameAndLayer() {
		for (int hour = 0; hour < 24; hour++) {
			final int fixedHour = hour;
			// Overriding getHourOfDay fixes the hour, so all 24 hours are checked without the real
			// clock, and exactly one layer must be visible for each frame.
			ClockWidget clock = new ClockWidget() {
				@Override
				public int getHourOfDay() {
					return fixedHour;
				}
			};
			clock.logic(1, 1f);
			int frame = FRAME_OF_HOUR[hour];
			assertEquals("hour " + hour, frame, clock._currentframe);
			assertEquals(frame == 2, clock.morningLayer.visible);
			assertEquals(frame == 5, clock.afternoonLayer.visible);
			assertEquals(frame == 8, clock.eveningLayer.visible);
			assertEquals(frame == 11, clock.nightLayer.visible);
		}
	}
}
