// Stand-in for the YeSDK host program's callbacks to the game: each call is logged and kept in order.
package cn.peltevan.yesdk.controllers.callback;

import android.util.Log;

import cn.peltevan.yesdk.controllers.entity.PayInfo;

import java.util.ArrayList;
import java.util.List;

public class YeSDKCallbackHelper {

	private static final String TAG = "YeSDK";

	/** What the game was told, oldest first. */
	public static final List<String> calls = new ArrayList<String>();

	private static void tell(String call) {
		Log.i(TAG, call);
		calls.add(call);
	}

	public static void LoginSuccess() {
		tell("LoginSuccess");
	}

	public static void LoginFailure() {
		tell("LoginFailure");
	}

	public static void LogoutSuccess() {
		tell("LogoutSuccess");
	}

	public static void LogoutFailure() {
		tell("LogoutFailure");
	}

	public static void PaySuccess(PayInfo payInfo) {
		tell("PaySuccess " + payInfo.getYesdkOrderId());
	}

	public static void PayFailure(PayInfo payInfo) {
		tell("PayFailure " + payInfo.getYesdkOrderId());
	}

	public static void ExitCancel() {
		tell("ExitCancel");
	}
}
