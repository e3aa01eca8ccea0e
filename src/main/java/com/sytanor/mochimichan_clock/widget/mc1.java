/*
 * Builds a one-frame animation clip with a single mc16 child and forwards each frame step, paint,
 * mask paint and touch event to that child. The constructor creates the child in pv1_0 before
 * init, because init dereferences it.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * 自定义动画
 * 
 */
public class mc1 extends zMovieClip {

	public mc1() {
		_totalframes = 1;
		CID = 98633;
		pv1_0();
		init();
	}

	public root _root = root._root;

	public void pv1_0() {
		int[] mc_1_0_d = new int[] { 1 };
		float[][] mc_1_0_m = new float[][] { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] mc_1_0_a = new int[] { 255 };
		mc_1_0 = new mc16();
		mc_1_0.FormatFrame(mc_1_0_d, mc_1_0_m, mc_1_0_a);
		mc_1_0._parent = this;
	}

	mc16 mc_1_0;

	public void init() {
		mc_1_0.defFlag = 0;
		mc_1_0.init();
		super.init();
	}

	public void setFlag(int Flag) {
		super.setFlag(Flag);
	}

	public void script() {
		switch (_currentframe) {
		default:
			break;
		}
	}

	public int logic(int tFrame, float RATIO) {
		script();
		// script runs before the base logic advances the frame, and the child is then stepped to
		// this clip's current frame.
		int re = super.logic(tFrame, RATIO);
		mc_1_0.logic(_currentframe, RATIO);
		return re;
	}

	/**
	 * Same as logic but without running script.
	 */
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		mc_1_0.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// The child's alpha is this clip's alpha scaled by the caller's: alpha 128 with al 128
			// gives 64 after integer division.
			mc_1_0.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			// Passes this clip's maskMx rather than the incoming m.
			mc_1_0.maskPaint(Can, maskMx);
		}
	}

	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
			// The child gets the event before the base class handles it.
			mc_1_0.onTouchEvent(Event);
		}
		super.onTouchEvent(Event);
	}

}
