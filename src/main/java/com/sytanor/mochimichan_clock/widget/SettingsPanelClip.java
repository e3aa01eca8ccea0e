/*
 * Builds a single-frame settings panel made of a background, a title image and two tappable
 * buttons. paint() draws them back to front. Right after painting each button, it maps that
 * button's touch rectangle through the canvas matrix, so hits line up with where the button was
 * drawn. onTouchEvent() then checks press and release against those rectangles. Releasing the mail
 * button opens a prefilled mail and logs an analytics action, while releasing the help button
 * sends the root clip to frame 5.
 */
package com.sytanor.mochimichan_clock.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingsPanelClip extends zMovieClip {
	MailButtonClip mailButton;
	HelpButtonClip helpButton;
	public root _root;
	zBitmap titleBitmap;
	zBitmap backgroundBitmap;

	public SettingsPanelClip() {
		_root = root._root;
		titleBitmap = new zBitmap("bi15");
		backgroundBitmap = new zBitmap("bi16");
		_totalframes = 1;
		CID = 98644;
		setupMailButton();
		setupHelpButton();
		setupTitleBitmap();
		setupBackgroundBitmap();
		this.init();
	}

	public void setupMailButton() {
		{
			int tmp_fr[] = { 1 };
			float tmp_mx[][] = { { 1.500000f, 0.000000f, 0.000000f, 0.000000f,
					1.772770f, 161.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			mailButton = new MailButtonClip();
			mailButton.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
			mailButton._parent = this;
			// paint() resets this rectangle and maps it through the canvas matrix every frame, so
			// these are the bounds before that transform.
			mailButton.touchRect = new TouchRect(0, 480, 0, 44);
		}
	}

	public void setupHelpButton() {
		{
			int tmp_fr[] = { 1 };
			float tmp_mx[][] = { { 2.999910f, 0.000000f, 0.000000f, 0.000000f,
					1.299990f, 81.000000f, 0.000000f, 0.000000f, 1.000000f } };
			// The help button's one frame has alpha 0, yet its touch rectangle is still built and
			// mapped in paint(), so it can be tapped regardless of what it draws.
			int tmp_alpha[] = { 0 };
			helpButton = new HelpButtonClip();
			helpButton.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
			helpButton._parent = this;
			helpButton.touchRect = new TouchRect(0, 240, 0, 60);
		}
	}

	public void setupTitleBitmap() {
		{
			int tmp_fr[] = { 1 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 0.000000f, 0.000000f,
					1.000000f, 80.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			titleBitmap.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	public void setupBackgroundBitmap() {
		{
			int tmp_fr[] = { 1 };
			float tmp_mx[][] = { { 1.000000f, 0.000000f, 0.000000f, 0.000000f,
					1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f } };
			int tmp_alpha[] = { 255 };
			backgroundBitmap.FormatFrame(tmp_fr, tmp_mx, tmp_alpha);
		}
	}

	@Override
	public void init() {
		mailButton.defFlag = 3;
		mailButton.init();
		helpButton.defFlag = 3;
		helpButton.init();
		titleBitmap.defFlag = 3;
		titleBitmap.init();
		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		// There is one frame and no frame actions, so script() does nothing.
		switch (_currentframe) {
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		this.script();
		int re = super.logic(tFrame,RATIO);
		mailButton.logic(_currentframe, RATIO);
		helpButton.logic(_currentframe, RATIO);
		titleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		return re;
	}

	/*
	 * [G]Logic
	 */
	@Override
	public int logicG(int tFrame, float RATIO) {
		int re =  super.logicG(tFrame,RATIO);
		mailButton.logic(_currentframe, RATIO);
		helpButton.logic(_currentframe, RATIO);
		titleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			if (backgroundBitmap.visible) {
				backgroundBitmap.bitmap = StaticBitmap
						.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			// The background draws first and the title second, so the title paints over the
			// background.
			backgroundBitmap.paint(Can, alpha * al / 255);
			if (titleBitmap.visible) {
				titleBitmap.bitmap = StaticBitmap.getBitmap(titleBitmap.mName);
			}
			Can.save();
			titleBitmap.paint(Can, alpha * al / 255);
			Can.save();
			helpButton.paint(Can, alpha * al / 255);
			// This save/restore pair wraps only the button's initPaint. Its transform is read into
			// the touch rectangle and then dropped before the next child is drawn.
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
		if (visible) {
			mailButton.maskPaint(Can, maskMx);
			helpButton.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			// A press on either button has no action for any display value.
			if (mailButton.touchRect.onPress(event)) {
				switch (mailButton.display) {
				default:
					break;
				}
			}
			// Only a release that passes onRelease with Utils.touch_interval counts as a tap, and
			// it acts only while display is 0.
			if (mailButton.touchRect.onRelease(event,Utils.touch_interval)) {
				switch (mailButton.display) {
				case 0:
					sendMail(
							"info@support.example",
							"【もちみちゃん時計ウィジェット】お問い合わせ",
							"下記の項目に沿ってお書き下さい。\n機種名：\n\nOSバージョン：\n\nご購入日時：\n\nお問い合わせ内容：");
					GA.sendAction("Setting","button","info_mail");
					break;
				default:
					break;
				}
			}
			mailButton.touchRect.onAction(event, mailButton);
			if (helpButton.touchRect.onPress(event)) {
				switch (helpButton.display) {
				default:
					break;
				}
			}
			if (helpButton.touchRect.onRelease(event,Utils.touch_interval)) {
				switch (helpButton.display) {
				case 0:
					// The panel's height is set before the root jumps to frame 5, and the event is
					// passed to FailEvent before the action is logged.
					this.setHeight(Utils.FLA_Height);
					_root.gotoAndStop(5);
					FailEvent(event);
					GA.sendAction("Setting","button","info_help");
					break;
				default:
					break;
				}
			}
			helpButton.touchRect.onAction(event, helpButton);
			// The buttons receive the raw event after their touch rectangles have been checked.
			mailButton.onTouchEvent(event);
			helpButton.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}

}
