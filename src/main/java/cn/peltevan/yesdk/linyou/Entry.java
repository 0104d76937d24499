/*
 * Connects YeSDK's plugin calls to the SGGameProxy game SDK. Login, logout, payment, exit, role
 * events, account switching and the user center are forwarded to the proxy, mostly on the
 * activity's UI thread. SDK results come back through this class. It is registered as the user
 * listener, which drives onLogin and onLogout, and passed as the role callback, which drives
 * onCreate(SGResult) and onUpgrade. Those callbacks then signal YeSDKCallbackHelper. SDK setup
 * runs from onCreate(Bundle), not init, and activity lifecycle events are forwarded to the proxy.
 * Role data is reported both as typed operation reports and as an extended-data map.
 */
package cn.peltevan.yesdk.linyou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.peltevan.yesdk.YeSDK;
import cn.peltevan.yesdk.YeSDKApplication;
import cn.peltevan.yesdk.controllers.base.YeSDKPluginInterface;
import cn.peltevan.yesdk.controllers.callback.YeSDKCallbackHelper;
import cn.peltevan.yesdk.controllers.entity.PayInfo;

import com.bririrex.game.SGGameProxy;
import com.bririrex.game.interf.SGCommonResult;
import com.bririrex.game.interf.SGExitCallbackInf;
import com.bririrex.game.interf.SGPayCallBackInf;
import com.bririrex.game.interf.SGReportDataBackInf;
import com.bririrex.game.interf.SGRoleOptCallBackInf;
import com.bririrex.game.interf.SGUserListenerInf;
import com.bririrex.game.model.SGGameConfig;
import com.bririrex.game.model.SGResult;

import java.util.HashMap;

