/*
 * A picture clip that paints the drawable named bi2, fetched by name.
 */
package com.sytanor.mochimichan_clock.widget;

public class HelpButtonClip extends PictureClip {

	public HelpButtonClip() {
		super("bi2");
	}
}
