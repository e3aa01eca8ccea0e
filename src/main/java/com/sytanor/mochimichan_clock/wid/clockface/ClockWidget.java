/*
 * Builds a 13-frame clip that stacks a time readout over four time-of-day background layers and
 * uses frame scripts to hold the timeline on the frame for the current hour. The constructor
 * creates the five children, then init() resets them. Each logic() pass runs the frame script for
 * the current frame, steps the parent through super.logic, and then drives every child with the
 * parent's resulting _currentframe. paint() draws the background layers under the readout, and
 * touch and mask calls are passed on to the children in the same way.
 */
package com.sytanor.mochimichan_clock.wid.clockface;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.wid.clock.AfternoonLayer;
import com.sytanor.mochimichan_clock.wid.clock.EveningLayer;
import com.sytanor.mochimichan_clock.wid.clock.MorningLayer;
import com.sytanor.mochimichan_clock.wid.clock.NightLayer;
import com.sytanor.mochimichan_clock.wid.clock.root;

import cn.zg.graph.libs.zMovieClip;

public class ClockWidget extends zMovieClip {
	//--------------- 内容物 ---------------//
	TimeDisplay timeDisplay;
	/**
	 * The four period layers split the 13 frames between them: layer 1 is marked 1 in frames 1–4,
	 * layer 2 in 5–7, layer 3 in 8–10 and layer 4 in 11–13, so each frame has exactly one period
	 * layer marked.
	 */
	MorningLayer periodLayer1;
	AfternoonLayer periodLayer2;
	EveningLayer periodLayer3;
	NightLayer periodLayer4;
	//---------------  End  ---------------//
	public root _root = root._root;
	public ClockWidget ( ) {
		// Matches the 13 entries in every child's d array, which hold one entry per frame of this
		// clip.
		_totalframes = 13;
		CID = 98665;
		// Children are built before init() because init() dereferences every one of them; calling
		// it first would throw a NullPointerException.
		initTimeDisplay ( );
		initPeriodLayer1 ( );
		initPeriodLayer2 ( );
		initPeriodLayer3 ( );
		initPeriodLayer4 ( );
		init ( );
	}
	//---------------  各种初始化  ---------------//
	public void initTimeDisplay ( ) {
		// d is 1 in all 13 frames, so the readout is marked on every frame. The single m row has
		// the shape of a 3×3 affine matrix: identity except for 3 in the x-translation slot. a =
		// 255 is full alpha.
		int[ ] d = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		float[ ][ ] m = { {1, 0, 3, 0, 1, 0, 0, 0, 1} };
		int[ ] a = {255};
		 timeDisplay = new TimeDisplay ( );
		 timeDisplay.FormatFrame ( d, m, a );
		 timeDisplay._parent = this;
	}
	public void initPeriodLayer1 ( ) {
		int[ ] d = {1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// An identity matrix, so the period layers sit at this clip's origin with no offset,
		// unlike the readout, which is shifted 3 in x.
		float[ ][ ] m = { {1, 0, 0, 0, 1, 0, 0, 0, 1} };
		int[ ] a = {255};
		 periodLayer1 = new MorningLayer ( );
		 periodLayer1.FormatFrame ( d, m, a );
		 periodLayer1._parent = this;
	}
	public void initPeriodLayer2 ( ) {
		int[ ] d = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0};
		float[ ][ ] m = { {1, 0, 0, 0, 1, 0, 0, 0, 1} };
		int[ ] a = {255};
		 periodLayer2 = new AfternoonLayer ( );
		 periodLayer2.FormatFrame ( d, m, a );
		 periodLayer2._parent = this;
	}
	public void initPeriodLayer3 ( ) {
		int[ ] d = {0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0};
		float[ ][ ] m = { {1, 0, 0, 0, 1, 0, 0, 0, 1} };
		int[ ] a = {255};
		 periodLayer3 = new EveningLayer ( );
		 periodLayer3.FormatFrame ( d, m, a );
		 periodLayer3._parent = this;
	}
	public void initPeriodLayer4 ( ) {
		int[ ] d = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1};
		float[ ][ ] m = { {1, 0, 0, 0, 1, 0, 0, 0, 1} };
		int[ ] a = {255};
		 periodLayer4 = new NightLayer ( );
		 periodLayer4.FormatFrame ( d, m, a );
		 periodLayer4._parent = this;
	}
	//---------------  End  ---------------//
	// 重载 init ( )
	@Override
	public void init ( ) {
		// Each child's defFlag is cleared before its own init(), and all children are initialised
		// before super.init() runs for this clip.
		timeDisplay.defFlag = 0;
		 timeDisplay.init ( );
		periodLayer1.defFlag = 0;
		 periodLayer1.init ( );
		periodLayer2.defFlag = 0;
		 periodLayer2.init ( );
		periodLayer3.defFlag = 0;
		 periodLayer3.init ( );
		periodLayer4.defFlag = 0;
		 periodLayer4.init ( );
		super.init ( );
	}
	// 重载 setFlag ( );
	@Override
	public void setFlag ( int Flag ) {
	super.setFlag ( Flag );
	}
	// 在带脚本的帧上执行对应的帧动作
	@Override
	public void script ( ) {
	// Only frames 1, 2, 4, 5, 7, 8, 10, 11 and 13 carry an action; frames 3, 6, 9 and 12 fall to
	// default and do nothing. The target frames 2, 5, 8 and 11 are themselves scripted cases, so
	// every logic() pass re-checks the hour, and a change of hour moves the clip to the new
	// period.
	switch ( _currentframe ) {
	case 1:
		frameByHour1 ( );
		break;
	case 2:
		frameByHour2 ( );
		break;
	case 4:
		frameByHour4 ( );
		break;
	case 5:
		frameByHour5 ( );
		break;
	case 7:
		frameByHour7 ( );
		break;
	case 8:
		frameByHour8 ( );
		break;
	case 10:
		frameByHour10 ( );
		break;
	case 11:
		frameByHour11 ( );
		break;
	case 13:
		frameByHour13 ( );
		break;
	default:
		break;
	}
	}
	@Override
	public int logic ( final int tFrame, final float RATIO ) {
		// The frame script runs before super.logic, so any gotoAndStop issued there takes effect
		// before the parent's logic step and before the children are handed _currentframe.
		script ( );
		final int re = super.logic ( tFrame, RATIO );
			// Children receive the parent's _currentframe, not tFrame, so they follow whatever
			// frame the script and super.logic left the parent on.
			timeDisplay.logic ( _currentframe, RATIO );
			periodLayer1.logic ( _currentframe, RATIO );
			periodLayer2.logic ( _currentframe, RATIO );
			periodLayer3.logic ( _currentframe, RATIO );
			periodLayer4.logic ( _currentframe, RATIO );
		return re;
	}
	@Override
	public int logicG ( final int tFrame, final float RATIO ) {
		// Unlike logic(), this path never calls script(), so the hour check does not run here; the
		// children are still advanced with the parent's current frame.
		final int re = super.logicG ( tFrame, RATIO );
			timeDisplay.logic ( _currentframe, RATIO );
			periodLayer1.logic ( _currentframe, RATIO );
			periodLayer2.logic ( _currentframe, RATIO );
			periodLayer3.logic ( _currentframe, RATIO );
			periodLayer4.logic ( _currentframe, RATIO );
		return re;
	}
	// 重载 paint ( )
	@Override
	public void paint ( final Canvas Can, final int al ) {
		if ( visible ) {
			initPaint ( Can );
			// Draw order sets stacking: layer 4 is painted first and the readout last, so the
			// readout lands over the backgrounds. Each child gets alpha * al / 255; for example,
			// alpha 255 and al 128 give 128. Multiplying before dividing keeps integer precision:
			// 200*128/255 is 100, whereas dividing first would give 0.
			Can.save ( );
				 periodLayer4.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 periodLayer3.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 periodLayer2.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 periodLayer1.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 timeDisplay.paint ( Can, alpha * al / 255 );
		}
		// super.paint runs whether or not visible is set; only the children's drawing is skipped
		// when the clip is hidden.
		super.paint ( Can, al );
	}
	@Override
	public void initPaint ( final Canvas Can ) {
		super.initPaint ( Can );
	}
	// 重载 maskPaint ( );
	@Override
	public void maskPaint ( final Canvas Can, final Matrix m ) {
			super.maskPaint ( Can, m );
		if ( visible ) {
				// Children are passed the maskMx field, not the m argument, and only after
				// super.maskPaint has run for this clip.
				timeDisplay.maskPaint ( Can, maskMx );
				periodLayer1.maskPaint ( Can, maskMx );
				periodLayer2.maskPaint ( Can, maskMx );
				periodLayer3.maskPaint ( Can, maskMx );
				periodLayer4.maskPaint ( Can, maskMx );
		}
	}
	// 帧动作: 按当前小时停到对应时段的帧 (2 早晨, 5 下午, 8 傍晚, 11 夜间)
	public void frameByHour1 ( ) {
		// 暂停
		stop ( );
		// Maps the hour to the frame of the matching period layer: 0–5 and 20–23 give frame 11
		// (layer 4), 6–11 give 2 (layer 1), 12–15 give 5 (layer 2) and 16–19 give 8 (layer 3). For
		// example, hour 14 fails the first two tests and stops on frame 5, where only layer 2 is
		// marked 1. Any hour outside 0–23 also ends on frame 11.
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	/**
	 * Same body as frameByHour1: the hour alone picks the target, whichever frame the script fired
	 * from.
	 */
	public void frameByHour2 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour4 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour5 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour7 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour8 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour10 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	public void frameByHour11 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	/**
	 * When the timeline sits on its last frame, 13, the hour is re-evaluated the same way, so the
	 * clip is sent back to a period frame.
	 */
	public void frameByHour13 ( ) {
		// 暂停
		stop ( );
		if ( getHourOfDay ( ) >= 0 && getHourOfDay ( ) <= 5)
		{ // 深夜 0点到5点
		gotoAndStop ( 11 );
		} else
		if ( getHourOfDay ( ) >= 6 && getHourOfDay ( ) <= 11)
		{ // 早晨 6点到11点
		gotoAndStop ( 2 );
		} else
		if ( getHourOfDay ( ) >= 12 && getHourOfDay ( ) <= 15)
		{ // 下午 12点到15点
		gotoAndStop ( 5 );
		} else
		if ( getHourOfDay ( ) >= 16 && getHourOfDay ( ) <= 19)
		{ // 傍晚 16点到19点
		gotoAndStop ( 8 );
		} else
		if ( getHourOfDay ( ) >= 20 && getHourOfDay ( ) <= 23)
		{ // 晚上 20点到23点
		gotoAndStop ( 11 );
		} else
		{ // 漏网之鱼
		gotoAndStop ( 11 );
		}
	}
	@Override
	public void onTouchEvent ( final MotionEvent event ) {
		// Children get the event only while visible; super.onTouchEvent gets it in every case,
		// after the children.
		if ( visible ) {
				timeDisplay.onTouchEvent ( event );
				periodLayer1.onTouchEvent ( event );
				periodLayer2.onTouchEvent ( event );
				periodLayer3.onTouchEvent ( event );
				periodLayer4.onTouchEvent ( event );
		}
		super.onTouchEvent ( event );
	}
}
