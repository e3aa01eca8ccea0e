/*
 * An activity whose whole content is a fresh SettingView, so each creation builds a new settings
 * stage and replaces the statics it sets.
 */
package com.sytanor.mochimichan_clock.widget;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher's start: the settings screen.
 */
public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new SettingView(this));
	}
}
