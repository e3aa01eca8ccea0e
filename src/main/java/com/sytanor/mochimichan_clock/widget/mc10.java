/*
 * Four-frame animation clip holding a child clip, a shape and two bitmaps. Each part is created or
 * formatted in the constructor before init sets its flag and initialises it. Every logic step
 * advances this clip and then moves each part to the same frame. On frame 1 the script stops the
 * timeline.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * 自定义动画
 * 
 */
public class mc10 extends zMovieClip {

	public mc10() {
		_totalframes = 4;
		CID = 98642;
		pv1_0();
		pv2_0();
		pv3_0();
		pv3_1();
		init();
	}

	public root _root = root._root;

	public void pv1_0() {
		// Each per-frame array has four entries, one for each of the _totalframes frames.
		int[] mc_1_0_d = new int[] { 1, 1, 1, 1 };
		float[][] mc_1_0_m = new float[][] { { 1, 0, 100, 0, 1, 5, 0, 0, 1 } };
		int[] mc_1_0_a = new int[] { 255 };
		mc_1_0 = new mc23();
		mc_1_0.FormatFrame(mc_1_0_d, mc_1_0_m, mc_1_0_a);
		mc_1_0._parent = this;
	}

	mc23 mc_1_0;

	public void pv2_0() {
		int[] shape_2_0_d = new int[] { 0, 0, 1, 1 };
		float[][] shape_2_0_m = new float[][] { { 1, 0, 45.5f, 0, 1, 40, 0, 0,
				1 } };
		int[] shape_2_0_a = new int[] { 255 };
		shape_2_0 = new shape2();
		shape_2_0.FormatFrame(shape_2_0_d, shape_2_0_m, shape_2_0_a);
		shape_2_0._parent = this;
	}

	shape2 shape_2_0;
	/**
	 * Created at field initialisation, which runs before the constructor body, so pv3_0 can format
	 * it without a null check.
	 */
	zBitmap bi_3_0 = new zBitmap("bi9");

	public void pv3_0() {
		// The marks for bi_3_0 and bi_3_1 are complementary: in each of the four frames exactly
		// one of them is 1.
		int[] bi_3_0_d = new int[] { 1, 0, 0, 0 };
		float[][] bi_3_0_m = new float[][] { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] bi_3_0_a = new int[] { 255 };
		bi_3_0.FormatFrame(bi_3_0_d, bi_3_0_m, bi_3_0_a);
	}

	zBitmap bi_3_1 = new zBitmap("bi10");

	public void pv3_1() {
		int[] bi_3_1_d = new int[] { 0, 1, 1, 1 };
		float[][] bi_3_1_m = new float[][] { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] bi_3_1_a = new int[] { 255 };
		bi_3_1.FormatFrame(bi_3_1_d, bi_3_1_m, bi_3_1_a);
	}

	public void init() {
		mc_1_0.defFlag = 0;
		mc_1_0.init();
		shape_2_0.defFlag = 3;
		shape_2_0.init();
		bi_3_0.defFlag = 3;
		bi_3_0.init();
		bi_3_1.defFlag = 3;
		bi_3_1.init();
		super.init();
	}

	public void setFlag(int Flag) {
		super.setFlag(Flag);
	}

	public void script() {
		switch (_currentframe) {
		// script runs before super.logic, so this case checks the frame before it is advanced.
		case 1:
			AC1();
			break;
		default:
			break;
		}
	}

	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		mc_1_0.logic(_currentframe, RATIO);
		shape_2_0.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		mc_1_0.logic(_currentframe, RATIO);
		shape_2_0.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			// Each bitmap is fetched from StaticBitmap by name on every paint, and only while it
			// is visible.
			if (bi_3_1.visible)
				bi_3_1.bitmap = StaticBitmap.getBitmap(bi_3_1.mName);
			Can.save();
			// Parts are drawn back to front: bi_3_1, then bi_3_0, then the shape, with the child
			// clip on top.
			bi_3_1.paint(Can, alpha * al / 255);
			if (bi_3_0.visible)
				bi_3_0.bitmap = StaticBitmap.getBitmap(bi_3_0.mName);
			Can.save();
			bi_3_0.paint(Can, alpha * al / 255);
			Can.save();
			shape_2_0.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_0.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		// Only the child clip and the shape take part in mask painting; the bitmaps do not.
		if (visible) {
			mc_1_0.maskPaint(Can, maskMx);
			shape_2_0.maskPaint(Can, maskMx);
		}
	}

	public void AC1() {
		stop();
	}

	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
			// Only the child clip receives touches, and only while this clip is visible.
			mc_1_0.onTouchEvent(Event);
		}
		super.onTouchEvent(Event);
	}

}
