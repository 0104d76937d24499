/*
 * Bridges account actions between the game and the AnFeng SDK. login and changeAccount both open
 * the SDK login. On success they add the float ball, set the static flags, and send the listener a
 * code 1000 result built by the proxy from uid, uuid and ucid. Failure and cancel report -990000
 * and 1001. logout calls the listener without a null check, then clears the flags and removes the
 * float ball. submitExtendData passes the role and zone fields to the SDK.
 */
package com.bririrex.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.inter.LoginCallback;
import com.bririrex.game.interf.SGUserListenerInf;
import com.bririrex.game.interf.SGUserManagerInf;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGRoleParam;

public class ANFANUserManagerImpl implements SGUserManagerInf {

	private static ANFANUserManagerImpl uniqueInstance = null;

	public static ANFANUserManagerImpl instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new ANFANUserManagerImpl();
		}
		return uniqueInstance;
	}

	/**
	 * These flags are static and shared by all callers. A login success sets both to true, logout
	 * clears both, and hideFloatMenu clears only isShowFloat.
	 */
	public static boolean isLogin = false;
	public static boolean isShowFloat = false;

	public SGUserListenerInf userListener;
	public static String userName;

	@Override
	public void login(final Activity paramActivity, Bundle param) {

		AnFengPaySDK.getInstance().anfanLogin(paramActivity, new LoginCallback() {

			@Override
			public void onLoginSuccess(String uid, String uuid, String ucid) {
				AnFengPaySDK.getInstance().addFloatBall(paramActivity);
				isLogin = true;
				isShowFloat = true;
				// The three SDK ids are packed under the keys uid, uuid and ucid so the proxy can
				// turn them into one string. That string is then passed twice to withCodeMsg.
				Bundle bundle = new Bundle();
				bundle.putString("uid", uid);
				bundle.putString("uuid", uuid);
				bundle.putString("ucid", ucid);
				Log.e("anfan login", "uid:" + uid + "   uuid:" + uuid
						+ "    ucid:" + ucid);
				String succString = SGGameProxy.instance().getLoginSuccString(
						bundle);
				SGResult result = SGResult.withCodeMsg(1000,
						succString, succString);
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

			@Override
			public void onLoginFailure() {
				// Failure and cancel pass an empty second argument along with a message. When no
				// listener has been set, the result is dropped without notice.
				SGResult result = SGResult.withCodeMsg(-990000,
						"", "登录失败");
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

			@Override
			public void onLoginCancel() {
				SGResult result = SGResult.withCodeMsg(
						1001, "", "登录取消");
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

		});
	}

	@Override
	public void logout(final Activity paramActivity, Bundle param) {
		// The proxy's user is logged out first and the listener is told next. The flags and float
		// ball are cleared last, so a null listener throws before they are reset.
		SGGameProxy.instance().getUser().logout();
		userListener.onLogout(SGResult.succ);
		isLogin = false;
		isShowFloat = false;
		AnFengPaySDK.getInstance().removeFloatball(paramActivity);
	}

	@Override
	public void submitExtendData(Activity paramActivity, Bundle param) {
		// Each value is read as a String. A missing key yields null, which is handed to
		// setRoleData unchanged.
		String roleId = param.getString("roleId");
		String roleName = param.getString("roleName");
		String roleLevel = param.getString("roleLevel");
		String zoneId = param.getString("zoneId");
		String zoneName = param.getString("zoneName");
		AnFengPaySDK.getInstance().setRoleData(paramActivity, roleId, roleName,
				roleLevel, zoneId, zoneName);
	}

	@Override
	public void setUserListener(Activity paramActivity, SGUserListenerInf listener) {
		this.userListener = listener;
	}

	@Override
	public void roleUpgrade(Activity paramActivity, final SGRoleParam param) {
	}

	@Override
	public void hideFloatMenu(Activity paramActivity) {
		isShowFloat = false;
	}

	@Override
	public void roleCreate(Activity paramActivity, final SGRoleParam param) {
	}

	@Override
	public void reportOptData(Activity paramActivity, SGRoleParam param) {
	}

	@Override
	public void showFloatMenu(Activity paramActivity) {
	}

	@Override
	public void userCenter(final Activity paramActivity) {
		AnFengPaySDK.getInstance().anfanViewUserInfo(paramActivity);
	}

	@Override
	public boolean isHasUserCenter() {
		return true;
	}

	@Override
	public void changeAccount(final Activity paramActivity, Bundle param) {
		// Handles the callbacks the same way as login, except that the ids are not logged.
		AnFengPaySDK.getInstance().anfanLogin(paramActivity, new LoginCallback() {

			@Override
			public void onLoginSuccess(String uid, String uuid, String ucid) {
				AnFengPaySDK.getInstance().addFloatBall(paramActivity);
				isLogin = true;
				isShowFloat = true;
				Bundle bundle = new Bundle();
				bundle.putString("uid", uid);
				bundle.putString("uuid", uuid);
				bundle.putString("ucid", ucid);
				String succString = SGGameProxy.instance().getLoginSuccString(
						bundle);
				SGResult result = SGResult.withCodeMsg(1000,
						succString, succString);
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

			@Override
			public void onLoginFailure() {
				SGResult result = SGResult.withCodeMsg(-990000,
						"", "登录失败");
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

			@Override
			public void onLoginCancel() {
				SGResult result = SGResult.withCodeMsg(
						1001, "", "登录取消");
				if (userListener != null) {
					userListener.onLogin(result);
				}
			}

		});
	}

	@Override
	public boolean isSupportChangeAccount() {
		return true;
	}
}
