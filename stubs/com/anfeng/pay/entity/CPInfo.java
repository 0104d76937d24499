// Stand-in for the AnFeng channel SDK's game (CP) settings.
package com.anfeng.pay.entity;

public class CPInfo {

	public final String key;

	public CPInfo(String key) {
		this.key = key;
	}
}
