/*
 * A view that owns the settings stage and keeps it running. Its self-reposting tick lives from
 * attach to detach, its size callback sets the shared scale that drawing and the tick use, and
 * Utils.settingView exposes the instance.
 */
package com.sytanor.mochimichan_clock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import cn.zg.graph.libs.zMovieClip;

/**
 * Shows the settings screen: draws root scaled to the view's width, runs its logic every
 * Utils.fps ms and hands it every touch.
 */
public class SettingView extends View {

	root clip;

	final Runnable tick = new Runnable() {
		@Override
		public void run() {
			clip.logic(1, Utils.ratio);
			invalidate();
			postDelayed(this, (long) Utils.fps);
		}
	};

	public SettingView(Context context) {
		super(context);
		Utils.settingView = this;
		// Set before building root, because its pictures are decoded through this context when
		// first painted.
		zMovieClip.context = context;
		clip = new root();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Utils.screenWidth = w;
		Utils.screenHeight = h;
		Utils.ratio = w / Utils.FLA_Width;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		tick.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.scale(Utils.ratio, Utils.ratio);
		canvas.save();
		clip.paint(canvas, 255);
		// The inner save is used up by clip's paint; this restore undoes the outer save together
		// with the scale.
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		clip.onTouchEvent(event);
		return true;
	}
}
