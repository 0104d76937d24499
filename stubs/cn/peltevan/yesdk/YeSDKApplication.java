// Stand-in for the YeSDK host program's Application.
package cn.peltevan.yesdk;

import android.app.Application;

public class YeSDKApplication extends Application {

	private static YeSDKApplication instance;

	/**
	 * The running host Application, known once its onCreate has run.
	 */
	public static YeSDKApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
