/*
 * A process-wide static zoom and its getter; anything may assign widgetZoom directly, as the
 * widget tests do.
 */
package com.sytanor.mochimichan_clock;

/**
 * The widget's settings. The widget's size is its provider size times the zoom.
 */
public class Storage {

	/** The widget zoom setting; 1 unless set. */
	public static float widgetZoom = 1f;

	public static float getWidgetZoom() {
		return widgetZoom;
	}
}
