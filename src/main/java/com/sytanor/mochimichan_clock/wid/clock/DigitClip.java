/*
 * A ten-frame clip with one picture clip per digit, where each digit is listed in the frame table
 * on a single frame, so the playhead picks the digit shown. Each logic pass moves this clip's
 * playhead first and then places every digit for the resulting frame. Paint applies this clip's
 * transform and paints all ten children with the combined alpha.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.graphics.Canvas;

import com.sytanor.mochimichan_clock.widget.PictureClip;

import cn.zg.graph.libs.zMovieClip;

/**
 * Ten frames: frame n shows the picture of digit n-1.
 */
public class DigitClip extends zMovieClip {
	/**
	 * Copies the static when the clip is built: root's constructor assigns it before it builds
	 * anything, so a DigitClip built during that constructor sees that root, and one built before
	 * any root gets null.
	 */
	public root _root = root._root;

	PictureClip[] digits = new PictureClip[10];

	public DigitClip() {
		_totalframes = 10;
		CID = 98714;
		this.initDigits();
		this.init();
	}

	public void initDigits() {
		for (int i = 0; i < digits.length; i++) {
			int[] digitFrames = new int[10];
			// Only entry i is 1, so digit i is listed on frame i+1 alone, with the single identity
			// matrix and alpha 255; for example, i = 3 uses drawable bi25 on frame 4.
			digitFrames[i] = 1;
			float[][] digitMatrices = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
			int[] digitAlpha = { 255 };
			digits[i] = new PictureClip("bi" + (22 + i));
			digits[i].FormatFrame(digitFrames, digitMatrices, digitAlpha);
			digits[i]._parent = this;
		}
	}

	@Override
	public void init() {
		for (PictureClip digit : digits) {
			digit.defFlag = 3;
			digit.init();
		}
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		int re = super.logic(tFrame, RATIO);
		for (PictureClip digit : digits) {
			digit.logic(_currentframe, RATIO);
		}
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		return logic(tFrame, RATIO);
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			for (PictureClip digit : digits) {
				Can.save();
				digit.paint(Can, ((alpha * al) / 255));
			}
		}
		super.paint(Can, al);
	}
}
