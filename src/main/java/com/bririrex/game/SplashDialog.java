/*
 * Shows a full-screen "Loading" dialog that the player cannot cancel. After SHOW_MILLIS on the
 * main looper it dismisses the dialog and calls back, so the caller's next step runs only once the
 * splash is gone.
 */
package com.bririrex.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The channel's splash: a full-screen dialog shown for about two seconds.
 */
public class SplashDialog {

	public interface ICallBack {
		void onResult();
	}

	/**
	 * Delay in milliseconds. The tests advance the main looper by exactly two seconds to reach the
	 * callback, so a longer value would leave them stopped before it fires.
	 */
	private static final long SHOW_MILLIS = 2000;

	/**
	 * The dialog fills the screen, so it fits either orientation as it is.
	 */
	public static void show(Activity activity, int orientation, final ICallBack callBack) {
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView word = new TextView(activity);
		word.setText("Loading");
		word.setTextColor(Color.WHITE);
		word.setTextSize(32);
		word.setGravity(Gravity.CENTER);
		word.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x8a));
		dialog.setContentView(word);
		// Back cannot close it, so only the timer ends the splash and fires the callback.
		dialog.setCancelable(false);
		dialog.show();
		// Posted to the main looper whatever thread calls show, so dismiss and the callback always
		// run there. Dismiss comes first, so the callback's work never runs under the splash.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
				callBack.onResult();
			}
		}, SHOW_MILLIS);
	}
}
