/*
 * Builds a one-frame settings panel from two image layers and two buttons, each button with its
 * own touch rectangle. paint draws the background, then the image, then each button. After drawing
 * a button it maps that button's touch rectangle through the canvas matrix, so hit tests use the
 * area where the button was drawn. onTouchEvent checks each button for press and release. A mail
 * release calls sendMail with a preset subject and template body, and a help release sends the
 * root clip to frame 5. Each of these logs an action.
 */
package com.sytanor.mochimichan_clock.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.mochimichan_clock.widget.HelpButtonClip;
import com.sytanor.mochimichan_clock.widget.MailButtonClip;
import com.sytanor.mochimichan_clock.widget.StaticBitmap;
import com.sytanor.mochimichan_clock.widget.root;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingMenuClip extends zMovieClip {

	MailButtonClip mailButton;

	HelpButtonClip helpButton;

	public root _root = root._root;

	zBitmap bgLayer0 = new zBitmap("bi15");
	zBitmap bgLayer1 = new zBitmap("bi16");

	public SettingMenuClip() {
		this._totalframes = 1;
		this.CID = 98613;

		setupMailButton();
		setupHelpButton();
		setupBgLayer0();
		setupBgLayer1();

		init();
	}

	/**
	* ボタン
	*/
	public void setupMailButton() {
		//フレーム番号
		int[] frames={1};
		//トランスフォーム　{1列複数}
		float[][] matrix={{1.5f,0.0f,0.0f,0.0f,1.77277f,161.0f,0.0f,0.0f,1.0f}};
		//アルファ
		int[] alphas={255};

		mailButton = new MailButtonClip();
		mailButton.FormatFrame(frames,matrix,alphas);
		mailButton._parent=this;
	// The rectangle is reset and remapped through the canvas matrix on every paint, so these raw
	// bounds are only the starting shape.
	mailButton.touchRect=new TouchRect(0,480,0,44 );
	}

	/**
	* ボタン
	*/
	public void setupHelpButton() {
		//フレーム番号
		int[] frames={1};
		//トランスフォーム　{1列複数}
		float[][] matrix={{2.99991f,0.0f,0.0f,0.0f,1.29999f,81.0f,0.0f,0.0f,1.0f}};
		//アルファ
		int[] alphas={0};

		helpButton = new HelpButtonClip();
		helpButton.FormatFrame(frames,matrix,alphas);
		helpButton._parent=this;
	helpButton.touchRect=new TouchRect(0,240,0,60 );
	}

	/**
	* 画像
	*/
	public void setupBgLayer0() {
		//フレーム番号
		int[] frames={1};
		//トランスフォーム　{1列複数}
		float[][] matrix={{1.0f,0.0f,0.0f,0.0f,1.0f,80.0f,0.0f,0.0f,1.0f}};
		//アルファ
		int[] alphas={255};

		bgLayer0.FormatFrame(frames,matrix,alphas);
	}

	/**
	* 背景
	*/
	public void setupBgLayer1() {
		//フレーム番号
		int[] frames={1};
		//トランスフォーム　{1列複数}
		float[][] matrix={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		//アルファ
		int[] alphas={255};

		bgLayer1.FormatFrame(frames,matrix,alphas);
	}

	@Override
	public void init() {
		mailButton.defFlag = 3;
		mailButton.init();
		helpButton.defFlag = 3;
		helpButton.init();
		bgLayer0.defFlag = 3;
		bgLayer0.init();
		bgLayer1.defFlag = 3;
		bgLayer1.init();
		
		// super.init runs only after every child has been initialised.
		super.init();
	}

	@Override
	public void setFlag(int p) {
		super.setFlag(p);
	}

	@Override
	public void script() {
		// The single frame has no script, so logic just advances the clip and hands its frame to
		// the children.
		switch (_currentframe) {
		case 1:

			break;
		}

	}

	@Override
	public int logic(int tFrame,float RATIO) {

		script();
		int re=super.logic(tFrame,RATIO);

		mailButton.logic(_currentframe,RATIO);
		helpButton.logic(_currentframe,RATIO);
		bgLayer0.logic(_currentframe,RATIO);
		bgLayer1.logic(_currentframe,RATIO);

		return re;
	
	}

	@Override
	public int logicG(int tFrame,float RATIO) {

		int re=super.logicG(tFrame,RATIO);

		mailButton.logic(_currentframe,RATIO);
		helpButton.logic(_currentframe,RATIO);
		bgLayer0.logic(_currentframe,RATIO);
		bgLayer1.logic(_currentframe,RATIO);

		return re;
	
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {

		initPaint(Can);

		// bgLayer1 is drawn first and bgLayer0 over it, then the buttons. A bitmap is fetched by
		// name only while its layer is visible.
		if (bgLayer1.visible) bgLayer1.bitmap = StaticBitmap.getBitmap(bgLayer1.mName);
			Can.save();
				bgLayer1.paint(Can, alpha * al / 255);
		
		if (bgLayer0.visible) bgLayer0.bitmap = StaticBitmap.getBitmap(bgLayer0.mName);
				Can.save();
					bgLayer0.paint(Can, alpha * al / 255);
		
		Can.save();
			helpButton.paint(Can, alpha * al / 255);
				// Under a fresh save, initPaint applies the button's transform. The rect is then
				// reset and mapped into canvas space, and restore drops that transform again.
				Can.save();
				helpButton.initPaint(Can);
				
				helpButton.touchRect.resetRect();
				Can.getMatrix().mapRect(helpButton.touchRect.RectF);
				Can.restore();
			
		Can.save();
			mailButton.paint(Can, alpha * al / 255);
				Can.save();
				mailButton.initPaint(Can);
				
				mailButton.touchRect.resetRect();
				Can.getMatrix().mapRect(mailButton.touchRect.RectF);
				Can.restore();
		}
			
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (!visible) return;

		mailButton.maskPaint(Can, maskMx);
		helpButton.maskPaint(Can, maskMx);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {

		// Presses have no action for display 0; only the release handlers below do work.
		if(mailButton.touchRect.onPress(event)) {
			switch(mailButton.display) {
			case 0:
				break;
			}
		}
		// A release is judged with Utils.touch_interval, and the action taken depends on the
		// button's display value, of which only 0 is handled.
		if(mailButton.touchRect.onRelease(event,Utils.touch_interval)){
			switch(mailButton.display) {
			case 0:

				sendMail("info@support.example",
					"【もちみちゃん時計ウィジェット】お問い合わせ",
					"下記の項目に沿ってお書き下さい。\n機種名：\n\nOSバージョン：\n\nご購入日時：\n\nお問い合わせ内容：");
				GA.sendAction("Setting", "button", "info_mail");

				
				break;
			}
		}
		// onAction runs on every event after the press and release checks, with the button itself
		// passed in.
		mailButton.touchRect.onAction(event, mailButton);
		if(helpButton.touchRect.onPress(event)) {
			switch(helpButton.display) {
			case 0:
				break;
			}
		}
		if(helpButton.touchRect.onRelease(event,Utils.touch_interval)){
			switch(helpButton.display) {
			case 0:

				
				{
					// The height is set before the root moves to frame 5. FailEvent then receives
					// the same event before the help action is logged.
					setHeight(Utils.FLA_Height);
					_root.gotoAndStop(5);
					FailEvent(event);
					GA.sendAction("Setting", "button", "info_help");
				}
				
				break;
			}
		}
		helpButton.touchRect.onAction(event, helpButton);

		// After the rectangle checks, both buttons still get the raw event. super receives it
		// whether or not the panel is visible.
		mailButton.onTouchEvent(event);
		helpButton.onTouchEvent(event);
		}

		super.onTouchEvent(event);
	}
}
