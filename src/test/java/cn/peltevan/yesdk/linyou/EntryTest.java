/*
 * Robolectric tests that drive Entry the way the YeSDK host would. They check what AnFengPaySDK
 * received and what YeSDKCallbackHelper told the game. startGame resets the shared SDK and
 * callback state, builds a fresh Entry and calls onCreate directly, so each test starts with the
 * splash showing; tests that need the channel up call splashPasses first. The login helper plays
 * the AnFeng side by firing the login callback that entry.login left on the SDK.
 */
package cn.peltevan.yesdk.linyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import cn.peltevan.yesdk.YeSDK;
import cn.peltevan.yesdk.YeSDKApplication;
import cn.peltevan.yesdk.controllers.callback.YeSDKCallbackHelper;
import cn.peltevan.yesdk.controllers.entity.AppInfo;
import cn.peltevan.yesdk.controllers.entity.InitInfo;
import cn.peltevan.yesdk.controllers.entity.PayInfo;
import cn.peltevan.yesdk.controllers.entity.RoleInfo;

import com.anfeng.pay.AnFengPaySDK;
import com.bririrex.game.ANFANCharger;
import com.bririrex.game.SGGameProxy;
import com.bririrex.game.interf.SGPayCallBackInf;
import com.bririrex.game.model.SGMoney;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Each job as the YeSDK host hands it to Entry, through the SG layer to the AnFeng stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YeSDKApplication.class)
public class EntryTest {

	private Activity activity;
	private Entry entry;
	/**
	 * One instance shared by all tests, which is why startGame resets it field by field.
	 */
	private final AnFengPaySDK sdk = AnFengPaySDK.getInstance();

