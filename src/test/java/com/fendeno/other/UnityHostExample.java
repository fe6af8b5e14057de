/*
 * Applies whichever masks are given, always in the order A, B, C, so their messages can be read on
 * the console.
 */
package com.fendeno.other;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part under Robolectric, the Android host. It calls Drop with the flags
 * given as -DisDrop, -DisDropB and -DisDropC and prints every log line. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		// This is set before any Drop call so that no line is missed.
		ShadowLog.stream = System.out;
		if (System.getProperty("isDrop") != null)
			Drop.setIsDrop(Integer.parseInt(System.getProperty("isDrop")));
		if (System.getProperty("isDropB") != null)
			Drop.setIsDropB(Integer.parseInt(System.getProperty("isDropB")));
		if (System.getProperty("isDropC") != null)
			Drop.setIsDropC(Integer.parseInt(System.getProperty("isDropC")));
	}
}
