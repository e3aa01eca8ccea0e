/*
 * The five-frame settings stage with two children, settingsPanel at the origin and hourClock
 * shifted down, both present on every frame. Each logic pass runs the frame script first, then the
 * engine's playhead step, then the children for the current frame. Paint draws the panel first and
 * the clock over it, while touches reach hourClock before settingsPanel.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * The settings screen's stage: the settings panel, with the time-of-day clock below its rows. It
 * stops on frame 1; the help button sends it to frame 5.
 */
public class root extends zMovieClip {
	public static root _root;

	HourClockClip hourClock;
	SettingsPanelClip settingsPanel;

	public root() {
		_root = this;
		_totalframes = 5;
		CID = 98630;
		setupHourClock();
		setupSettingsPanel();
		this.init();
	}

	public void setupHourClock() {
		{
			int tmp_fr[] = { 1, 1, 1, 1, 1 };
			// The sixth value, the vertical translation of a row-major 3x3 matrix, moves the clock
			// 240 design units down; the panel's matrix below is the identity.
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 0.000000f, 0.000000f,
					1.000000f, 240.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			hourClock = new HourClockClip();
			hourClock.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
			hourClock._parent = this;
		}
	}

	public void setupSettingsPanel() {
		{
			int tmp_fr[] = { 1, 1, 1, 1, 1 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 0.000000f, 0.000000f,
					1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			settingsPanel = new SettingsPanelClip();
			settingsPanel.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
			settingsPanel._parent = this;
		}
	}

	@Override
	public void init() {
		hourClock.defFlag = 0;
		hourClock.init();
		settingsPanel.defFlag = 0;
		settingsPanel.init();
		super.init();
	}

	@Override
	public void script() {
		switch (_currentframe) {
		case 1:
			// Frame 1 stops, so the screen stays there until something moves the playhead; the
			// other frames have no script.
			stop();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		this.script();
		int re = super.logic(tFrame, RATIO);
		hourClock.logic(_currentframe, RATIO);
		settingsPanel.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			settingsPanel.paint(Can, alpha * al / 255);
			Can.save();
			hourClock.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			hourClock.maskPaint(Can, maskMx);
			settingsPanel.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			hourClock.onTouchEvent(event);
			settingsPanel.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
