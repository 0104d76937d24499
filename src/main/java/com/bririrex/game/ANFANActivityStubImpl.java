/*
 * Adapts the game's activity lifecycle to the AnFeng SDK through one shared instance. On create it
 * shows a splash dialog, and only when that dialog reports back does it initialize the SDK through
 * ANFANWrapper. On destroy it removes the SDK's float ball. The other lifecycle hooks only defer
 * to the base class, some after a log line.
 */
package com.bririrex.game;

import android.app.Activity;
import android.util.Log;

import com.anfeng.pay.AnFengPaySDK;
import com.bririrex.game.model.SGVar;

public class ANFANActivityStubImpl extends SGActivityStubBase {

	private static ANFANActivityStubImpl uniqueInstance = null;

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static ANFANActivityStubImpl instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new ANFANActivityStubImpl();
		}
		return uniqueInstance;
	}

	public ANFANActivityStubImpl() {}

	private static final String TAG = "sg-anfan";
	@Override
	public void onCreate(final Activity context) {
		super.onCreate(context);
		
		Log.e(TAG, "onCreate");

		// Show the splash screen first; the SDK is initialized once it closes
		SplashDialog.show(context, SGVar.orientation, new SplashDialog.ICallBack() {
			@Override
			public void onResult() {
				ANFANWrapper.instance().init(context);
			}
		});
	}

	@Override
	public void onDestroy(Activity context) {
		super.onDestroy(context);
		Log.e(TAG, "onDestroy");
		AnFengPaySDK.getInstance().removeFloatball(context);
		
	}


	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		Log.e(TAG, "onPause");
	}

	@Override
	public void onRestart(Activity context) {
		super.onRestart(context);
		
	}

	@Override
	public void onStart(Activity context) {
		super.onStart(context);
		
	}

	@Override
	public void onStop(Activity context) {
		super.onStop(context);
		
	}

	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		Log.e(TAG, "onResume");
		
	}

}
