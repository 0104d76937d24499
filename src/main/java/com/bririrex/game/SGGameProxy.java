/*
 * Routes every game call to the ANFAN channel: user and role jobs go to ANFANUserManagerImpl,
 * payments to ANFANCharger, exit to ANFANExiter and lifecycle calls to ANFANActivityStubImpl, each
 * reached through its instance(). The proxy is a lazily made singleton holding the state these
 * calls share: the settings that applicationInit reads, the init callback that initWithConfig
 * keeps and initCallBack answers, and the SGUser whose uid setUid sets. Role jobs answer the game
 * with SGResult.succ right after the channel call returns, not with a result from the channel.
 * Payments and exit hand the game's callback on to the channel.
 */
package com.bririrex.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bririrex.game.interf.SGCommonResult;
import com.bririrex.game.interf.SGExitCallbackInf;
import com.bririrex.game.interf.SGPayCallBackInf;
import com.bririrex.game.interf.SGReportDataBackInf;
import com.bririrex.game.interf.SGRoleOptCallBackInf;
import com.bririrex.game.interf.SGUserListenerInf;
import com.bririrex.game.model.SGGameConfig;
import com.bririrex.game.model.SGMoney;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGRoleParam;
import com.bririrex.game.model.SGUser;
import com.bririrex.game.model.SGVar;
import com.bririrex.game.utils.SGLog;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The game's single door to the SDK: each call goes on to this build's channel (ANFAN).
 */
public class SGGameProxy {

	private static SGGameProxy uniqueInstance = null;

