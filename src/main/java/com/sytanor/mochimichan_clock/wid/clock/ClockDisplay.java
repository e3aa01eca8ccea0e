/*
 * Shows a one-frame clip holding four DigitClip children and one Colon child, each placed by a
 * fixed translation. The constructor builds every child and then calls init(), which resets and
 * initialises each one. On every logic tick each digit clip is sent to a frame taken from
 * zTimer.getByFrame, so the frame it shows follows zTimer rather than this clip's own timeline.
 * paint, maskPaint and onTouchEvent pass work to all five children while visible, then hand over
 * to zMovieClip.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class ClockDisplay extends zMovieClip {
 /**
  * Copied from the static root._root each time an instance is constructed.
  */
 public root _root=root._root;

	Colon colon;
	DigitClip HOUROFDAY02;
	DigitClip HOUROFDAY01;
	DigitClip MINUTE02;
	DigitClip MINUTE01;

	public ClockDisplay() {

		// A single frame, so script() has no frame cases to act on.
		_totalframes = 1;
		CID = 98708;
		this.initColon();
		this.initHourOnes();
		this.initHourTens();
		this.initMinuteOnes();
		this.initMinuteTens();

		// init() uses all five child fields, so it must run after the init* calls above; called
		// earlier it would hit null fields.
		this.init();
	}

	public void initColon() {
		int[] colonFrames = { 1 };
		// Read as a row-major 3x3 matrix, this is unscaled with a translation of (43, 105). The
		// digits sit at y 103 and at x 10, 25, 54 and 69, which puts the colon between HOUROFDAY02
		// and MINUTE01.
		float[][] colonMatrices = { { 1, 0, 43, 0, 1, 105, 0, 0, 1 } };
		int[] colonAlpha = { 255 };
		colon = new Colon();
		colon.FormatFrame(colonFrames, colonMatrices, colonAlpha);
		colon._parent = this;
	}

	public void initHourOnes() {
		int[] HOUROFDAY02_d = { 1 };
		float[][] HOUROFDAY02_m = { { 1, 0, 25, 0, 1, 103, 0, 0, 1 } };
		int[] HOUROFDAY02_a = { 255 };
		HOUROFDAY02 = new DigitClip();
		HOUROFDAY02.FormatFrame(HOUROFDAY02_d, HOUROFDAY02_m, HOUROFDAY02_a);
		HOUROFDAY02._parent = this;
	}

	public void initHourTens() {
		int[] HOUROFDAY01_d = { 1 };
		float[][] HOUROFDAY01_m = { { 1, 0, 10, 0, 1, 103, 0, 0, 1 } };
		int[] HOUROFDAY01_a = { 255 };
		HOUROFDAY01 = new DigitClip();
		HOUROFDAY01.FormatFrame(HOUROFDAY01_d, HOUROFDAY01_m, HOUROFDAY01_a);
		HOUROFDAY01._parent = this;
	}

	public void initMinuteOnes() {
		int[] MINUTE02_d = { 1 };
		float[][] MINUTE02_m = { { 1, 0, 69, 0, 1, 103, 0, 0, 1 } };
		int[] MINUTE02_a = { 255 };
		MINUTE02 = new DigitClip();
		MINUTE02.FormatFrame(MINUTE02_d, MINUTE02_m, MINUTE02_a);
		MINUTE02._parent = this;
	}

	public void initMinuteTens() {
		int[] MINUTE01_d = { 1 };
		float[][] MINUTE01_m = { { 1, 0, 54, 0, 1, 103, 0, 0, 1 } };
		int[] MINUTE01_a = { 255 };
		MINUTE01 = new DigitClip();
		MINUTE01.FormatFrame(MINUTE01_d, MINUTE01_m, MINUTE01_a);
		MINUTE01._parent = this;
	}

	@Override
	public void init() {

		// init Sub Clips
		colon.defFlag = 0;
		colon.init();
		HOUROFDAY02.defFlag = 0;
		HOUROFDAY02.init();
		HOUROFDAY01.defFlag = 0;
		HOUROFDAY01.init();
		MINUTE02.defFlag = 0;
		MINUTE02.init();
		MINUTE01.defFlag = 0;
		MINUTE01.init();

		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		switch (_currentframe) {
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		// script() runs before super.logic, and the children are then ticked with this clip's
		// _currentframe rather than tFrame.
		int re = super.logic(tFrame, RATIO);
		colon.logic(_currentframe, RATIO);
		// The zTimer value plus one becomes the frame to stop on, since frame numbers here start
		// at 1: a value of 0 selects frame 1, and a value of 7 selects frame 8.
		HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10)+1);
		HOUROFDAY02.logic(_currentframe, RATIO);
		HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9)+1);
		HOUROFDAY01.logic(_currentframe, RATIO);
		MINUTE02.gotoAndStop(zTimer.getByFrame(14)+1);
		MINUTE02.logic(_currentframe, RATIO);
		MINUTE01.gotoAndStop(zTimer.getByFrame(13)+1);
		MINUTE01.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		// Updates the children the same way logic() does, but without calling script() first.
		int re = super.logicG(tFrame, RATIO);
		colon.logic(_currentframe, RATIO);
		HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10)+1);
		HOUROFDAY02.logic(_currentframe, RATIO);
		HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9)+1);
		HOUROFDAY01.logic(_currentframe, RATIO);
		MINUTE02.gotoAndStop(zTimer.getByFrame(14)+1);
		MINUTE02.logic(_currentframe, RATIO);
		MINUTE01.gotoAndStop(zTimer.getByFrame(13)+1);
		MINUTE01.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			// Children are painted in this order, so the colon, drawn last, lies over the digits.
			// Each child gets this clip's alpha scaled by the inherited al: alpha 128 with al 128
			// gives 16384 / 255 = 64 after integer division.
			Can.save();
			{
				MINUTE01.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				MINUTE02.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				HOUROFDAY01.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				HOUROFDAY02.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				colon.paint(Can, ((alpha * al) / 255));
			}
		}
		// super.paint runs even when visible is false.
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {

		// super.maskPaint runs before the children, and the children receive the maskMx field
		// rather than the m argument.
		super.maskPaint(Can, m);

		if (visible) {
			colon.maskPaint(Can, maskMx);
			HOUROFDAY02.maskPaint(Can, maskMx);
			HOUROFDAY01.maskPaint(Can, maskMx);
			MINUTE02.maskPaint(Can, maskMx);
			MINUTE01.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		// Children get the event only while visible; super.onTouchEvent is called in either case.
		if(visible){

			colon.onTouchEvent(event);
			
			HOUROFDAY02.onTouchEvent(event);
			
			HOUROFDAY01.onTouchEvent(event);
			
			MINUTE02.onTouchEvent(event);
			
			MINUTE01.onTouchEvent(event);
			
		}
		super.onTouchEvent(event);
	}

}
