/*
 * Drives a 13-frame clip that shows one of four face images, chosen by the hour of day, with a
 * TimeDisplay child drawn on top on every frame. The hour routing lives in script(). logic() runs
 * it first, so on frames 1, 2, 4, 5, 7, 8, 10, 11 and 13 the clip stops and jumps to frame 2, 5, 8
 * or 11. Each face bitmap has a frame array whose 1 entries cover its own run of frames, so the
 * frame the routing picks decides which face is drawn. paint() draws the faces and then the time
 * display. Among the children, only the time display gets touches and the mask pass.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.wid.clockface.TimeDisplay;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class HourClockClip extends zMovieClip {
	/**
	 * Created inside setupHourClip rather than in the constructor body, so it stays null until
	 * that call runs; init() dereferences it.
	 */
	TimeDisplay hourClip;
	public root _root;
	/**
	 * The four faces split the 13 frames between them: faceBitmap0 covers 1–4, faceBitmap1 5–7,
	 * faceBitmap2 8–10 and faceBitmap3 11–13, going by the frame arrays in their setup methods.
	 */
	zBitmap faceBitmap0;
	zBitmap faceBitmap1;
	zBitmap faceBitmap2;
	zBitmap faceBitmap3;

	public HourClockClip() {
		_root = root._root;
		faceBitmap0 = new zBitmap("bi11");
		faceBitmap1 = new zBitmap("bi12");
		faceBitmap2 = new zBitmap("bi13");
		faceBitmap3 = new zBitmap("bi14");
		// Matches the 13 entries of every frame array below. The routing targets 2, 5, 8 and 11
		// must stay inside this count.
		_totalframes = 13;
		CID = 98643;
		// The bitmaps must already exist at this point, because their setup methods call
		// FormatFrame on them. init() must come last because it calls init() on every child,
		// hourClip included.
		setupHourClip();
		setupFaceBitmap0();
		setupFaceBitmap1();
		setupFaceBitmap2();
		setupFaceBitmap3();
		this.init();
	}

	public void setupHourClip() {
		{
			// Every entry is 1, so the time display is marked on all 13 frames, whichever face the
			// hour selects.
			int tmp_fr[] = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
			// Nine values in 3x3 row order. Apart from the identity, only the third entry is set,
			// which in android.graphics.Matrix order is a horizontal offset of 4.
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 4.000000f, 0.000000f,
					1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			hourClip = new TimeDisplay();
			hourClip.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
			hourClip._parent = this;
		}
	}

	public void setupFaceBitmap0() {
		{
			// Ones on frames 1–4 only. The routing lands on frame 2 for hours 6 to 11, which falls
			// inside this run.
			int tmp_fr[] = { 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
			// All four faces use this same offset of 151 across and 143 down in Matrix order, so
			// they draw in one place.
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 151.000000f, 0.000000f,
					1.000000f, 143.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			faceBitmap0.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	public void setupFaceBitmap1() {
		{
			// Ones on frames 5–7 only; hours 12 to 15 route to frame 5.
			int tmp_fr[] = { 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 151.000000f, 0.000000f,
					1.000000f, 143.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			faceBitmap1.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	public void setupFaceBitmap2() {
		{
			// Ones on frames 8–10 only; hours 16 to 19 route to frame 8.
			int tmp_fr[] = { 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 151.000000f, 0.000000f,
					1.000000f, 143.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			faceBitmap2.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	public void setupFaceBitmap3() {
		{
			// Ones on frames 11–13 only. Frame 11 is the target for hours 20 to 23, hours 0 to 5,
			// and any other value.
			int tmp_fr[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 151.000000f, 0.000000f,
					1.000000f, 143.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			faceBitmap3.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	@Override
	public void init() {
		// The time display gets defFlag 0 while all four bitmaps get 3. Every child is initialised
		// before super.init().
		hourClip.defFlag = 0;
		hourClip.init();
		faceBitmap0.defFlag = 3;
		faceBitmap0.init();
		faceBitmap1.defFlag = 3;
		faceBitmap1.init();
		faceBitmap2.defFlag = 3;
		faceBitmap2.init();
		faceBitmap3.defFlag = 3;
		faceBitmap3.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		// Only frames that have a routing method act; frames 3, 6, 9 and 12 fall to default and do
		// nothing. The targets 2, 5, 8 and 11 have methods of their own, so the hour is checked
		// again on every logic() call while the clip is stopped there.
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
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script() runs first, so any jump it makes is already in place for super.logic. The
		// children are then driven with the clip's resulting _currentframe, not with tFrame.
		this.script();
		int re = super.logic(tFrame,RATIO);
		hourClip.logic(_currentframe, RATIO);
		faceBitmap0.logic(_currentframe, RATIO);
		faceBitmap1.logic(_currentframe, RATIO);
		faceBitmap2.logic(_currentframe, RATIO);
		faceBitmap3.logic(_currentframe, RATIO);
		return re;
	}

	/*
	 * [G]Logic
	 */
	@Override
	public int logicG(int tFrame, float RATIO) {
		// Unlike logic(), this path skips script(), so it drives the children without checking the
		// hour again.
		int re =  super.logicG(tFrame,RATIO);
		hourClip.logic(_currentframe, RATIO);
		faceBitmap0.logic(_currentframe, RATIO);
		faceBitmap1.logic(_currentframe, RATIO);
		faceBitmap2.logic(_currentframe, RATIO);
		faceBitmap3.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		// The faces draw from faceBitmap3 down to faceBitmap0, with the time display last, so each
		// later child paints over the earlier ones. Each child's alpha is scaled by al: with alpha
		// 255 and al 128, 255*128/255 gives 128.
		if (visible) {
			initPaint(Can);
			// The bitmap is fetched from StaticBitmap by name only while the face is visible; a
			// hidden face keeps whatever bitmap it already held.
			if (faceBitmap3.visible) {
				faceBitmap3.bitmap = StaticBitmap
						.getBitmap(faceBitmap3.mName);
			}
			Can.save();
			faceBitmap3.paint(Can, alpha * al / 255);
			if (faceBitmap2.visible) {
				faceBitmap2.bitmap = StaticBitmap
						.getBitmap(faceBitmap2.mName);
			}
			Can.save();
			faceBitmap2.paint(Can, alpha * al / 255);
			if (faceBitmap1.visible) {
				faceBitmap1.bitmap = StaticBitmap
						.getBitmap(faceBitmap1.mName);
			}
			Can.save();
			faceBitmap1.paint(Can, alpha * al / 255);
			if (faceBitmap0.visible) {
				faceBitmap0.bitmap = StaticBitmap
						.getBitmap(faceBitmap0.mName);
			}
			Can.save();
			faceBitmap0.paint(Can, alpha * al / 255);
			Can.save();
			hourClip.paint(Can, alpha * al / 255);
		}
		// super.paint runs whether or not this clip is visible.
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			// Only the time display takes the mask pass, and it gets this clip's maskMx rather
			// than the incoming m.
			hourClip.maskPaint(Can, maskMx);
		}
	}

	/**
	 * Stops playback, then picks a frame by hour: 0–5 goes to 11, 6–11 to 2, 12–15 to 5, 16–19 to
	 * 8, 20–23 to 11, and any other value also to 11. For example, hour 14 fails the first two
	 * ranges, passes 12–15 and lands on frame 5, which shows faceBitmap1.
	 */
	public void routeByHour1() {
		stop();
		// getHourOfDay() is called again in each test, up to ten times in one pass.
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing as routeByHour1. Frame 2 is itself the morning target, so once the hour reaches
	 * 12 the next pass moves the clip on to frame 5.
	 */
	public void routeByHour2() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing as routeByHour1, run when the current frame is 4, the last frame of
	 * faceBitmap0's run.
	 */
	public void routeByHour4() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing. Frame 5 is the target for hours 12–15, so every pass while the clip stays
	 * there checks the hour again.
	 */
	public void routeByHour5() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing, run on frame 7, the end of faceBitmap1's run.
	 */
	public void routeByHour7() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing. Frame 8 is the target for hours 16–19 and checks the hour again on each pass.
	 */
	public void routeByHour8() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing, run on frame 10, the end of faceBitmap2's run.
	 */
	public void routeByHour10() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing. Frame 11 serves hours 20–23, hours 0–5 and any out-of-range value, so when the
	 * hour becomes 6 the next pass jumps back to frame 2.
	 */
	public void routeByHour11() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	/**
	 * Same routing, run on frame 13, the last frame.
	 */
	public void routeByHour13() {
		stop();
		if ((this.getHourOfDay() >=  0 ) && (this.getHourOfDay() <=  5 )){
			gotoAndStop(11);
		} else {
			if ((this.getHourOfDay() >=  6 ) && (this.getHourOfDay() <=  11 )){
				gotoAndStop(2);
			} else {
				if ((this.getHourOfDay() >=  12 ) && (this.getHourOfDay() <=  15 )){
					gotoAndStop(5);
				} else {
					if ((this.getHourOfDay() >=  16 ) && (this.getHourOfDay() <=  19 )){
						gotoAndStop(8);
					} else {
						if ((this.getHourOfDay() >=  20 ) && (this.getHourOfDay() <=  23 )){
							gotoAndStop(11);
						} else {
							gotoAndStop(11);
						}
					}
				}
			}
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches reach the time display only while this clip is visible, but super.onTouchEvent
		// gets every event.
		if (visible) {
			hourClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}

}
