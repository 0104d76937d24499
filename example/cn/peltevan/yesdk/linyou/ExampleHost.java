/*
 * Runs the plugin end to end as a single Robolectric test and prints three things after each step:
 * what the game was told since the last step, the host's platform token, and what AnFengPaySDK
 * received. The YeSDK singleton gets an activity and its settings first. Then Entry goes through
 * init, login, role reports, a pay, user center, account switch, lifecycle calls, logout and exit,
 * in that order. Where AnFeng would answer the player, the code fires the callbacks AnFengPaySDK
 * kept, so every step runs without a device or a player.
 */
package cn.peltevan.yesdk.linyou;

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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The example: plays the YeSDK host under Robolectric and drives every job of the plugin, then
 * exits the game. Run by `mvn -q test-compile exec:java`, outside the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YeSDKApplication.class)
public class ExampleHost {

	private final AnFengPaySDK sdk = AnFengPaySDK.getInstance();
	/**
	 * Count of game callbacks already printed; report prints only the ones added after this index,
	 * then moves it to the end.
	 */
	private int told = 0;

	private void report(String step) {
		List<String> calls = YeSDKCallbackHelper.calls;
		System.out.println("== " + step);
		// For example, with told at 1 and calls [LoginSuccess, LoginFailure], only [LoginFailure]
		// prints and told becomes 2.
		System.out.println("   game told: " + calls.subList(told, calls.size()));
		told = calls.size();
		System.out.println("   platform token: " + YeSDK.getInstance().getUserInfo().getPlatformToken());
		System.out.println("   AnFeng got: key=" + sdk.cpKey + ", float ball=" + sdk.floatBall
				+ ", order amount=" + (sdk.order == null ? null : sdk.order.amount)
				+ ", role data=" + Arrays.toString(sdk.roleData)
				+ ", user info screen=" + sdk.userInfoShown);
	}

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, SGLog's lines included, to the console so the run's log
		// shows between the reports.
		ShadowLog.stream = System.out;
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		YeSDK host = YeSDK.getInstance();
		host.setActivity(game);
		host.setInitInfo(new InitInfo(new JSONObject("{\"productId\":\"1001\",\"signKey\":\"sign-1001\"}")));
		host.setAppInfo(new AppInfo(36));
		host.setRoleInfo(new RoleInfo("10086", "Lin", 30, "s1", "Server 1", "guild=Dawn"));
		System.out.println("application " + YeSDKApplication.getInstance().getClass().getSimpleName()
				+ ", plugin version " + new PluginApplication().getVersion());

		final Entry entry = new Entry();
		entry.onSplashBefore(new Runnable() {
			@Override
			public void run() {
				entry.onCreate((Bundle) null);
			}
		});
		// Advances the main looper by two seconds, as long as SplashDialog waits, so its posted
		// callback runs before the first report.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		report("init, after the splash");

		entry.login();
		// Plays AnFeng's answer to the login through the callback that entry.login left on
		// AnFengPaySDK.
		sdk.loginCallback.onLoginSuccess("70001", "uuid-70001", "ucid-70001");
		// Set on the host before onLoginSuccessAfter, which EntryTest expects to hand this uid to
		// SGGameProxy's user.
		host.getUserInfo().setPlatformUid("70001");
		entry.onLoginSuccessAfter();
		report("login");

		entry.roleCreate();
		report("roleCreate");
		entry.roleLevelChange();
		report("roleLevelChange");
		entry.roleReport();
		report("roleReport");

		entry.pay(new PayInfo("60 Gems", "gem60", 6.48f, 1, "ye-order-1"));
		report("pay 6.48 (the AnFeng stand-in answers unpaid)");

		entry.showUserCenter();
		report("showUserCenter");

		entry.switchAccount();
		// The account switch is answered like a fresh login, with a new uid.
		sdk.loginCallback.onLoginSuccess("70002", "uuid-70002", "ucid-70002");
		report("switchAccount");

		entry.onPause();
		entry.onResume();
		entry.onStop();
		entry.onStart();
		report("onPause, onResume, onStop, onStart");

		entry.logout();
		report("logout");

		entry.exit();
		System.out.println("== exit: confirmed on the SDK's exit view, the game ends with status 0");
		// Kept last: EntryTest shows that this callback ends the process with status 0, so no line
		// after it would run.
		sdk.logoutCallback.onLogout();
	}
}
