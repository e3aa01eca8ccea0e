/*
 * A picture clip that paints the drawable named bi4, fetched by name.
 */
package com.sytanor.mochimichan_clock.widget;

public class mc23 extends PictureClip {

	public mc23() {
		super("bi4");
	}
}
