// Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: a clip that draws
// one bitmap, which its parent fetches by mName before painting it.
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class zBitmap extends zMovieClip {

	public String mName;
	public Bitmap bitmap;
	private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public zBitmap(String name) {
		mName = name;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			bitmapPaint.setAlpha(alpha * al / 255);
			Can.drawBitmap(bitmap, 0, 0, bitmapPaint);
		}
		super.paint(Can, al);
	}
}
