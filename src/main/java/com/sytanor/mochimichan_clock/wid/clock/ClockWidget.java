/*
 * Moves a 13-frame timeline to a frame chosen from getHourOfDay(), and holds a ClockDisplay plus
 * four time-of-day layers as children. Each time-of-day layer's frame table holds 1 on its own run
 * of frames: MorningLayer 1–4, AfternoonLayer 5–7, EveningLayer 8–10 and NightLayer 11–13. The
 * clock layer holds 1 on all 13 frames. On each logic tick, script() runs the pickFrameOnFrame
 * method for the current frame, which stops the timeline and jumps to 2, 5, 8 or 11. The children
 * are then ticked, painted, masked and sent touches in fixed orders.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ClockWidget extends zMovieClip {
 public root _root=root._root;

	ClockDisplay clockLayer;
	MorningLayer morningLayer;
	AfternoonLayer afternoonLayer;
	EveningLayer eveningLayer;
	NightLayer nightLayer;

	public ClockWidget() {

		// 13 frames, matching the length of every frame table built by the init* methods below.
		_totalframes = 13;
		CID = 98707;
		this.initClockLayer();
		this.initMorningLayer();
		this.initAfternoonLayer();
		this.initEveningLayer();
		this.initNightLayer();

		// Must follow the five init* calls, because init() uses every child field.
		this.init();
	}

	public void initClockLayer() {
		// One entry per parent frame, all 1, unlike the four time-of-day layers, whose tables hold
		// 1 only on their own run of frames.
		int[] clockLayerFrames = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// An identity matrix, as for the other four layers, so each layer is placed at this clip's
		// origin.
		float[][] clockLayerMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] clockLayerAlpha = { 255 };
		clockLayer = new ClockDisplay();
		clockLayer.FormatFrame(clockLayerFrames, clockLayerMatrices,
				clockLayerAlpha);
		clockLayer._parent = this;
	}

	public void initMorningLayer() {
		// 1 on frames 1–4 only. Hours 6 to 11 send the timeline to frame 2, inside this run.
		int[] morningLayerFrames = { 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		float[][] morningLayerMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] morningLayerAlpha = { 255 };
		morningLayer = new MorningLayer();
		morningLayer.FormatFrame(morningLayerFrames, morningLayerMatrices,
				morningLayerAlpha);
		morningLayer._parent = this;
	}

	public void initAfternoonLayer() {
		// 1 on frames 5–7. Hours 12 to 15 send the timeline to frame 5.
		int[] afternoonLayerFrames = { 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0 };
		float[][] afternoonLayerMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] afternoonLayerAlpha = { 255 };
		afternoonLayer = new AfternoonLayer();
		afternoonLayer.FormatFrame(afternoonLayerFrames,
				afternoonLayerMatrices, afternoonLayerAlpha);
		afternoonLayer._parent = this;
	}

	public void initEveningLayer() {
		// 1 on frames 8–10. Hours 16 to 19 lead to frame 8.
		int[] eveningLayerFrames = { 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0 };
		float[][] eveningLayerMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] eveningLayerAlpha = { 255 };
		eveningLayer = new EveningLayer();
		eveningLayer.FormatFrame(eveningLayerFrames, eveningLayerMatrices,
				eveningLayerAlpha);
		eveningLayer._parent = this;
	}

	public void initNightLayer() {
		// 1 on frames 11–13. Hours 0 to 5, hours 20 to 23 and any other value lead to frame 11.
		int[] nightLayerFrames = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1 };
		float[][] nightLayerMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] nightLayerAlpha = { 255 };
		nightLayer = new NightLayer();
		nightLayer.FormatFrame(nightLayerFrames, nightLayerMatrices,
				nightLayerAlpha);
		nightLayer._parent = this;
	}

	@Override
	public void init() {

		// init Sub Clips
		clockLayer.defFlag = 0;
		clockLayer.init();
		morningLayer.defFlag = 0;
		morningLayer.init();
		afternoonLayer.defFlag = 0;
		afternoonLayer.init();
		eveningLayer.defFlag = 0;
		eveningLayer.init();
		nightLayer.defFlag = 0;
		nightLayer.init();
		

		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		// Frames 3, 6, 9 and 12 have no case. The jump targets 2, 5, 8 and 11 all have one, so
		// once the clip has jumped, the hour is checked again on every logic tick.
		switch (_currentframe) {
		case 1:
			pickFrameOnFrame1();
			break;
		case 2:
			pickFrameOnFrame2();
			break;
		case 4:
			pickFrameOnFrame4();
			break;
		case 5:
			pickFrameOnFrame5();
			break;
		case 7:
			pickFrameOnFrame7();
			break;
		case 8:
			pickFrameOnFrame8();
			break;
		case 10:
			pickFrameOnFrame10();
			break;
		case 11:
			pickFrameOnFrame11();
			break;
		case 13:
			pickFrameOnFrame13();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script() runs before super.logic, and the children are then ticked with the resulting
		// _currentframe rather than tFrame.
		script();
		int re = super.logic(tFrame, RATIO);
		clockLayer.logic(_currentframe, RATIO);
		morningLayer.logic(_currentframe, RATIO);
		afternoonLayer.logic(_currentframe, RATIO);
		eveningLayer.logic(_currentframe, RATIO);
		nightLayer.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		// Unlike logic(), this path does not call script(), so no hour-based jump happens here.
		int re = super.logicG(tFrame, RATIO);
		clockLayer.logic(_currentframe, RATIO);
		morningLayer.logic(_currentframe, RATIO);
		afternoonLayer.logic(_currentframe, RATIO);
		eveningLayer.logic(_currentframe, RATIO);
		nightLayer.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			// The night, evening, afternoon and morning layers are painted first and clockLayer
			// last, so the clock is drawn over them. Alpha is combined as in ClockDisplay: alpha
			// 255 with al 200 passes 200 on to each child.
			Can.save();
			{
				nightLayer.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				eveningLayer.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				afternoonLayer.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				morningLayer.paint(Can, ((alpha * al) / 255));
			}
			Can.save();
			{
				clockLayer.paint(Can, ((alpha * al) / 255));
			}
		}
		// super.paint runs whether or not the clip is visible.
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {

		// The parent's maskPaint runs first, and the children are given the maskMx field instead
		// of m.
		super.maskPaint(Can, m);

		if (visible) {
			clockLayer.maskPaint(Can, maskMx);
			morningLayer.maskPaint(Can, maskMx);
			afternoonLayer.maskPaint(Can, maskMx);
			eveningLayer.maskPaint(Can, maskMx);
			nightLayer.maskPaint(Can, maskMx);
		}
	}

	// Actions for ClockWidget

	// Frame 1
	public void pickFrameOnFrame1() {

// stop() halts the timeline first, and the gotoAndStop below then sets the frame.
stop();

// getHourOfDay() is called again in each test. For example, an hour of 14 fails the first two
// ranges and matches 12–15, giving frame 5. An hour of 3 or 22 gives frame 11, and so does any
// value outside 0–23, through the else branch.
if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 2
	public void pickFrameOnFrame2() {
// Uses the same mapping as pickFrameOnFrame1. Frame 2 is the target for hours 6–11, so while the
// hour stays in that range, frame 2 is chosen again on each tick.
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 4
	public void pickFrameOnFrame4() {
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 5
	public void pickFrameOnFrame5() {
// When the hour moves from 15 to 16, the check on this frame sends the timeline to frame 8.
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 7
	public void pickFrameOnFrame7() {
// No gotoAndStop in this class targets frame 7, so this runs only when the timeline reaches frame
// 7 by some other route.
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 8
	public void pickFrameOnFrame8() {
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 10
	public void pickFrameOnFrame10() {
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 11
	public void pickFrameOnFrame11() {

// Hours 0–5 and 20–23 both resolve to this frame, so crossing midnight leaves the timeline on
// frame 11.
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}

	// Frame 13
	public void pickFrameOnFrame13() {

// Like frames 1, 4, 7 and 10, frame 13 is not one of the jump targets 2, 5, 8 and 11.
stop();

if(getHourOfDay()>=0&&getHourOfDay()<=5)
{
	 gotoAndStop (11);
}
else if(getHourOfDay()>=6&&getHourOfDay()<=11)
{
	 gotoAndStop (2);
}
else if(getHourOfDay()>=12&&getHourOfDay()<=15)
{
	 gotoAndStop (5);
}
else if(getHourOfDay()>=16&&getHourOfDay()<=19)
{
	 gotoAndStop (8);
}
else if(getHourOfDay()>=20&&getHourOfDay()<=23)
{
	 gotoAndStop (11);
}
else{
	 gotoAndStop (11);
}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event){
		// Touch events reach the children only while visible; super.onTouchEvent is always called.
		if(visible){

			clockLayer.onTouchEvent(event);
			
			morningLayer.onTouchEvent(event);
			
			afternoonLayer.onTouchEvent(event);
			
			eveningLayer.onTouchEvent(event);
			
			nightLayer.onTouchEvent(event);
			
		}
		super.onTouchEvent(event);
	}

}
