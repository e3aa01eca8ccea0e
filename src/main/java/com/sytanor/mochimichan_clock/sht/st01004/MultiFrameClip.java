/*
 * Builds a four-frame clip from two bitmaps, a shape and a child clip. Each setup method gives its
 * part a per-frame table, a transform and an alpha before init runs. Each logic tick runs the
 * frame script, which stops the timeline on frame 1, advances this clip, then steps every part to
 * this clip's current frame. While visible, paint draws the four parts back to front. Masks reach
 * only the child clip and shape, and touches reach only the child clip.
 */
package com.sytanor.mochimichan_clock.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.widget.StaticBitmap;
import com.sytanor.mochimichan_clock.widget.mc23;
import com.sytanor.mochimichan_clock.widget.root;
import com.sytanor.mochimichan_clock.widget.shape2;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class MultiFrameClip extends zMovieClip {
	public root _root = root._root;
	mc23 childClip;
	shape2 childShape;
	zBitmap bitmapA = new zBitmap("bi9");
	zBitmap bitmapB = new zBitmap("bi10");
	
	public MultiFrameClip() {
		_totalframes = 4;
		CID = 98611;
		// The setup calls must come before init, which dereferences childClip and childShape and
		// would throw NullPointerException if they were still null.
		setupChild();
		setupShape();
		setupBitmapA();
		setupBitmapB();
		init();
	}
	public void setupChild(){
		int[] tempframes = new int[] {1,1,1,1};
		// Nine values in row-major 3x3 affine order; this one is a pure translation by (100, 5).
		float[][] tempmatrix = new float[][]{{1,0,100,0,1,5,0,0,1}};
		int[] tempalphas = new int[] {255};
		childClip = new mc23();
		childClip.FormatFrame(tempframes,tempmatrix,tempalphas);
		childClip._parent = this;
	}
	public void setupShape(){
		int[] tempframes = new int[] {0,0,1,1};
		float[][] tempmatrix = new float[][]{{1,0,45.5f,0,1,40,0,0,1}};
		int[] tempalphas = new int[] {255};
		childShape = new shape2();
		childShape.FormatFrame(tempframes,tempmatrix,tempalphas);
		childShape._parent = this;
	}	
	public void setupBitmapA(){
		// bitmapA is marked only in frame 1 and bitmapB in frames 2 to 4, so exactly one of the
		// two bitmaps is marked in each frame.
		int[] tempframes = new int[] {1,0,0,0};
		float[][] tempmatrix = new float[][]{{1,0,0,0,1,0,0,0,1}};
		int[] tempalphas = new int[] {255};
		bitmapA.FormatFrame(tempframes,tempmatrix,tempalphas);
	}
	public void setupBitmapB(){
		int[] tempframes = new int[] {0,1,1,1};
		float[][] tempmatrix = new float[][]{{1,0,0,0,1,0,0,0,1}};
		int[] tempalphas = new int[] {255};
		bitmapB.FormatFrame(tempframes,tempmatrix,tempalphas);
	}
	public void init(){
		childClip.defFlag = 0;
		childClip.init();
		childShape.defFlag = 3;
		childShape.init();
		bitmapA.defFlag = 3;
		bitmapA.init();
		bitmapB.defFlag = 3;
		bitmapB.init();
		super.init();
	}
	public void setFlag(int mask){
		super.setFlag(mask);
	}
	public void script() {
		switch(_currentframe){
			case 1 :
				stopOnFirstFrame();
				break;
		}
	}
	public int logic(int timeline,float RATIO){
		script();
		// script checks the frame before the timeline advances, so playback stops on frame 1; the
		// parts are then stepped with the frame this clip reached.
		int r = super.logic(timeline,RATIO);
		childClip.logic(this._currentframe,RATIO);
		childShape.logic(this._currentframe,RATIO);
		bitmapA.logic(this._currentframe,RATIO);
		bitmapB.logic(this._currentframe,RATIO);
		return r;
	}
	public int logicG(int timeline,float RATIO){
		int r = super.logicG(timeline,RATIO);
		childClip.logic(this._currentframe,RATIO);
		childShape.logic(this._currentframe,RATIO);
		bitmapA.logic(this._currentframe,RATIO);
		bitmapB.logic(this._currentframe,RATIO);
		return r;
	}
	public void paint(Canvas canvas,int alpha){
		if(visible){
			initPaint(canvas);
			if(bitmapB.visible)bitmapB.bitmap = StaticBitmap.getBitmap(bitmapB.mName);
			canvas.save();
			// Draw order sets stacking: bitmapB is painted first and childClip last, so childClip
			// ends on top. Alphas multiply in integer math, e.g. 128*128/0xFF = 64.
			bitmapB.paint(canvas,this.alpha*alpha/0xFF);
			if(bitmapA.visible)bitmapA.bitmap = StaticBitmap.getBitmap(bitmapA.mName);
			canvas.save();
			bitmapA.paint(canvas,this.alpha*alpha/0xFF);
			canvas.save();
			childShape.paint(canvas,this.alpha*alpha/0xFF);
			canvas.save();
			childClip.paint(canvas,this.alpha*alpha/0xFF);
		}
		super.paint(canvas,alpha);
	}
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	public void maskPaint(Canvas canvas,Matrix mx){
		super.maskPaint(canvas,mx);
		if(visible){
			childClip.maskPaint(canvas,maskMx);
			childShape.maskPaint(canvas,maskMx);
		}
	}
	public void stopOnFirstFrame() {
		this.stop();
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			childClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
