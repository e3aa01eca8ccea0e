// Stand-in for the analytics service that the clips report to: one log line an event.
package cn.zg.graph.libs;

import android.util.Log;

public class GA {

	public static void sendAction(String category, String action, String label) {
		Log.i("GA", category + "/" + action + "/" + label);
	}
}
