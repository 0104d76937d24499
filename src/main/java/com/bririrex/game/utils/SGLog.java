/*
 * Writes error and info lines to the Android log under the single tag "sg".
 */
package com.bririrex.game.utils;

import android.util.Log;

public class SGLog {

	private static final String TAG = "sg";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