public class Entry extends YeSDKPluginInterface implements SGRoleOptCallBackInf,
		SGUserListenerInf {

    /**
     * Written only when SDK initialisation completes with an OK result, so it stays -1 before that
     * or after a failed init.
     */
    private static int YeSDK_Channel_ID = -1;

	/**
	 * Left empty because SDK setup happens in onCreate(Bundle) through linyouInit.
	 */
	@Override
	public void init() {

	}

	@Override
	public void login() {
		// The outcome arrives later in onLogin, because linyouInit registers this object as the
		// SDK user listener.
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SGGameProxy.instance().login(YeSDK.getInstance().getActivity(), null);
			}
		});
	}

	@Override
	public void logout() {
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Hides the floating menu before logging out, then signals LogoutSuccess right
				// away instead of waiting for an SDK result.
				SGGameProxy.instance().hideFloatMenu(
						YeSDK.getInstance().getActivity());
				SGGameProxy.instance().logout(YeSDK.getInstance().getActivity(), null);
			    YeSDKCallbackHelper.LogoutSuccess();
			}
		});
	}

	@Override
	public void exit() {
		// The SDK answers with one of two callbacks: onExit ends the game at once, while
		// onNo3rdExiterProvide leads to a local confirmation dialog.
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 调用SDK中退出游戏接口
				SGGameProxy.instance().exit(YeSDK.getInstance().getActivity(),
						new SGExitCallbackInf() {
							@Override
							public void onExit() {
								// 注意此时需要调用finish()方法退出游戏
								Entry.this.onDestroy();
								SGGameProxy.instance().hideFloatMenu(
										YeSDK.getInstance().getActivity());
								YeSDK.getInstance().getActivity().finish();
								android.os.Process
										.killProcess(android.os.Process
												.myPid());
								System.exit(0);
							}

							@Override
							public void onNo3rdExiterProvide() {
								// Builds and shows the dialog from a runnable posted to the
								// activity's UI thread.
								YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
											@Override
											public void run() {
												AlertDialog.Builder builder = new AlertDialog.Builder(YeSDK
												.getInstance().getActivity());
												builder.setTitle("提示");
												builder.setMessage("确认退出？");
												builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog,int which) {
														// 游戏退出逻辑
														Entry.this.onDestroy();
														// Reports an exit (data type 2) with the current
														// role before finishing. The report callback does
														// nothing, so the process is killed without waiting
														// for it.
														SGGameProxy.instance().hideFloatMenu(YeSDK.getInstance().getActivity());
														// 记录退出
														SGGameProxy.instance().reportOptData(YeSDK.getInstance().getActivity(), YeSDK.getInstance().getRoleInfo().getRoleName(),
														YeSDK.getInstance().getRoleInfo().getRoleId(),
														String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()),
														"2", YeSDK.getInstance().getRoleInfo().getExtend(),
														YeSDK.getInstance().getRoleInfo().getExtend(), new SGReportDataBackInf() {
															@Override
															public void onCallBack(SGResult reportResult) {
															}
														});
														YeSDK.getInstance().getActivity().finish();
														android.os.Process.killProcess(android.os.Process.myPid());
														System.exit(0);
													}
												});
												builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog,int which) {
														// Cancelling only notifies YeSDK, and the game keeps
														// running.
														YeSDKCallbackHelper.ExitCancel();
													}
												});
												builder.create().show();
											}
										});
							}
				});
			}
		});
	}

    @Override
    public void onSplashBefore(Runnable initCallback) {
        super.onSplashBefore(initCallback);
	}

    @Override
    public void onLoginSuccessAfter() {
        Log.e("调用了onLoginSuccessAfter","onLoginSuccessAfter: " + YeSDK.getInstance().getRoleInfo().toString());
        // Hands the platform uid held in YeSDK's user info to the SDK once login has completed on
        // the YeSDK side.
        SGGameProxy.instance().setUid(YeSDK.getInstance().getUserInfo().getPlatformUid());

        Log.e("调用了onLoginSuccessAfter","登录成功，设置Uid的值为: " + YeSDK.getInstance().getUserInfo().getPlatformUid());
    }


    @Override
	public void onCreate(SGResult result) {
		Log.e("调用了onCreate", "");
		// Role-operation callback overloading onCreate(Bundle). roleReport and roleLevelChange
		// pass this object as the callback, and any result here just forwards onCreate to the
		// proxy.
		SGGameProxy.instance().onCreate(YeSDK.getInstance().getActivity());
	}

	/**
	 * These steps run in one UI-thread runnable. The user listener, applicationInit and onCreate
	 * are called right after initWithConfig returns, not after its asynchronous completion.
	 */
	public void linyouInit() {
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// SGGameConfig是SDK配置
				SGGameConfig config = new SGGameConfig();
				config.setDebugState(false);// 设置调试状态 true为开启调试 false为不开启
				config.setLocation("cn"); // 设置默认登录区位
				config.setOrientation(1);
				// optString gives an empty string when the key is missing from the init JSON, so a
				// missing productId or signKey reaches the SDK as empty instead of throwing.
				config.setProductId(YeSDK.getInstance().getInitInfo().getInitJsonObject().optString("productId"));
				config.setSignKey(YeSDK.getInstance().getInitInfo().getInitJsonObject().optString("signKey"));
				// 初始化为异步调用，完成或失败时回调onComplete
				SGGameProxy.instance().initWithConfig(YeSDKApplication.getInstance(), config, new SGCommonResult() {
							@Override
							public void onComplete(SGResult result, Bundle extra) {
								// A null result counts as failure. On failure nothing is reported
								// and the channel id stays -1.
								if (result!=null&&result.isOK()) {
									// Reports with type 4 using whatever role info YeSDK holds
									// when initialisation completes.
									SGGameProxy.instance().reportOptData(YeSDK.getInstance().getActivity(),
											YeSDK.getInstance().getRoleInfo().getRoleName(),
											YeSDK.getInstance().getRoleInfo().getRoleId(),
											String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()),
											"4",
											YeSDK.getInstance().getRoleInfo().getExtend(),
											YeSDK.getInstance().getRoleInfo().getExtend(),
											new SGReportDataBackInf() {

												@Override
												public void onCallBack(SGResult reportResult) {

												}
									});

                                    Log.e("channelID的值为：",YeSDK.getInstance().getAppInfo()
                                            .getYesdkChannelId() + "");

                                    YeSDK_Channel_ID = YeSDK.getInstance().getAppInfo().getYesdkChannelId();
								}
							}
						});
				SGGameProxy.instance().setUserListener(YeSDK.getInstance().getActivity(), Entry.this);
				SGGameProxy.instance().applicationInit(YeSDK.getInstance().getActivity());
				SGGameProxy.instance().onCreate(YeSDK.getInstance().getActivity());
			}
		});
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This is where the SDK actually gets configured and initialised.
		linyouInit();
	}

	@Override
	public void switchAccount() {
		// Returns silently when there is no activity or proxy.
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		Log.e("调用了切换账号", "##########");
		// Accounts are changed only when the SDK reports support for it. Otherwise the call does
		// nothing.
		if (SGGameProxy.instance().isSupportChangeAccount(YeSDK.getInstance().getActivity(), null)) {
			SGGameProxy.instance().changeAccount(YeSDK.getInstance().getActivity(), null);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
            return;
        }
        Log.e("调用了onActivityResult","111111111");
        // Base handling runs first, then the SDK receives the same request and result codes.
        super.onActivityResult(requestCode, resultCode, data);
        SGGameProxy.instance().onActivityResult(YeSDK.getInstance().getActivity(), requestCode,resultCode, data);

    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        // 从别处回到游戏时的回调
        SGGameProxy.instance().onNewIntent(paramIntent);
        // Unlike most lifecycle forwards here, the proxy is called with no null guard and before
        // super.
        super.onNewIntent(paramIntent);
    }

	@Override
	public void onResume() {
        // Any exception from the SDK's resume is logged and swallowed, so it does not reach the
        // host lifecycle.
        try {
            SGGameProxy.instance().onResume(YeSDK.getInstance().getActivity());
        } catch (Exception e) {
            Log.e("resume",e.getMessage(),e);
        }
	}

	@Override
	public void onRestart() {
		// With no activity or proxy, the base implementation is skipped as well as the SDK call.
		// The same pattern holds for pause, start, stop and destroy.
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		SGGameProxy.instance().onRestart(YeSDK.getInstance().getActivity());
		super.onRestart();
	}

	@Override
	public void onPause() {
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		SGGameProxy.instance().onPause(YeSDK.getInstance().getActivity());
		// The SDK is paused before the base class.
		super.onPause();
	}

	@Override
	public void onStart() {
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		SGGameProxy.instance().onStart(YeSDK.getInstance().getActivity());
		// The SDK is started before the base class.
		super.onStart();
	}

	@Override
	public void onStop() {
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		SGGameProxy.instance().onStop(YeSDK.getInstance().getActivity());
		// The SDK is stopped before the base class.
		super.onStop();
	}

	@Override
	public void onDestroy() {
		if (YeSDK.getInstance().getActivity()==null||SGGameProxy.instance()==null) {
			return;
		}
		// Both exit paths call this before finishing the activity, so the floating menu is hidden
		// before the SDK is destroyed.
		SGGameProxy.instance().hideFloatMenu(YeSDK.getInstance().getActivity());
		SGGameProxy.instance().onDestroy(YeSDK.getInstance().getActivity());
		super.onDestroy();
	}

	@Override
	public void showUserCenter() {
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("调用了showUserCenter", "1111111");
				// Opens the SDK's user center from the UI thread.
				SGGameProxy.instance().userCenter(YeSDK.getInstance().getActivity());
			}
		});
	}

	@Override
	public void pay(final PayInfo payInfo) {
		YeSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("pay", "uid: " + YeSDK.getInstance().getUserInfo().getPlatformUid());
				// Converts the price to fen. For example 6.5 becomes 650.0f and then 650. Rounding
				// instead of casting keeps a product such as 98.99999 from dropping to 98.
				float productPrice = payInfo.getProductPrice()*100.0F;
				// 需要注意此支付价格的单位是分！
                int unitPrice = Math.round(productPrice);

				SGGameProxy.instance().payFixed(
                        YeSDK.getInstance().getActivity(),
                        payInfo.getProductName(),
                        payInfo.getProductId(),
                        unitPrice,
                        payInfo.getProductCount(),
                        payInfo.getYesdkOrderId(),
                        new SGPayCallBackInf() {
                            @Override
                            public void onPay(SGResult result) {
                                // Any result that is not OK is reported as PayFailure with the
                                // same payInfo.
                                if (result.isOK()) {
                                    YeSDKCallbackHelper.PaySuccess(payInfo);
                                } else {
                                    YeSDKCallbackHelper.PayFailure(payInfo);
                                }
                            }
						});
			}
		});
	}

	@Override
	public void onLogin(SGResult ret) {
		// On success the message string is stored as the platform token. Then the floating menu is
		// shown, a login is reported (type 1) and LoginSuccess is signalled, so the token is
		// already set when YeSDK's listeners run.
		if (ret.isOK()) {
			String data = ret.getMsg();
			YeSDK.getInstance().getUserInfo().setPlatformToken(data);
			/*
			 * 用户登录成功后显示浮动按钮
			 */
			SGGameProxy.instance().showFloatMenu(YeSDK.getInstance().getActivity());
			// 登录成功后传递数据给服务器
			SGGameProxy.instance().reportOptData(YeSDK.getInstance().getActivity(),
							YeSDK.getInstance().getRoleInfo().getRoleName(),
							YeSDK.getInstance().getRoleInfo().getRoleId(),
							String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()),
							"1", YeSDK.getInstance().getRoleInfo().getExtend(),
							YeSDK.getInstance().getRoleInfo().getExtend(),
                            new SGReportDataBackInf() {
								@Override
								public void onCallBack(SGResult reportResult) {

								}
							});
			YeSDKCallbackHelper.LoginSuccess();
		} else {
			YeSDKCallbackHelper.LoginFailure();
		}
	}

	@Override
	public void onLogout(SGResult ret) {
		// Maps the SDK's logout result directly onto YeSDK's success or failure callback.
		if (ret.isOK()) {
            Log.e("调用了onLogout", "ok");
            YeSDKCallbackHelper.LogoutSuccess();
		} else {
			YeSDKCallbackHelper.LogoutFailure();
		}
	}

	/**
	 * Role-upgrade results from upgradeRole are ignored.
	 */
	@Override
	public void onUpgrade(SGResult ret) {
	}

	@Override
	public void roleReport() {
        Log.e("调用了roleReport","11111111");
		// Submits the extended role map first, then reports an upgrade with the current level.
		// Passing this routes the SDK's result to onUpgrade.
		linYouReportRole();
		SGGameProxy.instance().upgradeRole(YeSDK.getInstance().getActivity(),
				YeSDK.getInstance().getRoleInfo().getRoleName(),
				String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()), null, YeSDK.getInstance().getRoleInfo().getExtend(), this);

	}

	@Override
	public void roleCreate() {
        Log.e("调用了roleCreate", "roleCreate: " + YeSDK.getInstance().getRoleInfo().toString());
		// The two trailing strings are passed empty, and the callback ignores both results.
		SGGameProxy.instance().createRole(YeSDK.getInstance().getActivity(),
				YeSDK.getInstance().getRoleInfo().getRoleName(), "", "",
				new SGRoleOptCallBackInf() {
					@Override
					public void onUpgrade(SGResult result) {
					}

					@Override
					public void onCreate(SGResult result) {
					}
				});
		//游戏上报数据
        SGGameProxy.instance().reportOptData(YeSDK.getInstance().getActivity(),
				YeSDK.getInstance().getRoleInfo().getRoleName(),
				YeSDK.getInstance().getRoleInfo().getRoleId(),
				String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()),
				"4",
				YeSDK.getInstance().getRoleInfo().getExtend(),
				YeSDK.getInstance().getRoleInfo().getExtend(),
                new SGReportDataBackInf() {
					@Override
					public void onCallBack(SGResult reportResult) {
					}
				});
		// After the creation report (type 4), the extended role map is submitted too.
		linYouReportRole();
	}

	@Override
	public void roleLevelChange() {
        Log.e("调用了roleLevelChange", "roleLevelChange: "
				+ YeSDK.getInstance().getRoleInfo().toString());
		// The level is sent as a string, and this object receives the upgrade result.
		SGGameProxy.instance().upgradeRole(YeSDK.getInstance().getActivity(), YeSDK.getInstance().getRoleInfo().getRoleName(),
                String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()), null,
                YeSDK.getInstance().getRoleInfo().getExtend(), this);
		//游戏上报数据, dataType: 1 登录 2 退出 3 等级改变 4 创建角色
        SGGameProxy.instance().reportOptData(YeSDK.getInstance().getActivity(), YeSDK.getInstance().getRoleInfo().getRoleName(),
                YeSDK.getInstance().getRoleInfo().getRoleId(),
                String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel()),
                "3",
                YeSDK.getInstance().getRoleInfo().getExtend(),
                YeSDK.getInstance().getRoleInfo().getExtend(),
                new SGReportDataBackInf() {
                    @Override
                    public void onCallBack(SGResult reportResult) {
                    }
                });
	}

	private void linYouReportRole() {
		// Builds the extended role data the SDK expects as a string-keyed map.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("roleId", YeSDK.getInstance().getRoleInfo().getRoleId());
		map.put("roleName", YeSDK.getInstance().getRoleInfo().getRoleName());
        // The level is stored as a string. zoneId and zoneName come from the role's server id and
        // name.
        map.put("roleLevel", String.valueOf(YeSDK.getInstance().getRoleInfo().getLevel())
        );
        map.put("zoneId", YeSDK.getInstance().getRoleInfo().getServerId());
        map.put("zoneName", YeSDK.getInstance().getRoleInfo().getServerName());
        Log.e("linYouReportRole调用：", "" + YeSDK.getInstance().getUserInfo().getPlatformUid());
        // Sent with the current activity. There is no callback, so any failure is not seen here.
        SGGameProxy.instance().submitExtendData(YeSDK.getInstance().getActivity(), map);
	}
}
