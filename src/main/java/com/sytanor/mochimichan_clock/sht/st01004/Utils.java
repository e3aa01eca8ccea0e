/*
 * Holds shared static state: stage size, colour and frame rate, bitmap configs, screen and offset
 * fields that start at zero or false, twenty each of boolean, int and float settings, and action
 * strings. It also derives a page number from the horizontal offset and step, and reports the
 * device model. No field is synchronized, so readers see whatever value was last assigned.
 */
package com.sytanor.mochimichan_clock.sht.st01004;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.sytanor.mochimichan_clock.widget.SettingView;

public class Utils {
	public static float FLA_Width = 720.0f;
	public static float FLA_Height = 1130.0f;
	/**
	 * Opaque white in ARGB form.
	 */
	public static int FLA_Color = 0xFFFFFFFF;
	public static float FLA_FPS = 6.0f;
	/**
	 * Six configs; only BC8 uses ARGB_8888, and the rest map to ARGB_4444 or RGB_565.
	 */
	public final static Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public final static Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	public final static Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public final static Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
	public final static Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public final static Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
	public static int xPixelOffset = 0;
	public static int yPixelOffset = 0;
	public static float xOffset = 0;
	public static float yOffset = 0;
	/**
	 * Both steps default to 0 until assigned, and getScreenIndex divides by xOffsetStep.
	 */
	public static float xOffsetStep;
	public static float yOffsetStep;

	public static int Width;
	public static int Height;
	public static int screenWidth;
	public static int screenHeight;
	public static float ratio;
	public static float top=0;
	public static float bottom=0;
	public static boolean isWakeUp=false;
	/**
	 * Computed once when the class loads: 1000 / 6.0 = 166.67. Assigning FLA_FPS later does not
	 * change it.
	 */
	public static float fps=1000/FLA_FPS;
	public static boolean isWidth=false;
	public static int touch_interval=20;
	/**
	 * ARGB colour whose alpha byte 0x66 is 102 of 255, about 40 percent opacity.
	 */
	public static int DEBUG_TOUCH_COLOR=0x6600FFCC;
	static Context Context;
	
    /**
     * The twenty booleans default to true, and the int and float groups below default to 1.
     */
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
	
    public static float fl_vaule_001 = 1f;
    public static float fl_vaule_002 = 1f;
    public static float fl_vaule_003 = 1f;
    public static float fl_vaule_004 = 1f;
    public static float fl_vaule_005 = 1f;
    public static float fl_vaule_006 = 1f;
    public static float fl_vaule_007 = 1f;
    public static float fl_vaule_008 = 1f;
    public static float fl_vaule_009 = 1f;
    public static float fl_vaule_010 = 1f;
    public static float fl_vaule_011 = 1f;
    public static float fl_vaule_012 = 1f;
    public static float fl_vaule_013 = 1f;
    public static float fl_vaule_014 = 1f;
    public static float fl_vaule_015 = 1f;
    public static float fl_vaule_016 = 1f;
    public static float fl_vaule_017 = 1f;
    public static float fl_vaule_018 = 1f;
    public static float fl_vaule_019 = 1f;
    public static float fl_vaule_020 = 1f;
    public static int index=0;
    public static SettingView settingView;
    
    /**
     * These are not final, so any code can reassign them at run time.
     */
    public static String ACTION_UPDATE_FACE = "com.sytanor.mochimichan_clock.update.face";
    public static String ACTION_TOUCHER = "com.sytanor.mochimichan_clock.sht.st01004.toucher";
    public static String ACTION_FINISH = "com.sytanor.mochimichan_clock.sht.st01004.finish";
    public static String ACTION_UPDATE = "com.sytanor.mochimichan_clock.sht.st01004.update";
	
    public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.mochimichan_clock.sht.st01004.action.DIALOG_SCREEN_OFF_TIMEOUT";
    public static String ACTION_DIALOG_SACING = "com.sytanor.mochimichan_clock.sht.st01004.action.DIALOG_SACING";
    public static String ACTION_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.sht.st01004.action.gamefeat_wall";
    public static String ACTION_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.sht.st01004.action.gamefeat_full";
    public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.sht.st01004.action.new.gamefeat_wall";
    public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.sht.st01004.action.new.gamefeat_full";
    public static String ACTION_YOUMI_A = "com.sytanor.mochimichan_clock.sht.st01004.action.youxi.gg.yy";
    public static String ACTION_YOUMI_B = "com.sytanor.mochimichan_clock.sht.st01004.action.youxi.ggb.yx";
    public static String ACTION_YOUMI_C = "com.sytanor.mochimichan_clock.sht.st01004.action.youxi.ggc.jf";
    public static String ACTION_YOUMI_D = "com.sytanor.mochimichan_clock.sht.st01004.action.youxi.ggd.jf";
    public static String ACTION_YOUMI_E = "com.sytanor.mochimichan_clock.sht.st01004.action.youxi.gge.jf";
    public static String ACTION_ADMOB = "com.sytanor.mochimichan_clock.sht.st01004.action.google.admob";
    public static String ACTION_BAIDU = "com.sytanor.mochimichan_clock.sht.st01004.action.baidu.ad.intert";


    // Index of the current launcher page relative to the center page, offset by 15
    public static float getScreenIndex() {
    	// Math.round(1/xOffsetStep): a step of 0.25 gives 4 and a step of 0.2 gives 5.
    	float screen_num=Math.round(1/xOffsetStep);//页面总数
    	// xOffset is scaled by the same count and rounded: xOffset 0.5 with 4 pages gives 2.
    	float screen_index=Math.round(xOffset*Math.round(1/xOffsetStep)); //当前页面
    	// screen_num is a float, so the halving is exact before rounding: 5 gives round(2.5) = 3,
    	// and 4 gives 2.
    	float screen_center=Math.round(screen_num/2);//默认起始页面
    	
    	// Worked case: step 0.25 and xOffset 0.5 give 15 + 2 - 2 = 15. If xOffsetStep is still 0,
    	// 1/0 is infinity, Math.round returns Integer.MAX_VALUE, and the result is a large
    	// negative number.
    	return 15+screen_index-screen_center;
    }
	

    
    /**
     * Returns Build.MODEL, the device model string reported by the platform.
     */
    public static String getModel() {
        return Build.MODEL;
    }
    

}
