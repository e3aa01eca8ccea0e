/*
 * Builds the settings page as a one-frame clip holding two background bitmaps and two buttons, one
 * that opens a prefilled support mail and one that leads to help. The constructor creates each
 * child and gives it its frame, matrix and alpha tables. Then init sets every child's defFlag to 3
 * and initialises the children before the page itself. On each tick, logic or logicG steps the
 * children with the page's current frame. paint draws bitmap1, then bitmap0, then the buttons,
 * mapping each button's touch rect through that button's own transform, so onTouchEvent tests
 * touches against where each button was last painted.
 */
package com.sytanor.mochimichan_clock.wis.clockpages;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.widget.HelpButtonClip;
import com.sytanor.mochimichan_clock.widget.MailButtonClip;
import com.sytanor.mochimichan_clock.widget.StaticBitmap;
import com.sytanor.mochimichan_clock.widget.Utils;
import com.sytanor.mochimichan_clock.widget.root;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

//设置页面
public class SettingsPage extends zMovieClip{
	/**
	 * Shared root clip, read once when the page is built; the help button uses it to move the root
	 * to frame 5.
	 */
	public root _root = root._root;//指向root
	//子对象start====================================

	
	//animation=======================
	MailButtonClip mailButton;	//情報のお問い合わせ
	HelpButtonClip helpButton;	//アプリの説明・ご利用方法
	//static_bitmap==================
	zBitmap bitmap0 = new zBitmap("bi15");
	zBitmap bitmap1 = new zBitmap("bi16");
	
	//子对象end===================================
	
	
	public SettingsPage(){
		super();
		_totalframes = 1;//总帧数
		CID=98686;//componentid
		// The setup calls must come before init, because init dereferences mailButton and
		// helpButton, which only these calls create; the bitmaps already exist from their field
		// initialisers.
		setupMailButton();//child Action
		setupHelpButton();//child Action
		setupBitmap0();//child Action
		setupBitmap1();//child Action
		init();
	}
	
