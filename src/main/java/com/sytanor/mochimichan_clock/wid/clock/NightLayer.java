/*
 * A picture clip that paints the drawable named bi20, fetched by name.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import com.sytanor.mochimichan_clock.widget.PictureClip;

public class NightLayer extends PictureClip {

	public NightLayer() {
		super("bi20");
	}
}
