/*
 * Shows a time-of-day scene: a 13-frame clip that holds on a frame chosen from the current hour,
 * with four hour bitmaps each tied to a span of frames and a TimeDisplay child drawn above them.
 * Each logic call first runs script, whose frame action reads getHourOfDay and calls gotoAndStop
 * on frame 2, 5, 8 or 11. Only then does super.logic step the timeline, and the children follow
 * the resulting _currentframe. paint draws hourBitmap3 down to hourBitmap0 and then mascotClip,
 * and touches go only to mascotClip.
 */
package com.sytanor.mochimichan_clock.wis.clockpages;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.wid.clockface.TimeDisplay;
import com.sytanor.mochimichan_clock.widget.StaticBitmap;
import com.sytanor.mochimichan_clock.widget.root;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TimeOfDayPage extends zMovieClip{
	public root _root = root._root;//指向root
	//子对象start====================================
	//animation=======================
	TimeDisplay mascotClip;
	
	//static_bitmap==================
	zBitmap hourBitmap0 = new zBitmap("bi11");
	zBitmap hourBitmap1 = new zBitmap("bi12");
	zBitmap hourBitmap2 = new zBitmap("bi13");
	zBitmap hourBitmap3 = new zBitmap("bi14");
	
	//子对象end===================================

	public TimeOfDayPage(){
		super();
		// Thirteen frames, matching the thirteen entries of every frameArray below.
		_totalframes = 13;//总帧数
		CID=98685;//componentid
		setupMascot();//child Action
		setupHourBitmap0();//child Action
		setupHourBitmap1();//child Action
		setupHourBitmap2();//child Action
		setupHourBitmap3();//child Action
		// init runs last because it dereferences mascotClip, which setupMascot creates.
		init();
	}
	
	/*
	 * Layer Action==============================================
	 */
	public void setupMascot(){//Layer Action
		// One entry for each of the 13 frames, all 1; the matrix and alpha tables hold a single
		// row.
		int[] 		frameArray = new int[]{1,1,1,1,1,1,1,1,1,1,1,1,1};//每帧持续段数
		float[][] 	matrixArray = new float[][]{//各帧的matrix变形
					new float[]{1.0f,0.0f,4.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};//各帧的透明度
		mascotClip = new TimeDisplay();
		mascotClip.FormatFrame(frameArray, matrixArray, alphaArray);//格式化过渡
		mascotClip._parent=this;
	}
	
	public void setupHourBitmap0(){//Layer Action
		// Nonzero only at frames 1–4, the span holding frame 2, where the frame actions stop the
		// clip for hours 6–11.
		int[] 		frameArray = new int[]{1,1,1,1,0,0,0,0,0,0,0,0,0};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,151.0f,0.0f,1.0f,143.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		hourBitmap0.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	public void setupHourBitmap1(){//Layer Action
		// Nonzero at frames 5–7, covering frame 5, the stop frame for hours 12–15.
		int[] 		frameArray = new int[]{0,0,0,0,1,1,1,0,0,0,0,0,0};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,151.0f,0.0f,1.0f,143.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		hourBitmap1.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	public void setupHourBitmap2(){//Layer Action
		// Nonzero at frames 8–10, covering frame 8, the stop frame for hours 16–19.
		int[] 		frameArray = new int[]{0,0,0,0,0,0,0,1,1,1,0,0,0};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,151.0f,0.0f,1.0f,143.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		hourBitmap2.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	public void setupHourBitmap3(){//Layer Action
		// Nonzero at frames 11–13, covering frame 11, the stop frame for hours 0–5, 20–23 and any
		// other value.
		int[] 		frameArray = new int[]{0,0,0,0,0,0,0,0,0,0,1,1,1};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,151.0f,0.0f,1.0f,143.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		hourBitmap3.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	
	/*
	 * 基本方法，初始化
	 */
	@Override
	public void init(){

		mascotClip.defFlag=0;
		mascotClip.init();

		hourBitmap0.defFlag=3;
		hourBitmap0.init();
		hourBitmap1.defFlag=3;
		hourBitmap1.init();
		hourBitmap2.defFlag=3;
		hourBitmap2.init();
		hourBitmap3.defFlag=3;
		hourBitmap3.init();

		
		super.init();
	}
	
	@Override
	public void setFlag(int newFlag){
		super.setFlag(newFlag);//super
	}

	
	/*
	 * 该对象的获取数据和逻辑脚本
	 */
	@Override
	public void script(){
		// Frames 3, 6, 9 and 12 have no action. The actions only ever stop on 2, 5, 8 or 11, and
		// each of those has one, so while stopped the hour is checked again on every logic call.
		switch (_currentframe){
			case 1:
			actionAtFrame1();
			break;
			case 2:
			actionAtFrame2();
			break;
			case 4:
			actionAtFrame4();
			break;
			case 5:
			actionAtFrame5();
			break;
			case 7:
			actionAtFrame7();
			break;
			case 8:
			actionAtFrame8();
			break;
			case 10:
			actionAtFrame10();
			break;
			case 11:
			actionAtFrame11();
			break;
			case 13:
			actionAtFrame13();
			break;
		}
	}
	
	@Override
	public int logic(int tFrame, float RATIO){
	
		// script runs before super.logic, so super.logic and the children see the frame picked
		// from the hour in this same step.
		script();
		int re =super.logic(tFrame,RATIO);//super
		//下列为各子对象时间轴工作
		
		//animation;
		mascotClip.logic(_currentframe,RATIO);
		
		//static_bitmap;
		hourBitmap0.logic(_currentframe,RATIO);
		hourBitmap1.logic(_currentframe,RATIO);
		hourBitmap2.logic(_currentframe,RATIO);
		hourBitmap3.logic(_currentframe,RATIO);
		
		return re;
	}
	
	
	@Override
	public int logicG(int tFrame, float RATIO){
	
		// logicG skips script, so it never re-selects the frame from the hour; it only steps the
		// timeline and the children.
		int re =super.logicG(tFrame,RATIO);//super
		//下列为各子对象时间轴工作
		
		//animation;
		mascotClip.logic(_currentframe,RATIO);
		
		//static_bitmap;
		hourBitmap0.logic(_currentframe,RATIO);
		hourBitmap1.logic(_currentframe,RATIO);
		hourBitmap2.logic(_currentframe,RATIO);
		hourBitmap3.logic(_currentframe,RATIO);
		
		return re;
	}
	
	//======================================================================
	
	
	
	/*
	 * 绘图与切割遮罩相关绘图
	 */
	//完全担当当前对象自身的绘图任务
	@Override
	public void paint(Canvas canvas,int cAlpha){

	if(visible){//容器状态为允许绘图
		
		initPaint(canvas);
		//以下是当前容器的绘图工作：
		
		//static_bitmap;
		if(hourBitmap3.visible){
			// Each bitmap is looked up from StaticBitmap by name on every paint, and only while it
			// is visible.
			hourBitmap3.bitmap=StaticBitmap.getBitmap(hourBitmap3.mName);
		}
		canvas.save();
		// Child alpha is the page alpha scaled by the inherited cAlpha: alpha 255 with cAlpha 64
		// gives 255*64/255 = 64.
		hourBitmap3.paint(canvas,alpha*cAlpha/255);
		
		if(hourBitmap2.visible){
			hourBitmap2.bitmap=StaticBitmap.getBitmap(hourBitmap2.mName);
		}
		canvas.save();
		hourBitmap2.paint(canvas,alpha*cAlpha/255);
		
		if(hourBitmap1.visible){
			hourBitmap1.bitmap=StaticBitmap.getBitmap(hourBitmap1.mName);
		}
		canvas.save();
		hourBitmap1.paint(canvas,alpha*cAlpha/255);
		
		if(hourBitmap0.visible){
			hourBitmap0.bitmap=StaticBitmap.getBitmap(hourBitmap0.mName);
		}
		canvas.save();
		hourBitmap0.paint(canvas,alpha*cAlpha/255);
		
		//movieClip;
		
		canvas.save();
		// mascotClip is painted last, so it sits above whichever hour bitmap is showing.
		mascotClip.paint(canvas,alpha*cAlpha/255);
	
	}
	
	// Called whether or not the page is visible.
	super.paint(canvas,cAlpha);
	
	}
	
	@Override
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	
	@Override
	public void maskPaint(Canvas canvas,Matrix matrix){
		super.maskPaint(canvas,matrix);
		if(visible){//容器状态为允许绘图
			// Only mascotClip takes part in masking, and it uses the maskMx field rather than the
			// matrix argument.
			mascotClip.maskPaint(canvas,maskMx);
		}
	}

	/*
	 * 按当前时刻跳到对应时段的帧并停止
	 */
	public void actionAtFrame1(){
		// stop halts playback, then the branches pick a stop frame. For hour 14 the first test
		// fails (14 > 5), the second fails (14 > 11) and the third holds (12 ≤ 14 ≤ 15), so the
		// clip stops on frame 5.
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			// Reached only if getHourOfDay returns a value outside 0–23; it falls back to frame
			// 11, the same as hours 0–5 and 20–23.
			gotoAndStop(11);
		}
	}
	public void actionAtFrame2(){
		// Same hour-to-frame rule as actionAtFrame1. Because each stop frame runs it again, when
		// the hour moves from 11 to 12 the next logic call moves the clip from frame 2 to frame 5.
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame4(){
		// Identical to actionAtFrame1; any change to the hour ranges has to be made in all nine
		// frame actions.
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame5(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame7(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame8(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame10(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame11(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	public void actionAtFrame13(){
		stop();
		if( getHourOfDay()>=0&&getHourOfDay()<=5){
			gotoAndStop(11);
		}else if( getHourOfDay()>=6&&getHourOfDay()<=11){
			gotoAndStop(2);
		}else if( getHourOfDay()>=12&&getHourOfDay()<=15){
			gotoAndStop(5);
		}else if( getHourOfDay()>=16&&getHourOfDay()<=19){
			gotoAndStop(8);
		}else if( getHourOfDay()>=20&&getHourOfDay()<=23){
			gotoAndStop(11);
		}else{
			gotoAndStop(11);
		}
	}
	

	@Override
	public void onTouchEvent(MotionEvent event){
		
		if(visible){
			// Touches reach mascotClip only while the page is visible; super.onTouchEvent always
			// runs afterwards.
			mascotClip.onTouchEvent(event);
		}
		
		super.onTouchEvent(event);
	}

}
