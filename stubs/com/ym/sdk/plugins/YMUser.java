/*
 * Stand-in for the game SDK's event service: it only logs each event, tag "YMUser", its three
 * values joined with ",". Not packaged.
 */
package com.ym.sdk.plugins;

import android.util.Log;

public class YMUser {
	private static final YMUser INSTANCE = new YMUser();

	public static YMUser getInstance() {
		return INSTANCE;
	}

	public void SendEvent(String category, String action, String value) {
		Log.i("YMUser", category + "," + action + "," + value);
	}
}
