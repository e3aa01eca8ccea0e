/*
 * A picture clip that paints the drawable named bi19, fetched by name.
 */
package com.sytanor.mochimichan_clock.wid.clock;

import com.sytanor.mochimichan_clock.widget.PictureClip;

public class EveningLayer extends PictureClip {

	public EveningLayer() {
		super("bi19");
	}
}
