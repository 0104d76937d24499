/*
 * Immutable payment that SGGameProxy.payFixed builds and hands to the charger. It carries the
 * game's callback, so the charger can answer the game directly.
 */
package com.bririrex.game.model;

import com.bririrex.game.interf.SGPayCallBackInf;

/**
 * A payment as the SG layer hands it to a channel's charger.
 */
public class SGPayParam {

	private final String itemName;
	/**
	 * payFixed builds this in cents from unitPrice times count.
	 */
	private final SGMoney money;
	private final String orderId;
	/**
	 * payFixed fills this with the item name as well.
	 */
	private final String desc;
	private final String callbackUrl;
	/**
	 * The charger answers the game through this callback; payFixed passes the game's own.
	 */
	private final SGPayCallBackInf payCallback;

	public SGPayParam(String itemName, SGMoney money, String orderId, String desc,
			String callbackUrl, SGPayCallBackInf payCallback) {
		this.itemName = itemName;
		this.money = money;
		this.orderId = orderId;
		this.desc = desc;
		this.callbackUrl = callbackUrl;
		this.payCallback = payCallback;
	}

	public String getItemName() {
		return itemName;
	}

	/** The whole amount: unit price times count. */
	public SGMoney getMoney() {
		return money;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getDesc() {
		return desc;
	}

	/** The game server's notify URL; null leaves it to the channel's own setting. */
	public String getCallbackUrl() {
		return callbackUrl;
	}

	public SGPayCallBackInf getPayCallback() {
		return payCallback;
	}
}
