/*
 * Shows a clock face over one of four background images chosen by the hour of day, as a 13-frame
 * clip that parks itself on one frame. On each tick, logic runs script first. On most frames
 * script stops the clip and jumps to frame 2, 5, 8 or 11, depending on getHourOfDay. The frame
 * tables built in the setup methods make each background layer visible on one run of frames (1–4,
 * 5–7, 8–10 and 11–13), so the landing frame decides which layer shows. The children are then
 * advanced to this clip's current frame and painted back to front with the clock face on top. Only
 * the clock face takes mask painting and touches.
 */
package com.sytanor.mochimichan_clock.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.wid.clockface.TimeDisplay;
import com.sytanor.mochimichan_clock.widget.StaticBitmap;
import com.sytanor.mochimichan_clock.widget.root;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class HourFrameClip extends zMovieClip {

	/**
	 * Clock face child. Its frame table is 1 on all 13 frames, so it is drawn over whichever
	 * background the current frame selects.
	 */
	TimeDisplay clockFace;

	public root _root = root._root;

	/**
	 * The four background layers have frame tables that do not overlap and together cover frames 1
	 * to 13, so each frame marks exactly one layer as on.
	 */
	zBitmap bgLayer0 = new zBitmap("bi11");
	zBitmap bgLayer1 = new zBitmap("bi12");
	zBitmap bgLayer2 = new zBitmap("bi13");
	zBitmap bgLayer3 = new zBitmap("bi14");

	public HourFrameClip() {
		this._totalframes = 13;
		this.CID = 98612;

		// The children are built before init, because init sets defFlag on each child and calls
		// its init, and would hit a null clockFace otherwise.
		setupClockFace();
		setupBgLayer0();
		setupBgLayer1();
		setupBgLayer2();
		setupBgLayer3();

		init();
	}

	/**
	 * 時計の図形のセットアップ
	 */
	public void setupClockFace() {
		// フレーム番号
		int[] frames = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// トランスフォーム　{1列複数}
		float[][] matrix = { { 1.0f, 0.0f, 4.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		// アルファ
		int[] alphas = { 255 };

		// Unlike the backgrounds, the clock face is created here rather than at the field, and it
		// is linked back to this clip as its parent.
		clockFace = new TimeDisplay();
		clockFace.FormatFrame(frames, matrix, alphas);
		clockFace._parent = this;
	}

	/**
	 * 背景画像の表示レイヤ0(6時〜11時)
	 */
	public void setupBgLayer0() {
		// フレーム番号
		int[] frames = { 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		// トランスフォーム　{1列複数}
		float[][] matrix = { { 1.0f, 0.0f, 151.0f, 0.0f, 1.0f, 143.0f, 0.0f,
				0.0f, 1.0f } };
		// アルファ
		int[] alphas = { 255 };

		bgLayer0.FormatFrame(frames, matrix, alphas);
	}

	/**
	 * 背景画像の表示レイヤ1(12時〜15時)
	 */
	public void setupBgLayer1() {
		// フレーム番号
		int[] frames = { 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0 };
		// トランスフォーム　{1列複数}
		float[][] matrix = { { 1.0f, 0.0f, 151.0f, 0.0f, 1.0f, 143.0f, 0.0f,
				0.0f, 1.0f } };
		// アルファ
		int[] alphas = { 255 };

		bgLayer1.FormatFrame(frames, matrix, alphas);
	}

	/**
	 * 背景画像の表示レイヤ2(16時〜19時)
	 */
	public void setupBgLayer2() {
		// フレーム番号
		int[] frames = { 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0 };
		// トランスフォーム　{1列複数}
		float[][] matrix = { { 1.0f, 0.0f, 151.0f, 0.0f, 1.0f, 143.0f, 0.0f,
				0.0f, 1.0f } };
		// アルファ
		int[] alphas = { 255 };

		bgLayer2.FormatFrame(frames, matrix, alphas);
	}

	/**
	 * 背景画像表示のレイヤ3(20時〜5時)
	 */
	public void setupBgLayer3() {
		// フレーム番号
		int[] frames = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1 };
		// トランスフォーム　{1列複数}
		float[][] matrix = { { 1.0f, 0.0f, 151.0f, 0.0f, 1.0f, 143.0f, 0.0f,
				0.0f, 1.0f } };
		// アルファ
		int[] alphas = { 255 };

		bgLayer3.FormatFrame(frames, matrix, alphas);
	}

	@Override
	public void init() {
		// The clock face gets defFlag 0 while every background gets 3. super.init runs only after
		// all five children are initialised.
		clockFace.defFlag = 0;
		clockFace.init();
		bgLayer0.defFlag = 3;
		bgLayer0.init();
		bgLayer1.defFlag = 3;
		bgLayer1.init();
		bgLayer2.defFlag = 3;
		bgLayer2.init();
		bgLayer3.defFlag = 3;
		bgLayer3.init();

		super.init();
	}

	@Override
	public void setFlag(int p) {
		super.setFlag(p);
	}
	
	@Override
	public void script() {
		// Frames 3, 6, 9 and 12 have no case and do nothing here. Every other frame reruns the
		// hour routing, so a parked landing frame moves as soon as the hour falls in another
		// range.
		switch (_currentframe) {
		case 1:

			routeByHour1();

			break;

		case 2:

			routeByHour2();

			break;

		case 4:

			routeByHour4();

			break;

		case 5:

			routeByHour5();

			break;

		case 7:

			routeByHour7();

			break;

		case 8:

			routeByHour8();

			break;

		case 10:

			routeByHour10();

			break;

		case 11:

			routeByHour11();

			break;

		case 13:

			routeByHour13();

			break;
		}

	}

	@Override
	public int logic(int tFrame, float RATIO) {

		// script runs before super.logic. The children below are advanced with _currentframe as it
		// stands after both calls, so they follow any jump made by the routing.
		script();
		int re = super.logic(tFrame, RATIO);

		clockFace.logic(_currentframe, RATIO);
		bgLayer0.logic(_currentframe, RATIO);
		bgLayer1.logic(_currentframe, RATIO);
		bgLayer2.logic(_currentframe, RATIO);
		bgLayer3.logic(_currentframe, RATIO);

		return re;

	}

	@Override
	public int logicG(int tFrame, float RATIO) {

		// Unlike logic, logicG does not call script, so no hour routing happens on this path; it
		// only advances this clip and its children.
		int re = super.logicG(tFrame, RATIO);

		clockFace.logic(_currentframe, RATIO);
		bgLayer0.logic(_currentframe, RATIO);
		bgLayer1.logic(_currentframe, RATIO);
		bgLayer2.logic(_currentframe, RATIO);
		bgLayer3.logic(_currentframe, RATIO);

		return re;

	}


	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			// Backgrounds are drawn from layer 3 down to layer 0 and the clock face last, which
			// keeps it on top. A layer's bitmap is fetched by name only while that layer is
			// visible.
			if (bgLayer3.visible) bgLayer3.bitmap = StaticBitmap.getBitmap(bgLayer3.mName);
			Can.save();
			// Child alpha is this clip's alpha scaled by al in integer math. For example, alpha
			// 255 and al 128 give 255*128/255 = 128.
			bgLayer3.paint(Can, alpha * al / 255);
			if (bgLayer2.visible) bgLayer2.bitmap = StaticBitmap.getBitmap(bgLayer2.mName);
			Can.save();
			bgLayer2.paint(Can, alpha * al / 255);
			if (bgLayer1.visible) bgLayer1.bitmap = StaticBitmap.getBitmap(bgLayer1.mName);
			Can.save();
			bgLayer1.paint(Can, alpha * al / 255);
			if (bgLayer0.visible) bgLayer0.bitmap = StaticBitmap.getBitmap(bgLayer0.mName);
			Can.save();
			bgLayer0.paint(Can, alpha * al / 255);
			Can.save();
			clockFace.paint(Can, alpha * al / 255);
		}

		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (!visible) return;

		// Only the clock face is mask painted, and it uses maskMx rather than the matrix m passed
		// in.
		clockFace.maskPaint(Can, maskMx);

	}

	/* 振り分け */
	public void routeByHour1() {
		// Stops playback, then picks the landing frame: hours 6–11 go to 2, 12–15 to 5, 16–19 to
		// 8, and 0–5, 20–23 and anything else to 11. For example, hour 14 fails the first two
		// tests, passes the third and lands on frame 5, where only bgLayer1's table is 1.
		stop();
		// A value outside every listed range, such as one between 5 and 6 or above 23, also falls
		// through to frame 11.
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour2() {
		// Same routing as routeByHour1; each routed frame in script calls its own copy.
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour4() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour5() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour7() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour8() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour10() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour11() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	public void routeByHour13() {
		stop();
		if (getHourOfDay() >= 0.0f && getHourOfDay() <= 5.0f) gotoAndStop(11);
		else if (getHourOfDay() >= 6.0f && getHourOfDay() <= 11.0f) gotoAndStop(2);
		else if (getHourOfDay() >= 12.0f && getHourOfDay() <= 15.0f) gotoAndStop(5);
		else if (getHourOfDay() >= 16.0f && getHourOfDay() <= 19.0f) gotoAndStop(8);
		else if (getHourOfDay() >= 20.0f && getHourOfDay() <= 23.0f) gotoAndStop(11);
		else gotoAndStop(11);
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches reach the clock face only while this clip is visible, but super gets the event
		// either way.
		if (visible) {
			clockFace.onTouchEvent(event);
		}

		super.onTouchEvent(event);
	}
}
