/*
 * A lazily filled, process-wide cache of decoded drawables keyed by resource name, shared by the
 * widget service and the settings screen.
 */
package com.sytanor.mochimichan_clock.widget;

import java.util.HashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.zg.graph.libs.zMovieClip;

/**
 * The program's bitmaps by drawable name, each decoded once through the engine's context and kept.
 */
public class StaticBitmap {

	static HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	public static Bitmap getBitmap(String name) {
		Bitmap bitmap = bitmaps.get(name);
		if (bitmap == null) {
			// zMovieClip.context must be set before the first miss, as both hosts do before
			// building their stage.
			Context context = zMovieClip.context;
			int id = context.getResources().getIdentifier(name, "drawable",
					context.getPackageName());
			bitmap = BitmapFactory.decodeResource(context.getResources(), id);
			bitmaps.put(name, bitmap);
		}
		return bitmap;
	}
}
