/*
 * A picture clip that paints the drawable named bi1, fetched by name.
 */
package com.sytanor.mochimichan_clock.widget;

public class MailButtonClip extends PictureClip {

	public MailButtonClip() {
		super("bi1");
	}
}
