/*
 * Sends every log line of this code through the one tag sdkall; the flag is read on each call, so
 * setLogFalg takes effect at once.
 */
package com.obmebex.sdkall.utils;

import android.util.Log;

import com.obmebex.sdkall.constants.Constants;

public class LogUtil {

	public final static String TAG = "sdkall";

	/** Writes to Android's log only while the log flag is on. */
	public static void log(String msg) {
		if (Constants.getInstance().isLogFalg()) {
			Log.d(TAG, msg);
		}
	}
}
