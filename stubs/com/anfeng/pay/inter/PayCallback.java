// Stand-in for the AnFeng channel SDK's payment callback.
package com.anfeng.pay.inter;

public interface PayCallback {

	void onPaySuccess(String result);

	void onPayFailure(String message);

	void onPayCancel();
}
