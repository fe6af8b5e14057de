/*
 * Stand-in for the Unity engine's UnityPlayer, which the game brings: it only logs each message,
 * tag "UnityPlayer", as object.method(message). Not packaged.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("UnityPlayer", object + "." + method + "(" + message + ")");
	}
}
