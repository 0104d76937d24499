// Stand-in for the YeSDK host program's YeSDK: holds what the host hands the plugin.
package cn.peltevan.yesdk;

import android.app.Activity;

import cn.peltevan.yesdk.controllers.entity.AppInfo;
import cn.peltevan.yesdk.controllers.entity.InitInfo;
import cn.peltevan.yesdk.controllers.entity.RoleInfo;
import cn.peltevan.yesdk.controllers.entity.UserInfo;

public class YeSDK {

	private static YeSDK uniqueInstance = null;

	public static YeSDK getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new YeSDK();
		}
		return uniqueInstance;
	}

	private Activity activity;
	private RoleInfo roleInfo;
	private UserInfo userInfo = new UserInfo();
	private InitInfo initInfo;
	private AppInfo appInfo;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public RoleInfo getRoleInfo() {
		return roleInfo;
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		this.roleInfo = roleInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public InitInfo getInitInfo() {
		return initInfo;
	}

	public void setInitInfo(InitInfo initInfo) {
		this.initInfo = initInfo;
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}
}