	/**
	 * Made on the first call; later calls return the same proxy, so state set through one caller
	 * is seen by all.
	 */
	public static SGGameProxy instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new SGGameProxy();
		}
		return uniqueInstance;
	}

	/** The channel's settings, a class-path resource shipped with the plugin. */
	static final String PROPERTIES_FILE = "sg_game.properties";

	/** The channel's settings; null until applicationInit has read them. */
	public Properties mProperties;

	private SGCommonResult mInitCallback;
	private final SGUser mUser = new SGUser();

	public void applicationInit(Activity activity) {
		// Looked up through the class loader, so the name is taken from the class-path root.
		// Try-with-resources closes the stream on every path, the early return included.
		try (InputStream in = SGGameProxy.class.getClassLoader().getResourceAsStream(PROPERTIES_FILE)) {
			// A missing file only logs: mProperties keeps its old value (null on a first call) and
			// nothing is thrown to the caller.
			if (in == null) {
				SGLog.e(PROPERTIES_FILE + " not found");
				return;
			}
			Properties p = new Properties();
			p.load(in);
			// Assigned only after load succeeds, so a read that fails partway never leaves
			// half-read settings in mProperties.
			mProperties = p;
		} catch (IOException e) {
			SGLog.e(PROPERTIES_FILE + " unreadable: " + e);
		}
	}

	/**
	 * Keeps the callback; the channel answers through initCallBack once it is up.
	 */
	public void initWithConfig(Context context, SGGameConfig config, SGCommonResult callback) {
		mInitCallback = callback;
		// Stored in the static SGVar.orientation, so other SG code can read it without holding the
		// config.
		SGVar.orientation = config.getOrientation();
		SGLog.i("initWithConfig productId=" + config.getProductId() + " location="
				+ config.getLocation() + " debug=" + config.isDebugState());
	}

	/**
	 * Needs initWithConfig to have run first, because the kept callback is used without a null
	 * check; the extra Bundle is always null.
	 */
	public void initCallBack(SGResult result) {
		mInitCallback.onComplete(result, null);
	}

	public void setUserListener(Activity activity, SGUserListenerInf listener) {
		ANFANUserManagerImpl.instance().setUserListener(activity, listener);
	}

	public void login(Activity activity, Bundle param) {
		ANFANUserManagerImpl.instance().login(activity, param);
	}

	public void logout(Activity activity, Bundle param) {
		ANFANUserManagerImpl.instance().logout(activity, param);
	}

	public boolean isSupportChangeAccount(Activity activity, Bundle param) {
		// The activity and bundle are not passed on; the answer comes from the user manager alone.
		return ANFANUserManagerImpl.instance().isSupportChangeAccount();
	}

	public void changeAccount(Activity activity, Bundle param) {
		ANFANUserManagerImpl.instance().changeAccount(activity, param);
	}

	public void showFloatMenu(Activity activity) {
		ANFANUserManagerImpl.instance().showFloatMenu(activity);
	}

	public void hideFloatMenu(Activity activity) {
		ANFANUserManagerImpl.instance().hideFloatMenu(activity);
	}

	public void userCenter(Activity activity) {
		ANFANUserManagerImpl.instance().userCenter(activity);
	}

	public void submitExtendData(Activity activity, HashMap<String, Object> data) {
		// Each value becomes its toString text and a null stays null, because the user manager
		// takes a Bundle. For example, an Integer 30 arrives as "30".
		Bundle bundle = new Bundle();
		for (Map.Entry<String, Object> e : data.entrySet()) {
			bundle.putString(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
		}
		ANFANUserManagerImpl.instance().submitExtendData(activity, bundle);
	}

	public void createRole(Activity activity, String roleName, String roleId, String zoneId,
			SGRoleOptCallBackInf callback) {
		// Only name, id and zone are known at creation, so level, data type and extend go as null.
		// The game's callback then hears success without waiting on the channel.
		ANFANUserManagerImpl.instance().roleCreate(activity,
				new SGRoleParam(roleName, roleId, null, zoneId, null, null));
		callback.onCreate(SGResult.succ);
	}

	public void upgradeRole(Activity activity, String roleName, String roleLevel, String zoneId,
			String extend, SGRoleOptCallBackInf callback) {
		// For an upgrade, roleId and dataType go as null; level and extend are carried.
		ANFANUserManagerImpl.instance().roleUpgrade(activity,
				new SGRoleParam(roleName, null, roleLevel, zoneId, null, extend));
		callback.onUpgrade(SGResult.succ);
	}

	/**
	 * dataType: 1 login, 2 exit, 3 level change, 4 role created.
	 */
	public void reportOptData(Activity activity, String roleName, String roleId, String roleLevel,
			String dataType, String zoneId, String extend, SGReportDataBackInf callback) {
		// dataType goes through as the game gave it, for example "3" for a level change.
		ANFANUserManagerImpl.instance().reportOptData(activity,
				new SGRoleParam(roleName, roleId, roleLevel, zoneId, dataType, extend));
		callback.onCallBack(SGResult.succ);
	}

	/**
	 * unitPrice is in cents; the money charged is unitPrice times count.
	 */
	public void payFixed(Activity activity, String itemName, String itemId, int unitPrice, int count,
			String orderId, SGPayCallBackInf callback) {
		SGLog.i("payFixed " + itemId + " x" + count + " order=" + orderId);
		// The cast makes the product long, so a large price times count does not wrap around as an
		// int would. For example, 648 cents times 1 gives SGMoney(648), which valueOfRMBYuan reads
		// as 6.48. The item name doubles as the description, no notify URL is given, and the
		// game's callback rides in the param to the charger.
		SGPayParam param = new SGPayParam(itemName, new SGMoney((long) unitPrice * count), orderId,
				itemName, null, callback);
		ANFANCharger.instance().payFixed(activity, param);
	}

	public void exit(Activity activity, SGExitCallbackInf callback) {
		// When the exiter has its own view, the callback goes to it; otherwise the game is told at
		// once, through onNo3rdExiterProvide, to ask the player itself.
		if (ANFANExiter.instance().has3rdExitView(activity)) {
			ANFANExiter.instance().exit(activity, callback);
		} else {
			callback.onNo3rdExiterProvide();
		}
	}

	/**
	 * Always the same SGUser: setUid and SGUser.logout change it in place, so a caller holding it
	 * sees later changes.
	 */
	public SGUser getUser() {
		return mUser;
	}

	public void setUid(String uid) {
		mUser.setUid(uid);
	}

	/**
	 * The bundle's entries as a JSON object, the text a login hands the game.
	 */
	public String getLoginSuccString(Bundle bundle) {
		// Each value keeps its own type and JSONObject renders it by that type. For example, uid
		// "u100" and ucid "ucid-u100" give {"uid":"u100","ucid":"ucid-u100"}, with keys in no
		// fixed order because HashMap keeps none.
		Map<String, Object> map = new HashMap<String, Object>();
		for (String key : bundle.keySet()) {
			map.put(key, bundle.get(key));
		}
		return new JSONObject(map).toString();
	}

	/**
	 * Each lifecycle call passes straight to the activity stub with the same arguments.
	 */
	public void onCreate(Activity activity) {
		ANFANActivityStubImpl.instance().onCreate(activity);
	}

	public void onStart(Activity activity) {
		ANFANActivityStubImpl.instance().onStart(activity);
	}

	public void onRestart(Activity activity) {
		ANFANActivityStubImpl.instance().onRestart(activity);
	}

	public void onResume(Activity activity) {
		ANFANActivityStubImpl.instance().onResume(activity);
	}

	public void onPause(Activity activity) {
		ANFANActivityStubImpl.instance().onPause(activity);
	}

	public void onStop(Activity activity) {
		ANFANActivityStubImpl.instance().onStop(activity);
	}

	public void onDestroy(Activity activity) {
		ANFANActivityStubImpl.instance().onDestroy(activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		ANFANActivityStubImpl.instance().onActivityResult(activity, requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		ANFANActivityStubImpl.instance().onNewIntent(intent);
	}
}
