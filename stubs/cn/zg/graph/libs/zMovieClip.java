// Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that
// the exported clips call. A clip is placed, per frame of its parent, from the arrays that
// FormatFrame hands it, and runs its own timeline.
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;

import java.util.Calendar;

public class zMovieClip {

	/** The context that the host (widget service or settings view) hands the engine. */
	public static Context context;

	public int _totalframes = 1;
	public int _currentframe = 1;
	public int CID;
	public int defFlag;
	public int alpha = 255;
	public boolean visible = true;
	public zMovieClip _parent;
	public Matrix maskMx = new Matrix();
	public TouchRect touchRect;
	public int display;

	private final Matrix matrix = new Matrix();
	private int[] frames;
	private float[][] matrices;
	private int[] alphas;
	private boolean playing;
	private int flag;
	private float height;

	/**
	 * d has one entry per frame of the parent: 0 = absent on that frame, k >= 1 = present with
	 * the row-major 3x3 matrix m[k-1] and alpha a[k-1].
	 */
	public void FormatFrame(int[] d, float[][] m, int[] a) {
		frames = d;
		matrices = m;
		alphas = a;
	}

	public void init() {
		_currentframe = 1;
		playing = true;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void script() {
	}

	/** Places the clip for its parent's frame, then moves the playhead on if it plays. */
	public int logic(int tFrame, float RATIO) {
		if (frames != null) {
			int k = frames[tFrame - 1];
			visible = k > 0;
			if (visible) {
				matrix.setValues(matrices[k - 1]);
				alpha = alphas[k - 1];
			}
		}
		if (playing) {
			_currentframe = _currentframe % _totalframes + 1;
		}
		return _currentframe;
	}

	public int logicG(int tFrame, float RATIO) {
		return logic(tFrame, RATIO);
	}

	public void stop() {
		playing = false;
	}

	public void gotoAndStop(int frame) {
		_currentframe = frame;
		playing = false;
	}

	public void initPaint(Canvas Can) {
		Can.concat(matrix);
	}

	/** Every parent calls save() before a child's paint; this restores that save. */
	public void paint(Canvas Can, int al) {
		Can.restore();
	}

	public void maskPaint(Canvas Can, Matrix m) {
		maskMx.set(m);
		maskMx.preConcat(matrix);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	/** Turns the event into a cancel, so that later handlers of the same pass ignore it. */
	public void FailEvent(MotionEvent event) {
		event.setAction(MotionEvent.ACTION_CANCEL);
	}

	public int getHourOfDay() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public void sendMail(String to, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
