/*
 * The methods behind SGGameProxy's user and role calls: role values arrive wrapped in SGRoleParam
 * and extend data as a Bundle of strings. The game's callbacks for role jobs never reach these
 * methods.
 */
package com.bririrex.game.interf;

import android.app.Activity;
import android.os.Bundle;

import com.bririrex.game.model.SGRoleParam;

/**
 * A channel's user side: login, account and role reports.
 */
public interface SGUserManagerInf {
	void setUserListener(Activity activity, SGUserListenerInf listener);

	void login(Activity activity, Bundle param);

	void logout(Activity activity, Bundle param);

	void changeAccount(Activity activity, Bundle param);

	/**
	 * Takes no arguments, so SGGameProxy drops the activity and bundle it receives.
	 */
	boolean isSupportChangeAccount();

	void submitExtendData(Activity activity, Bundle param);

	void roleCreate(Activity activity, SGRoleParam param);

	void roleUpgrade(Activity activity, SGRoleParam param);

	void reportOptData(Activity activity, SGRoleParam param);

	void showFloatMenu(Activity activity);

	void hideFloatMenu(Activity activity);

	void userCenter(Activity activity);

	boolean isHasUserCenter();
}
