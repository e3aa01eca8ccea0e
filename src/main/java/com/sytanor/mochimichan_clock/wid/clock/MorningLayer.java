/*
 * A picture clip that paints the drawable named bi17, fetched by name.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import com.sytanor.mochimichan_clock.widget.PictureClip;

public class MorningLayer extends PictureClip {

	public MorningLayer() {
		super("bi17");
	}
}
