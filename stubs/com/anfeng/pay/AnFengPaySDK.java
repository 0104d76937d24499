// Stand-in for the AnFeng channel SDK (sign-in and billing): it shows no screens and keeps what it
// is given, so that a caller can see it. The person on its login or exit screen is whoever calls
// the kept callback. A payment answers unpaid unless a test calls answerPaid(true).
package com.anfeng.pay;

import android.app.Activity;
import android.util.Log;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

public class AnFengPaySDK {

	private static final String TAG = "anfeng-stub";

	private static AnFengPaySDK uniqueInstance = null;

	public static AnFengPaySDK getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new AnFengPaySDK();
		}
		return uniqueInstance;
	}

	public String cpKey;
	public boolean updateChecked;
	public boolean floatBall;
	/** roleId, roleName, roleLevel, zoneId, zoneName of the last setRoleData. */
	public String[] roleData;
	public boolean userInfoShown;
	public OrderInfo order;
	public String notifyUrl;
	/** Waiting for the person on the login screen. */
	public LoginCallback loginCallback;
	/** Waiting for the person on the exit screen. */
	public LogoutCallback logoutCallback;

	private boolean paid = false;

	/** For tests only: whether the next payments are answered as paid. */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Activity activity, CPInfo info) {
		Log.i(TAG, "init key=" + info.key);
		cpKey = info.key;
	}

	public void checkGameUpdate(Activity activity) {
		updateChecked = true;
	}

	public void anfanLogin(Activity activity, LoginCallback callback) {
		Log.i(TAG, "login screen");
		loginCallback = callback;
	}

	public void anfanLogout(Activity activity, LogoutCallback callback) {
		Log.i(TAG, "exit screen");
		logoutCallback = callback;
	}

	public void anFanPay(Activity activity, OrderInfo info, String url, PayCallback callback) {
		Log.i(TAG, "pay " + info.orderId + " amount=" + info.amount);
		order = info;
		notifyUrl = url;
		if (paid) {
			callback.onPaySuccess(info.orderId);
		} else {
			callback.onPayFailure("unpaid");
		}
	}

	public void addFloatBall(Activity activity) {
		floatBall = true;
	}

	public void removeFloatball(Activity activity) {
		floatBall = false;
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		roleData = new String[] {roleId, roleName, roleLevel, zoneId, zoneName};
	}

	public void anfanViewUserInfo(Activity activity) {
		userInfoShown = true;
	}
}
