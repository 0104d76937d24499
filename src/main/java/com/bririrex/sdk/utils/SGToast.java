/*
 * Shows a message as a short Android toast on the given context.
 */
package com.bririrex.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public class SGToast {

	public static void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
