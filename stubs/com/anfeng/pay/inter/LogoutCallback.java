// Stand-in for the AnFeng channel SDK's logout (exit screen) callback.
package com.anfeng.pay.inter;

public interface LogoutCallback {

	void onLogout();
}
