/*
 * Initializes the AnFeng SDK from the proxy's loaded properties. It wraps the "key" property in a
 * CPInfo, asks the SDK to check for a game update, initializes the SDK, and then reports success
 * to the proxy. Without properties it only shows a toast and never calls initCallBack.
 */
package com.bririrex.game;

import android.app.Activity;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.utils.SGLog;
import com.bririrex.sdk.utils.SGToast;

import java.util.Properties;

public class ANFANWrapper {

	private static ANFANWrapper uniqueInstance = null;

	public static ANFANWrapper instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new ANFANWrapper();
		}
		return uniqueInstance;
	}

	void init(Activity act) {
		SGLog.e("============init=======start");
		Properties p = SGGameProxy.instance().mProperties;
		if(p==null){
			SGToast.showMessage(act, "init error");
		}else{
			final String key = p.getProperty("key");
			CPInfo info = new CPInfo(key);
			AnFengPaySDK.getInstance().checkGameUpdate(act);
			AnFengPaySDK.getInstance().init(act, info);
			SGGameProxy.instance().initCallBack(SGResult.succ);
			SGLog.e("============init=======success");
		}
	}

}