	@Before
	public void startGame() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		YeSDK.getInstance().setActivity(activity);
		YeSDK.getInstance().setInitInfo(new InitInfo(new JSONObject("{\"productId\":\"p1\",\"signKey\":\"s1\"}")));
		YeSDK.getInstance().setAppInfo(new AppInfo(7));
		YeSDK.getInstance().setRoleInfo(new RoleInfo("r1", "Hero", 12, "z1", "Zone One", "ext"));
		// calls is static and only grows, so it is cleared here to let each test compare the whole
		// list.
		YeSDKCallbackHelper.calls.clear();
		sdk.cpKey = null;
		sdk.updateChecked = false;
		sdk.floatBall = false;
		sdk.order = null;
		sdk.roleData = null;
		sdk.userInfoShown = false;
		sdk.loginCallback = null;
		sdk.logoutCallback = null;
		// Back to the default unpaid answer, which the pay test relies on for its first payment.
		sdk.answerPaid(false);
		entry = new Entry();
		// The empty runnable keeps the host's init out of the splash step; onCreate is called
		// directly below instead.
		entry.onSplashBefore(new Runnable() {
			@Override
			public void run() {
			}
		});
		entry.onCreate((Bundle) null);
	}

	private void splashPasses() {
		// Two seconds matches SplashDialog's delay, so its posted callback runs and the dialog
		// closes.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	private void login(String uid) {
		entry.login();
		// entry.login must run first: it is what leaves loginCallback on the SDK.
		sdk.loginCallback.onLoginSuccess(uid, "uuid-" + uid, "ucid-" + uid);
	}

	@Test
	public void initShowsSplashThenInitsAnFengWithPropertiesKey() {
		// Before the splash ends AnFeng has no key; afterwards it holds the key from the settings
		// and has checked for updates.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(sdk.cpKey);
		splashPasses();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("anfeng-cp-key", sdk.cpKey);
		assertTrue(sdk.updateChecked);
	}

	@Test
	public void loginSuccessKeepsTokenAndCancelFails() throws Exception {
		splashPasses();
		login("u100");
		assertEquals(Arrays.asList("LoginSuccess"), YeSDKCallbackHelper.calls);
		// The platform token is JSON holding AnFeng's uid and ucid for this login.
		JSONObject token = new JSONObject(YeSDK.getInstance().getUserInfo().getPlatformToken());
		assertEquals("u100", token.getString("uid"));
		assertEquals("ucid-u100", token.getString("ucid"));
		assertTrue(sdk.floatBall);

		entry.login();
		// A cancelled login reaches the game as a LoginFailure, after the earlier success.
		sdk.loginCallback.onLoginCancel();
		assertEquals(Arrays.asList("LoginSuccess", "LoginFailure"), YeSDKCallbackHelper.calls);
	}

	@Test
	public void logoutClearsUidAndFloatBall() {
		splashPasses();
		login("u100");
		// onLoginSuccessAfter is expected to copy the host's uid into SGGameProxy's user.
		YeSDK.getInstance().getUserInfo().setPlatformUid("u100");
		entry.onLoginSuccessAfter();
		assertEquals("u100", SGGameProxy.instance().getUser().getUid());

		entry.logout();
		assertTrue(YeSDKCallbackHelper.calls.contains("LogoutSuccess"));
		assertNull(SGGameProxy.instance().getUser().getUid());
		assertFalse(sdk.floatBall);
	}

	@Test
	public void switchAccountLogsInAgain() throws Exception {
		splashPasses();
		login("u100");
		// Nulled so that the assert below proves switchAccount itself started a new login.
		sdk.loginCallback = null;
		entry.switchAccount();
		assertNotNull(sdk.loginCallback);
		sdk.loginCallback.onLoginSuccess("u200", "uuid-2", "ucid-2");
		assertEquals(Arrays.asList("LoginSuccess", "LoginSuccess"), YeSDKCallbackHelper.calls);
		JSONObject token = new JSONObject(YeSDK.getInstance().getUserInfo().getPlatformToken());
		assertEquals("u200", token.getString("uid"));
	}

	@Test
	public void payIsUnpaidUnlessAnsweredPaid() {
		splashPasses();
		PayInfo gems = new PayInfo("60 Gems", "gem60", 6.48f, 1, "order-1");
		entry.pay(gems);
		// A price of 6.48 reaches AnFeng's order as the text "6.48", with the host's order id
		// kept; the default unpaid answer gives PayFailure.
		assertEquals("6.48", sdk.order.amount);
		assertEquals("order-1", sdk.order.orderId);
		assertEquals(Arrays.asList("PayFailure order-1"), YeSDKCallbackHelper.calls);

		// The same PayInfo, answered as paid, now adds PaySuccess with the same order id.
		sdk.answerPaid(true);
		entry.pay(gems);
		assertEquals(Arrays.asList("PayFailure order-1", "PaySuccess order-1"), YeSDKCallbackHelper.calls);
	}

	@Test
	public void payUnFixedIsRefused() {
		// One-slot array, so the anonymous callback can store its result for the asserts.
		final SGResult[] answer = new SGResult[1];
		ANFANCharger.instance().payUnFixed(activity, new SGPayParam("Gems", new SGMoney(100), "order-2",
				"Gems", null, new SGPayCallBackInf() {
					@Override
					public void onPay(SGResult result) {
						answer[0] = result;
					}
				}));
		// The refusal arrives before payUnFixed returns, and no order reaches AnFeng.
		assertFalse(answer[0].isOK());
		assertNull(sdk.order);
	}

	@Test
	public void roleJobsHandRoleDataToAnFeng() {
		splashPasses();
		// The host's RoleInfo flattened to strings in this order, the level 12 becoming "12".
		String[] role = {"r1", "Hero", "12", "z1", "Zone One"};
		entry.roleCreate();
		assertArrayEquals(role, sdk.roleData);

		// Cleared so the next assert proves roleReport sent the data again.
		sdk.roleData = null;
		entry.roleReport();
		assertArrayEquals(role, sdk.roleData);

		// Checked only to finish without throwing.
		entry.roleLevelChange();
	}

	@Test
	public void userCenterOpensAnFengUserInfo() {
		splashPasses();
		entry.showUserCenter();
		assertTrue(sdk.userInfoShown);
	}

	@Test
	public void exitConfirmedOnAnFengViewEndsGame() {
		splashPasses();
		login("u100");
		entry.exit();
		assertNotNull(sdk.logoutCallback);
		SecurityManager before = System.getSecurityManager();
		// Traps System.exit: checkExit throws with the status instead, and checkPermission is
		// emptied so installing the manager and every other check pass. The old manager comes back
		// in finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		String exited = null;
		try {
			// Firing AnFeng's logout callback plays the player confirming the exit view.
			sdk.logoutCallback.onLogout();
		} catch (SecurityException e) {
			exited = e.getMessage();
		} finally {
			System.setSecurityManager(before);
		}
		// Status 0, the activity finishing and the float ball gone all follow from that one
		// callback.
		assertEquals("exit 0", exited);
		assertTrue(activity.isFinishing());
		assertFalse(sdk.floatBall);
	}

	@Test
	public void onDestroyRemovesFloatBall() {
		splashPasses();
		login("u100");
		entry.onDestroy();
		assertFalse(sdk.floatBall);
	}

	@Test
	public void withoutPropertiesNeitherInitNorPaymentStarts() {
		// Dropped while the splash still shows. Once it ends, the test expects no key and an "init
		// error" toast; a later pay stops with its own toast and tells the game nothing.
		SGGameProxy.instance().mProperties = null;
		splashPasses();
		assertNull(sdk.cpKey);
		assertEquals("init error", ShadowToast.getTextOfLatestToast());

		entry.pay(new PayInfo("60 Gems", "gem60", 6.48f, 1, "order-1"));
		assertNull(sdk.order);
		assertEquals("properties error!", ShadowToast.getTextOfLatestToast());
		assertTrue(YeSDKCallbackHelper.calls.isEmpty());
	}
}
