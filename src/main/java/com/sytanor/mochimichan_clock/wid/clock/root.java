/*
 * The widget's one-frame stage, holding a single ClockWidget placed with the identity matrix. It
 * publishes itself in the static _root before building the child. It then forwards logic, paint,
 * mask and touch to that child, either before or after the engine's own handling.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * The widget's stage: one frame holding the clock widget.
 */
public class root extends zMovieClip {
	public static root _root;

	ClockWidget clockWidget;

	public root() {
		// Set first so clips built inside this constructor can read it; each new root replaces the
		// one before.
		_root = this;
		_totalframes = 1;
		CID = 98706;
		this.initClockWidget();
		this.init();
	}

	public void initClockWidget() {
		int[] clockWidgetFrames = { 1 };
		float[][] clockWidgetMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] clockWidgetAlpha = { 255 };
		clockWidget = new ClockWidget();
		clockWidget.FormatFrame(clockWidgetFrames, clockWidgetMatrices, clockWidgetAlpha);
		clockWidget._parent = this;
	}

	@Override
	public void init() {
		clockWidget.defFlag = 0;
		clockWidget.init();
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		int re = super.logic(tFrame, RATIO);
		clockWidget.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			clockWidget.paint(Can, ((alpha * al) / 255));
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		// Runs first so that maskMx holds this clip's mask matrix before the child builds on it.
		super.maskPaint(Can, m);
		if (visible) {
			clockWidget.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			clockWidget.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
