// Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: the digits of the
// current time that the clock clips show, by the positions they ask for.
package cn.zg.graph.libs;

import java.util.Calendar;

public class zTimer {

	/** 9 = hour tens, 10 = hour ones (24-hour), 13 = minute tens, 14 = minute ones. */
	public static int getByFrame(int i) {
		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY);
		int minute = now.get(Calendar.MINUTE);
		switch (i) {
		case 9:
			return hour / 10;
		case 10:
			return hour % 10;
		case 13:
			return minute / 10;
		case 14:
			return minute % 10;
		default:
			throw new IllegalArgumentException("no time digit at " + i);
		}
	}
}
