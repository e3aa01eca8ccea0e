/*
 * A zBitmap that looks up its bitmap by name in StaticBitmap at paint time, so a clip that is
 * never visible never causes a decode.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;

import cn.zg.graph.libs.zBitmap;

/**
 * A clip that is one picture: its bitmap is fetched by name when it is painted.
 */
public class PictureClip extends zBitmap {

	public PictureClip(String name) {
		super(name);
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			bitmap = StaticBitmap.getBitmap(mName);
		}
		super.paint(Can, al);
	}
}
