/*
 * Wraps one mc16 child in a single-frame clip. The child is configured and initialized before this
 * clip's own init. Each logic or logicG tick steps it to this clip's current frame. Painting,
 * masking and touch handling are passed on to it only while this clip is visible.
 */
package com.sytanor.mochimichan_clock.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.widget.mc16;
import com.sytanor.mochimichan_clock.widget.root;

import cn.zg.graph.libs.zMovieClip;

/**
 * Clip with one frame holding a single mc16 at the identity transform and full alpha.
 */
public class SingleFrameClip extends zMovieClip {
	public root _root = root._root;
	mc16 childClip;
	
	public SingleFrameClip() {
		_totalframes = 1;
		CID = 98602;
		setupChild();
		// init must follow setupChild because it dereferences childClip.
		init();
	}
	public void setupChild(){
		int[] tempframes = new int[] {1};
		float[][] tempmatrix = new float[][]{{1,0,0,0,1,0,0,0,1}};
		int[] tempalphas = new int[] {255};
		childClip = new mc16();
		childClip.FormatFrame(tempframes,tempmatrix,tempalphas);
		childClip._parent = this;
	}
	public void init(){
		childClip.defFlag = 0;
		childClip.init();
		super.init();
	}
	public void setFlag(int mask){
		super.setFlag(mask);
	}
	/**
	 * This clip has no frame script.
	 */
	public void script() {
	}
	public int logic(int timeline,float RATIO){
		script();
		int r = super.logic(timeline,RATIO);
		childClip.logic(this._currentframe,RATIO);
		return r;
	}
	public int logicG(int timeline,float RATIO){
		int r = super.logicG(timeline,RATIO);
		childClip.logic(this._currentframe,RATIO);
		return r;
	}
	public void paint(Canvas canvas,int alpha){
		if(visible){
			initPaint(canvas);
			canvas.save();
			// Child alpha is this clip's alpha scaled by the caller's, e.g. 255*200/0xFF = 200; a
			// 0 from either side makes the child fully transparent.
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
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			childClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
