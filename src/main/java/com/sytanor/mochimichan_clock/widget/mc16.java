/*
 * A picture clip that paints the drawable named bi3, fetched by name.
 */
package com.sytanor.mochimichan_clock.widget;

public class mc16 extends PictureClip {

	public mc16() {
		super("bi3");
	}
}
