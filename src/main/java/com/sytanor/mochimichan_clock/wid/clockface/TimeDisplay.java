/*
 * Builds a single-frame clip that shows the time as four digit clips and a separator, each placed
 * at a fixed offset. On every logic or logicG pass, it sets each digit clip's frame from
 * zTimer.getByFrame plus one. It then runs that clip's logic with this clip's current frame.
 * init() resets the children before this clip, and paint, mask and touch calls are passed on to
 * all five children.
 */
package com.sytanor.mochimichan_clock.wid.clockface;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.wid.clock.Colon;
import com.sytanor.mochimichan_clock.wid.clock.DigitClip;
import com.sytanor.mochimichan_clock.wid.clock.root;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class TimeDisplay extends zMovieClip {
	//--------------- 内容物 ---------------//
	DigitClip HOUROFDAY01;
	DigitClip HOUROFDAY02;
	DigitClip MINUTE01;
	DigitClip MINUTE02;
	Colon clockIcon;
	//---------------  End  ---------------//
	public root _root = root._root;
	public TimeDisplay ( ) {
		// _totalframes of 1 matches the one-entry d arrays of the children below.
		_totalframes = 1;
		CID = 98666;
		initClockIcon ( );
		initHourDigit2 ( );
		initHourDigit1 ( );
		initMinuteDigit2 ( );
		initMinuteDigit1 ( );
		// init() runs last because it dereferences all five children, which must already exist.
		init ( );
	}
	//---------------  各种初始化  ---------------//
	public void initClockIcon ( ) {
		int[ ] d = {1};
		// Only the translation slots differ between children. The x offsets are 20 and 50 for the
		// hour clips, 86 for clockIcon, and 109 and 138 for the minute clips. All sit at y 206
		// except clockIcon at 211, which orders them left to right as hours, separator, minutes.
		float[ ][ ] m = { {1, 0, 86, 0, 1, 211, 0, 0, 1} };
		int[ ] a = {255};
		 clockIcon = new Colon ( );
		 clockIcon.FormatFrame ( d, m, a );
		 clockIcon._parent = this;
	}
	public void initHourDigit2 ( ) {
		int[ ] d = {1};
		float[ ][ ] m = { {1, 0, 50, 0, 1, 206, 0, 0, 1} };
		int[ ] a = {255};
		 HOUROFDAY02 = new DigitClip ( );
		 HOUROFDAY02.FormatFrame ( d, m, a );
		 HOUROFDAY02._parent = this;
	}
	public void initHourDigit1 ( ) {
		int[ ] d = {1};
		float[ ][ ] m = { {1, 0, 20, 0, 1, 206, 0, 0, 1} };
		int[ ] a = {255};
		 HOUROFDAY01 = new DigitClip ( );
		 HOUROFDAY01.FormatFrame ( d, m, a );
		 HOUROFDAY01._parent = this;
	}
	public void initMinuteDigit2 ( ) {
		int[ ] d = {1};
		float[ ][ ] m = { {1, 0, 138, 0, 1, 206, 0, 0, 1} };
		int[ ] a = {255};
		 MINUTE02 = new DigitClip ( );
		 MINUTE02.FormatFrame ( d, m, a );
		 MINUTE02._parent = this;
	}
	public void initMinuteDigit1 ( ) {
		int[ ] d = {1};
		float[ ][ ] m = { {1, 0, 109, 0, 1, 206, 0, 0, 1} };
		int[ ] a = {255};
		 MINUTE01 = new DigitClip ( );
		 MINUTE01.FormatFrame ( d, m, a );
		 MINUTE01._parent = this;
	}
	//---------------  End  ---------------//
	// 重载 init ( )
	@Override
	public void init ( ) {
		clockIcon.defFlag = 0;
		 clockIcon.init ( );
		HOUROFDAY02.defFlag = 0;
		 HOUROFDAY02.init ( );
		HOUROFDAY01.defFlag = 0;
		 HOUROFDAY01.init ( );
		MINUTE02.defFlag = 0;
		 MINUTE02.init ( );
		MINUTE01.defFlag = 0;
		 MINUTE01.init ( );
		super.init ( );
	}
	// 重载 setFlag ( );
	@Override
	public void setFlag ( int Flag ) {
	super.setFlag ( Flag );
	}
	// 本剪辑没有帧脚本
	@Override
	public void script ( ) {
	switch ( _currentframe ) {
	case 1:
		break;
	default:
		break;
	}
	}
	// 每次更新时按当前时间让各数字停到对应的帧
	@Override
	public int logic ( final int tFrame, final float RATIO ) {
		script ( );
		final int re = super.logic ( tFrame, RATIO );
			clockIcon.logic ( _currentframe, RATIO );
			// gotoAndStop takes a 1-based frame, so getByFrame's result is shifted by one: a value
			// of 0 shows frame 1 and 7 shows frame 8. Setting the frame before each clip's logic
			// lets that pass run on the new frame.
			HOUROFDAY02.gotoAndStop ( zTimer.getByFrame ( 10 ) + 1 );
			HOUROFDAY02.logic ( _currentframe, RATIO );
			HOUROFDAY01.gotoAndStop ( zTimer.getByFrame ( 9 ) + 1 );
			HOUROFDAY01.logic ( _currentframe, RATIO );
			MINUTE02.gotoAndStop ( zTimer.getByFrame ( 14 ) + 1 );
			MINUTE02.logic ( _currentframe, RATIO );
			MINUTE01.gotoAndStop ( zTimer.getByFrame ( 13 ) + 1 );
			MINUTE01.logic ( _currentframe, RATIO );
		return re;
	}
	@Override
	public int logicG ( final int tFrame, final float RATIO ) {
		// Same updates as logic(), but without the script() call.
		final int re = super.logicG ( tFrame, RATIO );
			clockIcon.logic ( _currentframe, RATIO );
			HOUROFDAY02.gotoAndStop ( zTimer.getByFrame ( 10 ) + 1 );
			HOUROFDAY02.logic ( _currentframe, RATIO );
			HOUROFDAY01.gotoAndStop ( zTimer.getByFrame ( 9 ) + 1 );
			HOUROFDAY01.logic ( _currentframe, RATIO );
			MINUTE02.gotoAndStop ( zTimer.getByFrame ( 14 ) + 1 );
			MINUTE02.logic ( _currentframe, RATIO );
			MINUTE01.gotoAndStop ( zTimer.getByFrame ( 13 ) + 1 );
			MINUTE01.logic ( _currentframe, RATIO );
		return re;
	}
	// 重载 paint ( )
	@Override
	public void paint ( final Canvas Can, final int al ) {
		if ( visible ) {
			initPaint ( Can );
			Can.save ( );
				 // Children draw in the order minutes, hours, separator, so clockIcon ends up on
				 // top. Each gets alpha * al / 255; for example, alpha 255 and al 51 give 51.
				 MINUTE01.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 MINUTE02.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 HOUROFDAY01.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 HOUROFDAY02.paint ( Can, alpha * al / 255 );
			Can.save ( );
				 clockIcon.paint ( Can, alpha * al / 255 );
		}
		// Runs even when hidden; visible only gates the children.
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
				// The children take the maskMx field, not m, after super.maskPaint has run.
				clockIcon.maskPaint ( Can, maskMx );
				HOUROFDAY02.maskPaint ( Can, maskMx );
				HOUROFDAY01.maskPaint ( Can, maskMx );
				MINUTE02.maskPaint ( Can, maskMx );
				MINUTE01.maskPaint ( Can, maskMx );
		}
	}
	@Override
	public void onTouchEvent ( final MotionEvent event ) {
		// Touches reach the children only while visible, then always reach super.onTouchEvent.
		if ( visible ) {
				clockIcon.onTouchEvent ( event );
				HOUROFDAY02.onTouchEvent ( event );
				HOUROFDAY01.onTouchEvent ( event );
				MINUTE02.onTouchEvent ( event );
				MINUTE01.onTouchEvent ( event );
		}
		super.onTouchEvent ( event );
	}
}
