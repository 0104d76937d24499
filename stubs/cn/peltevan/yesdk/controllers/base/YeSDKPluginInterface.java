// Stand-in for the YeSDK host program's plugin base: the calls the host hands a plugin.
package cn.peltevan.yesdk.controllers.base;

import android.content.Intent;
import android.os.Bundle;

import cn.peltevan.yesdk.controllers.entity.PayInfo;

public abstract class YeSDKPluginInterface {

	public abstract void init();

	public abstract void login();

	public abstract void logout();

	public abstract void exit();

	public abstract void switchAccount();

	public abstract void showUserCenter();

	public abstract void pay(PayInfo payInfo);

	public abstract void roleReport();

	public abstract void roleCreate();

	public abstract void roleLevelChange();

	public abstract void onLoginSuccessAfter();

	/**
	 * Called before the host's splash; the host's init goes on in the runnable.
	 */
	public void onSplashBefore(Runnable initCallback) {
		initCallback.run();
	}

	public void onCreate(Bundle savedInstanceState) {}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	public void onNewIntent(Intent intent) {}

	public void onStart() {}

	public void onRestart() {}

	public void onResume() {}

	public void onPause() {}

	public void onStop() {}

	public void onDestroy() {}
}
