/*
 * Holds a whole number of cents and gives it as yuan with scale 2: 648 gives 6.48, and 100 gives
 * 1.00.
 */
package com.bririrex.game.model;

import java.math.BigDecimal;

/**
 * An amount of RMB, kept in cents (fen).
 */
public class SGMoney {

	private final long cents;

	public SGMoney(long cents) {
		this.cents = cents;
	}

	public BigDecimal valueOfRMBYuan() {
		return BigDecimal.valueOf(cents, 2);
	}
}