	/*
	 * Layer Action==============================================
	 */
	public void setupMailButton(){//Layer Action
		int[] 		frameArray = new int[]{1};//每帧持续段数
		float[][] 	matrixArray = new float[][]{//各帧的matrix变形
					new float[]{1.5f,0.0f,0.0f,0.0f,1.77277f,161.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};//各帧的透明度
		mailButton = new MailButtonClip();
		mailButton.FormatFrame(frameArray, matrixArray, alphaArray);//格式化过渡
		mailButton._parent=this;
		mailButton.touchRect=new TouchRect(0,480,0,44);//0, 480, 0, 44
	}
	
	public void setupHelpButton(){//Layer Action
		int[] 		frameArray = new int[]{1};
		float[][] 	matrixArray = new float[][]{
					new float[]{2.99991f,0.0f,0.0f,0.0f,1.29999f,81.0f,0.0f,0.0f,1.0f},
					};
		// Alpha is 0 for the help button's single frame, yet paint still maps its touch rect every
		// frame and onTouchEvent still tests it.
		int[] 		alphaArray = new int[]{0};
		helpButton = new HelpButtonClip();
		helpButton.FormatFrame(frameArray, matrixArray, alphaArray);
		helpButton._parent=this;
		helpButton.touchRect=new TouchRect(0,240,0,60);
	}
	
	public void setupBitmap0(){//Layer Action
		int[] 		frameArray = new int[]{1};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,0.0f,0.0f,1.0f,80.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		bitmap0.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	public void setupBitmap1(){//Layer Action
		int[] 		frameArray = new int[]{1};
		float[][] 	matrixArray = new float[][]{
					new float[]{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f},
					};
		int[] 		alphaArray = new int[]{255};
		bitmap1.FormatFrame(frameArray, matrixArray, alphaArray);

	}
	
	
	/*
	 * 基本方法，初始化
	 */
	@Override
	public void init(){

		mailButton.defFlag=3;
		mailButton.init();
		helpButton.defFlag=3;
		helpButton.init();

		bitmap0.defFlag=3;
		bitmap0.init();
		bitmap1.defFlag=3;
		bitmap1.init();

		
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
		switch (_currentframe){
			case 1:

			break;
		}
	}
	
	@Override
	public int logic(int tFrame, float RATIO){
	
		script();
		// script runs before super.logic; the children are stepped afterwards, so they read
		// _currentframe as super.logic left it.
		int re =super.logic(tFrame,RATIO);//super
		//下列为各子对象时间轴工作
		
		//animation;
		mailButton.logic(_currentframe,RATIO);
		helpButton.logic(_currentframe,RATIO);
		
		//static_bitmap;
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		
		return re;
	}
	
	
	@Override
	public int logicG(int tFrame, float RATIO){
	
		// Steps the children the same way as logic but never runs script.
		int re =super.logicG(tFrame,RATIO);//super
		//下列为各子对象时间轴工作
		
		//animation;
		mailButton.logic(_currentframe,RATIO);
		helpButton.logic(_currentframe,RATIO);
		
		//static_bitmap;
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		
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
		
		if(bitmap1.visible){
			// The bitmap is fetched from StaticBitmap by name on every paint, and only while the
			// child is visible.
			bitmap1.bitmap=StaticBitmap.getBitmap(bitmap1.mName);
		}
		canvas.save();
		// Child alpha combines the page alpha with the inherited one in integer math: alpha 255
		// and cAlpha 128 give 255*128/255 = 128.
		bitmap1.paint(canvas,alpha*cAlpha/255);
		
		if(bitmap0.visible){
			bitmap0.bitmap=StaticBitmap.getBitmap(bitmap0.mName);
		}
		canvas.save();
		bitmap0.paint(canvas,alpha*cAlpha/255);
		
		//button;
		
		canvas.save();
		helpButton.paint(canvas,alpha*cAlpha/255);
		canvas.save();
		helpButton.initPaint(canvas);
		helpButton.touchRect.resetRect();
		// mapRect rewrites RectF in place with the transform set by the button's initPaint, so
		// resetRect comes first to keep the transform from stacking on the previous frame's
		// result; restore then drops the button transform.
		canvas.getMatrix().mapRect(helpButton.touchRect.RectF);
		canvas.restore();
		canvas.save();
		mailButton.paint(canvas,alpha*cAlpha/255);
		canvas.save();
		mailButton.initPaint(canvas);
		mailButton.touchRect.resetRect();
		canvas.getMatrix().mapRect(mailButton.touchRect.RectF);
		canvas.restore();
	}
	
	// super.paint runs whether or not the page is visible.
	super.paint(canvas,cAlpha);
	
	}
	
	@Override
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	
	@Override
	public void maskPaint(Canvas canvas,Matrix matrix){
		// super.maskPaint runs first; the buttons then receive the inherited maskMx field rather
		// than the matrix argument.
		super.maskPaint(canvas,matrix);
		if(visible){//容器状态为允许绘图
			//movieClip;
			mailButton.maskPaint(canvas,maskMx);
			helpButton.maskPaint(canvas,maskMx);
		}
	}

	
	@Override
	public void onTouchEvent(MotionEvent event){
		
		if(visible){
			//mailButton;
			if(mailButton.touchRect.onPress(event)){
				switch(mailButton.display){

				}
			}

			// A release within Utils.touch_interval while display is 0 opens a support mail whose
			// body asks for device model, OS version, purchase date and the question.
			if(mailButton.touchRect.onRelease(event,Utils.touch_interval)){
				switch(mailButton.display){
					case 0:
						sendMail("support@widget.example", "【もちみちゃん時計ウィジェット】お問い合わせ", "下記の項目に沿ってお書き下さい。\n機種名：\n\nOSバージョン：\n\nご購入日時：\n\nお問い合わせ内容：");
						GA.sendAction("Setting", "button", "info_mail");
						break;

				}
			}
			
			mailButton.touchRect.onAction(event,mailButton);//判断各点击链激活



			if(helpButton.touchRect.onPress(event)){
				switch(helpButton.display){

				}
			}
			
			// On release the help button sets the page height to Utils.FLA_Height, moves the root
			// clip to frame 5 and calls FailEvent before sending its action.
			if(helpButton.touchRect.onRelease(event,Utils.touch_interval)){
				switch(helpButton.display){
					case 0:
						setHeight(Utils.FLA_Height);
						_root.gotoAndStop(5);
						FailEvent(event);
						GA.sendAction("Setting", "button", "info_help");
						break;

				}
			}
			
			helpButton.touchRect.onAction(event,helpButton);//判断各点击链激活
			// The children get the event only after this page's own rect tests, and
			// super.onTouchEvent runs last, visible or not.
			mailButton.onTouchEvent(event);
			helpButton.onTouchEvent(event);

		}
		
		super.onTouchEvent(event);
	}
}
