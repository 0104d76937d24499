// Stand-in for the AnFeng channel SDK's order.
package com.anfeng.pay.entity;

public class OrderInfo {

	public final String orderId;
	/** In yuan, two decimals. */
	public final String amount;
	public final String name;
	public final String desc;

	public OrderInfo(String orderId, String amount, String name, String desc) {
		this.orderId = orderId;
		this.amount = amount;
		this.name = name;
		this.desc = desc;
	}
}
