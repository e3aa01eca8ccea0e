/*
 * Robolectric tests of the settings screen as the launcher opens it. They cover what it draws for
 * the current hour, what taps on its buttons do, when a press and a release count as a tap, and
 * whether three Utils classes compute the same page index. Touches are given in design coordinates
 * and scaled to view pixels, and analytics are read back from log lines tagged GA.
 */
package com.sytanor.mochimichan_clock.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingScreenTest {

	SettingActivity activity;
	Bitmap screen;

	/** Starts the settings screen as the launcher does and draws it once. */
	@Before
	public void showTheSettingScreen() {
		// setup drives the activity to resumed and visible, so the view is laid out and
		// onSizeChanged has set Utils.ratio before the screen is drawn.
		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		SettingView view = Utils.settingView;
		screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
	}

	/** A touch at a point of the 720 x 1130 design, in the view's pixels. */
	void touch(int action, float x, float y) {
		// For example, with ratio 1.5 the design point (360, 200) becomes (540, 300).
		Utils.settingView.dispatchTouchEvent(
				MotionEvent.obtain(0, 0, action, x * Utils.ratio, y * Utils.ratio, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	List<ShadowLog.LogItem> analytics() {
		return ShadowLog.getLogsForTag("GA");
	}

	@Test
	public void screenShowsThePictureOfTheCurrentHour() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// The same hour ranges as the widget: 6 to 11 give frame 2, 12 to 15 give 5, 16 to 19 give
		// 8, and the rest give 11.
		int frame = hour >= 6 && hour <= 11 ? 2 : hour >= 12 && hour <= 15 ? 5
				: hour >= 16 && hour <= 19 ? 8 : 11;
		assertEquals(frame, root._root.hourClock._currentframe);
		int[] pictureColours = { 0xFFFFE27A, 0xFF7EC8F0, 0xFFF08A3C, 0xFF1F2A5A };
		// Reads the drawn colour at design point (360, 600), scaled to pixels, and indexes the
		// expected colour by period as the widget test does.
		assertEquals(pictureColours[(frame - 1) / 3],
				screen.getPixel((int) (360 * Utils.ratio), (int) (600 * Utils.ratio)));
	}

	@Test
	public void tapOnTheMailButtonWritesTheContactMail() {
		tap(360, 200);

		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:info@support.example", mail.getDataString());
		assertEquals("【もちみちゃん時計ウィジェット】お問い合わせ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("下記の項目に沿ってお書き下さい。"));
		assertEquals("Setting/button/info_mail", analytics().get(0).msg);
		// The mail tap leaves the stage on its stopped first frame.
		assertEquals(1, root._root._currentframe);
	}

	@Test
	public void tapOnTheHelpButtonGoesToTheHelpFrame() {
		tap(360, 120);

		assertEquals(5, root._root._currentframe);
		assertEquals("Setting/button/info_help", analytics().get(0).msg);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void onlyAPressAndReleaseOnTheSameButtonIsATap() {
		// A press on mail released over (360, 600), a release with no press, and a press on mail
		// released on help must all do nothing, as must a full tap at (360, 600).
		touch(MotionEvent.ACTION_DOWN, 360, 200);
		touch(MotionEvent.ACTION_UP, 360, 600);
		touch(MotionEvent.ACTION_UP, 360, 200);
		touch(MotionEvent.ACTION_DOWN, 360, 200);
		touch(MotionEvent.ACTION_UP, 360, 120);
		tap(360, 600);

		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(analytics().isEmpty());
		assertEquals(1, root._root._currentframe);
	}

	@Test
	public void screenIndexCountsLauncherPagesAroundFifteen() {
		float[] offsets = { 0f, 0.25f, 0.5f, 0.75f };
		for (int page = 0; page < offsets.length; page++) {
			Utils.xOffsetStep = 0.25f;
			Utils.xOffset = offsets[page];
			com.sytanor.mochimichan_clock.wid.clock.Utils.xOffsetStep = 0.25f;
			com.sytanor.mochimichan_clock.wid.clock.Utils.xOffset = offsets[page];
			com.sytanor.mochimichan_clock.sht.st01004.Utils.xOffsetStep = 0.25f;
			com.sytanor.mochimichan_clock.sht.st01004.Utils.xOffset = offsets[page];
			// With a step of 0.25, the offsets 0 to 0.75 are pages 0 to 3, which all three Utils
			// classes must report as 13 to 16.
			assertEquals(13 + page, Utils.getScreenIndex(), 0f);
			assertEquals(13 + page, com.sytanor.mochimichan_clock.wid.clock.Utils.getScreenIndex(), 0f);
			assertEquals(13 + page, com.sytanor.mochimichan_clock.sht.st01004.Utils.getScreenIndex(), 0f);
		}
	}
}
