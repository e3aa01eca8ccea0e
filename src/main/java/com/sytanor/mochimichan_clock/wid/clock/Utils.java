/*
 * Holds process-wide static state shared by the widget code: the widget's pixel size and scale
 * ratio, which WidgetReceiver.onUpdate writes, the scroll-offset values read by getScreenIndex,
 * drawing defaults, bitmap config aliases and intent action names. Nothing here is synchronized or
 * reset, so every reader sees whatever value was last assigned for as long as the process lives.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

public class Utils {

	public static int Height,Width;
	static Context Context;
	
	public static int screenHeight,screenWidth;
	/**
	 * Scale of the widget against the 144-unit design width, set as screenWidth / FLA_Width; a
	 * 288-pixel-wide widget gives 2.0.
	 */
	public static float ratio;
	
	public static float top; 

	public static float bottom;
	
	/**
	 * Only xOffset and xOffsetStep are read in this class, by getScreenIndex; the others are plain
	 * holders.
	 */
	public static float xOffset;
	public static float yOffset;
	public static int xPixelOffset;
	public static int yPixelOffset;
	public static float xOffsetStep;
	public static float yOffsetStep;
	
	/**
	 * Turns the fractional scroll position into a page number centred on 15: it rounds
	 * 1/xOffsetStep to a page count, scales xOffset by it, adds 15 and subtracts half the count.
	 * With xOffsetStep 0.25 the count is 4, so xOffset 0 gives 13, 0.5 gives 15 and 1 gives 17.
	 * xOffsetStep must be set nonzero first, since at its default 0 the division gives infinity.
	 */
	public static float getScreenIndex() {
		float screen_index;
		float screen_num = Math.round(1/xOffsetStep);
		screen_index = Math.round(Utils.xOffset*Math.round(1/xOffsetStep)) ;
		// screen_num is a float, so this divides exactly before rounding, and Math.round rounds
		// halves up: a count of 5 gives 3.
		float index_offset = Math.round(screen_num/2);		
		screen_index += 15; 
		screen_index -=index_offset;
		return screen_index;
		
	}
		
	/**
	 * Base design size; WidgetReceiver uses it as the fallback widget size and as the divisor for
	 * ratio.
	 */
	public static float FLA_Width = 144f;
	
	public static float FLA_Height = 144f;
	
	public static int FLA_Color = Color.WHITE;
	
	public static float FLA_FPS = 0.0001f;
	
	
	/**
	 * BC8 is full 32-bit ARGB_8888, while BC8_, BC4 and BC4_ are all ARGB_4444, and BC5 and BC5_
	 * are RGB_565, which has no alpha channel.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	
	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
	
	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
	
	public static String getModel() {
		return Build.MODEL;
	}
	
	public static boolean isWakeUp = false;
	
	
	/**
	 * Computed once, when the class initializes, from FLA_FPS declared above: 1000 / 0.0001 is
	 * 10,000,000. Later changes to FLA_FPS do not update it.
	 */
	public static float fps = 1000 / Utils.FLA_FPS;
	
	public static boolean isWidth = false;
	
	public static int touch_interval = 20;
	
	/**
	 * Packed ARGB int: the 0x66 alpha byte makes the color partly transparent.
	 */
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;
	
	
	public static boolean bo_vaule_001 = true;
public static boolean bo_vaule_002 = true;
public static boolean bo_vaule_003 = true;
public static boolean bo_vaule_004 = true;
public static boolean bo_vaule_005 = true;
public static boolean bo_vaule_006 = true;
public static boolean bo_vaule_007 = true;
public static boolean bo_vaule_008 = true;
public static boolean bo_vaule_009 = true;
public static boolean bo_vaule_010 = true;
public static boolean bo_vaule_011 = true;
public static boolean bo_vaule_012 = true;
public static boolean bo_vaule_013 = true;
public static boolean bo_vaule_014 = true;
public static boolean bo_vaule_015 = true;
public static boolean bo_vaule_016 = true;
public static boolean bo_vaule_017 = true;
public static boolean bo_vaule_018 = true;
public static boolean bo_vaule_019 = true;
public static boolean bo_vaule_020 = true;
	
public static int in_vaule_001 = 1;
public static int in_vaule_002 = 1;
public static int in_vaule_003 = 1;
public static int in_vaule_004 = 1;
public static int in_vaule_005 = 1;
public static int in_vaule_006 = 1;
public static int in_vaule_007 = 1;
public static int in_vaule_008 = 1;
public static int in_vaule_009 = 1;
public static int in_vaule_010 = 1;
public static int in_vaule_011 = 1;
public static int in_vaule_012 = 1;
public static int in_vaule_013 = 1;
public static int in_vaule_014 = 1;
public static int in_vaule_015 = 1;
public static int in_vaule_016 = 1;
public static int in_vaule_017 = 1;
public static int in_vaule_018 = 1;
public static int in_vaule_019 = 1;
public static int in_vaule_020 = 1;
	
public static float fl_vaule_001 = 1;
public static float fl_vaule_002 = 1;
public static float fl_vaule_003 = 1;
public static float fl_vaule_004 = 1;
public static float fl_vaule_005 = 1;
public static float fl_vaule_006 = 1;
public static float fl_vaule_007 = 1;
public static float fl_vaule_008 = 1;
public static float fl_vaule_009 = 1;
public static float fl_vaule_010 = 1;
public static float fl_vaule_011 = 1;
public static float fl_vaule_012 = 1;
public static float fl_vaule_013 = 1;
public static float fl_vaule_014 = 1;
public static float fl_vaule_015 = 1;
public static float fl_vaule_016 = 1;
public static float fl_vaule_017 = 1;
public static float fl_vaule_018 = 1;
public static float fl_vaule_019 = 1;
public static float fl_vaule_020 = 1;
	

	public static int index = 0;

	/**
	 * Custom intent action names; they are non-final statics, so any code may reassign them, and a
	 * sender and receiver only match while both read the same value.
	 */
	public static String ACTION_UPDATE_FACE = "com.sytanor.mochimichan_clock.update.face";
	public static String ACTION_TOUCHER = "com.sytanor.mochimichan_clock.wid.ct01006.toucher";
	public static String ACTION_FINISH = "com.sytanor.mochimichan_clock.wid.ct01006.finish";
	public static String ACTION_UPDATE = "com.sytanor.mochimichan_clock.wid.ct01006.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.mochimichan_clock.wid.ct01006.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.sytanor.mochimichan_clock.wid.ct01006.action.DIALOG_SACING";
	
	
	public static String ACTION_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.wid.ct01006.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.wid.ct01006.action.gamefeat_full";
	
	
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.wid.ct01006.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.wid.ct01006.action.new.gamefeat_full";
	
	public static String ACTION_YOUMI_A = "com.sytanor.mochimichan_clock.wid.ct01006.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.sytanor.mochimichan_clock.wid.ct01006.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.sytanor.mochimichan_clock.wid.ct01006.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.sytanor.mochimichan_clock.wid.ct01006.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.sytanor.mochimichan_clock.wid.ct01006.action.youxi.gge.jf";
	
	public static String ACTION_ADMOB = "com.sytanor.mochimichan_clock.wid.ct01006.action.google.admob";
	
	public static String ACTION_BAIDU = "com.sytanor.mochimichan_clock.wid.ct01006.action.baidu.ad.intert";
	
	
	
}
