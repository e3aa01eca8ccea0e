/*
 * A picture clip that paints the drawable named bi21, fetched by name.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import com.sytanor.mochimichan_clock.widget.PictureClip;

public class Colon extends PictureClip {

	public Colon() {
		super("bi21");
	}
}
