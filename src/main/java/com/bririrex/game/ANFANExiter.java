/*
 * Exits the game through the AnFeng logout flow. exit hands control to the SDK's logout and calls
 * the caller's exit callback only once the SDK reports logout. has3rdExitView always returns true.
 */
package com.bririrex.game;

import android.app.Activity;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.inter.LogoutCallback;
import com.bririrex.game.interf.SGExitCallbackInf;
import com.bririrex.game.interf.SGExiterInf;
import com.bririrex.game.utils.SGLog;

public class ANFANExiter implements SGExiterInf {
	static private ANFANExiter uniqueInstance = null;

	public static ANFANExiter instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new ANFANExiter();
		}
		return uniqueInstance;
	}

	@Override
	public void exit(final Activity paramActivity, final SGExitCallbackInf callBack) {
		SGLog.e("exit---------start");
		AnFengPaySDK.getInstance().anfanLogout(paramActivity, new LogoutCallback() {
			@Override
			public void onLogout() {
				callBack.onExit();
				SGLog.e("exit---------exitOut");
			}
		});
	}

	@Override
	public boolean has3rdExitView(Activity activity) {
		return true;
	}

}
