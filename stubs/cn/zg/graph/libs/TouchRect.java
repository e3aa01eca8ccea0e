// Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: a button's hit
// rectangle. Its parent maps RectF to screen space on each paint; a tap is a down and an up
// inside it.
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

public class TouchRect {

	public RectF RectF;
	private final RectF given;
	private boolean pressed;

	public TouchRect(float left, float right, float top, float bottom) {
		given = new RectF(left, top, right, bottom);
		RectF = new RectF(given);
	}

	public void resetRect() {
		RectF.set(given);
	}

	public boolean onPress(MotionEvent e) {
		return e.getActionMasked() == MotionEvent.ACTION_DOWN && RectF.contains(e.getX(), e.getY());
	}

	public boolean onRelease(MotionEvent e, int interval) {
		return pressed && e.getActionMasked() == MotionEvent.ACTION_UP
				&& RectF.contains(e.getX(), e.getY());
	}

	/** Keeps the press state: set by a down inside the rectangle, cleared by any up or cancel. */
	public void onAction(MotionEvent e, zMovieClip clip) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pressed = RectF.contains(e.getX(), e.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pressed = false;
			break;
		default:
			break;
		}
	}
}
