/*
 * Routes fixed-amount payments from the game to the AnFeng SDK and maps the outcomes back to the
 * game's result codes. payFixed needs the proxy's loaded properties. It converts the amount in
 * yuan to a two-decimal string, builds an OrderInfo, and forwards success, failure (-990000) or
 * cancel (1001) to the caller's pay callback. Payments of a non-fixed amount are rejected at once
 * with -990000.
 */
package com.bririrex.game;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.PayCallback;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.utils.SGLog;
import com.bririrex.sdk.utils.SGToast;

import java.text.DecimalFormat;
import java.util.Properties;

public class ANFANCharger extends SGChargerCommon {
	static private ANFANCharger uniqueInstance = null;

	public static ANFANCharger instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new ANFANCharger();
		}
		return uniqueInstance;
	}

	@Override
	public String getChannelPayParams(SGPayParam param) {
		return super.getChannelPayParams(param);
	}

	@Override
	public void payFixed(Context paramContext, final SGPayParam param) {
		Properties p = SGGameProxy.instance().mProperties;
		// A null value means no properties were loaded, so the payment stops after a toast and the
		// caller's pay callback is never invoked.
		if(p==null){
			SGToast.showMessage(paramContext, "properties error!");
			return;
		}else{
			Log.e("ANFANCharger", "payFixed \u652f\u4ed8\u5f00\u59cb\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
			// The "0.00" pattern always gives two decimals: 6.0 yuan becomes "6.00" and 6.5
			// becomes "6.50".
			DecimalFormat df = new DecimalFormat("0.00");
			//如果购买价格为小数Double和Float等类型时，请将该参数转成double
			double payAmount = param.getMoney().valueOfRMBYuan().doubleValue();
			SGLog.e("===========pay=======maney==:" + payAmount);
			OrderInfo info = new OrderInfo(param.getOrderId(),df.format(payAmount), param.getItemName(), param.getDesc());
			// The cast requires the given Context to be an Activity; any other Context throws
			// ClassCastException here.
			final Activity paramActivity = (Activity)paramContext;
			AnFengPaySDK.getInstance().anFanPay(paramActivity, info, param.getCallbackUrl(), new PayCallback() {

				@Override
				public void onPaySuccess(String result) {
					//成功支付了
					param.getPayCallback().onPay(SGResult.succ);
				}

				@Override
				public void onPayFailure(String message) {
					param.getPayCallback().onPay(SGResult.withCodeMsg(-990000, "用户支付失败"));

				}

				@Override
				public void onPayCancel() {
					param.getPayCallback().onPay(SGResult.withCodeMsg(1001, "用户支付取消"));

				}
			});
		}
	}

	@Override
	public void payUnFixed(Context paramContext, SGPayParam param) {
		// The rejection is only reported when a callback is present; otherwise the call does
		// nothing.
		if(param.getPayCallback()!=null){
			param.getPayCallback().onPay(SGResult.withCodeMsgLocal(-990000, "不支付非定额支付"));
		}
	}
}
