/*
 * A picture clip that paints the drawable named bi5, fetched by name.
 */
package com.sytanor.mochimichan_clock.widget;

public class shape2 extends PictureClip {

	public shape2() {
		super("bi5");
	}
}
