/*
 * Holds process-wide static state shared by the widget classes: the design size, the scale, the
 * screen size, the wallpaper scroll offsets, the frame timing, the bitmap config constants,
 * numbered value slots and action name strings. Only the Bitmap.Config constants are final, so any
 * class can overwrite any other value and every reader sees the change. getScreenIndex turns
 * xOffset and xOffsetStep into a screen number where the centre screen maps to 15, so those two
 * fields must be set before it is called.
 */
package com.sytanor.mochimichan_clock.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * 
 * 辅助工具类
 * 
 */
public class Utils {

	/**
	 * Stays 0 until other code assigns it.
	 */
	public static float ratio;

	public static float FLA_Width = 720;

	public static float FLA_Height = 1130;

	public static int screenHeight, screenWidth;

	public static int FLA_Color = 0xffffffff;

	public static float FLA_FPS = 6f;

	static Context Context;

	/**
	 * Scroll offsets as fractions; getScreenIndex needs xOffsetStep above zero to get a finite
	 * screen count.
	 */
	public static float xOffsetStep, xOffset, yOffsetStep, yOffset;

	public static int xPixelOffset, yPixelOffset;

	public static SettingView settingView;

	public static int Width;

	public static int Height;

	public static float top, bottom;

	/**
	 * Constant bitmap formats in pairs; BC8 and BC8_ differ, while the BC4 and BC5 pairs each hold
	 * the same format twice.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;

	public static boolean isWakeUp = false;

	/**
	 * Milliseconds per frame, computed once when the class loads: 1000 / 6 gives about 166.67.
	 * Changing FLA_FPS later does not update this value.
	 */
	public static float fps = 1000 / FLA_FPS;

	/**
	 * The screen count is the rounded inverse of xOffsetStep, and the current screen is xOffset
	 * times that count, rounded. The result is shifted so the middle screen maps to 15. Example:
	 * step 0.25 gives 4 screens, xOffset 0.75 gives index 3, and the centre is round(2.0) = 2, so
	 * the result is 16. With step 0.2 there are 5 screens and the centre is round(2.5f) = 3.
	 */
	public static float getScreenIndex() {
		// 多屏预设

		// 得出当前总屏幕数量.(如:n)
		float screen_num = Math.round(1f/xOffsetStep);

		// 得出当前屏幕索引.
		float screen_index = Math.round(Utils.xOffset
				* Math.round(1f/xOffsetStep));

		// 得出当前屏幕中点所对应的索引.(如:n/2)
		float screen_center = Math.round(screen_num / 2);

		return 15 + screen_index - screen_center;
	}

	public static boolean isWidth = false;

	/**
	 * Returns the device model string from the platform build info.
	 */
	public static String getModel() {
		return Build.MODEL;
	}


	public static int touch_interval=20;

	public static int DEBUG_TOUCH_COLOR=0x6600FFCC;

	/**
	 * Twenty boolean slots, each starting true; this class never reads them.
	 */
	public static boolean bo_vaule_001=true;
	public static boolean bo_vaule_002=true;
	public static boolean bo_vaule_003=true;
	public static boolean bo_vaule_004=true;
	public static boolean bo_vaule_005=true;
	public static boolean bo_vaule_006=true;
	public static boolean bo_vaule_007=true;
	public static boolean bo_vaule_008=true;
	public static boolean bo_vaule_009=true;
	public static boolean bo_vaule_010=true;
	public static boolean bo_vaule_011=true;
	public static boolean bo_vaule_012=true;
	public static boolean bo_vaule_013=true;
	public static boolean bo_vaule_014=true;
	public static boolean bo_vaule_015=true;
	public static boolean bo_vaule_016=true;
	public static boolean bo_vaule_017=true;
	public static boolean bo_vaule_018=true;
	public static boolean bo_vaule_019=true;
	public static boolean bo_vaule_020=true;

	/**
	 * Twenty int slots, each starting at 1.
	 */
	public static int in_vaule_001=1;
	public static int in_vaule_002=1;
	public static int in_vaule_003=1;
	public static int in_vaule_004=1;
	public static int in_vaule_005=1;
	public static int in_vaule_006=1;
	public static int in_vaule_007=1;
	public static int in_vaule_008=1;
	public static int in_vaule_009=1;
	public static int in_vaule_010=1;
	public static int in_vaule_011=1;
	public static int in_vaule_012=1;
	public static int in_vaule_013=1;
	public static int in_vaule_014=1;
	public static int in_vaule_015=1;
	public static int in_vaule_016=1;
	public static int in_vaule_017=1;
	public static int in_vaule_018=1;
	public static int in_vaule_019=1;
	public static int in_vaule_020=1;

	/**
	 * Twenty float slots, each starting at 1.
	 */
	public static float fl_vaule_001=1;
	public static float fl_vaule_002=1;
	public static float fl_vaule_003=1;
	public static float fl_vaule_004=1;
	public static float fl_vaule_005=1;
	public static float fl_vaule_006=1;
	public static float fl_vaule_007=1;
	public static float fl_vaule_008=1;
	public static float fl_vaule_009=1;
	public static float fl_vaule_010=1;
	public static float fl_vaule_011=1;
	public static float fl_vaule_012=1;
	public static float fl_vaule_013=1;
	public static float fl_vaule_014=1;
	public static float fl_vaule_015=1;
	public static float fl_vaule_016=1;
	public static float fl_vaule_017=1;
	public static float fl_vaule_018=1;
	public static float fl_vaule_019=1;
	public static float fl_vaule_020=1;

	public static int index=0;

	//res
	public static String ACTION_UPDATE_FACE="com.sytanor.mochimichan_clock.update.face";
	//other
	public static String ACTION_TOUCHER = "com.sytanor.mochimichan_clock.wis.st01005.toucher";
	/**
	 * Every action name begins with the application package plus a fixed segment; code that
	 * matches on the exact string must change along with it.
	 */
	public static String ACTION_FINISH = "com.sytanor.mochimichan_clock.wis.st01005.finish";
	public static String ACTION_UPDATE = "com.sytanor.mochimichan_clock.wis.st01005.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.mochimichan_clock.wis.st01005.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.sytanor.mochimichan_clock.wis.st01005.action.DIALOG_SACING";
	public static String ACTION_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.wis.st01005.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.wis.st01005.action.gamefeat_full";
	/**
	 * The split literals are joined at compile time, so the value is the two parts concatenated
	 * with no separator.
	 */
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.mochimichan_clock.wis.st01005.action.new"
			+ ".gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.mochimichan_clock.wis.st01005.action.new"
			+ ".gamefeat_full";
	
	public static String ACTION_YOUMI_A = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".youxi.gge.jf";
	
	public static String ACTION_ADMOB = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".google.admob";
	public static String ACTION_BAIDU = "com.sytanor.mochimichan_clock.wis.st01005.action"
			+ ".baidu.ad.intert";


}
