/*
 * A picture clip that paints the drawable named bi18, fetched by name.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import com.sytanor.mochimichan_clock.widget.PictureClip;

public class AfternoonLayer extends PictureClip {

	public AfternoonLayer() {
		super("bi18");
	}
}
