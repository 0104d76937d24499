/*
 * Mutable settings the game fills in before SGGameProxy.initWithConfig. That call logs the product
 * id, location and debug flag and copies the orientation into SGVar.
 */
package com.bririrex.game.model;

/**
 * The game's settings for the SDK, handed to SGGameProxy.initWithConfig.
 */
public class SGGameConfig {

	private boolean debugState;
	private String location;
	/**
	 * Copied into SGVar.orientation at init; any int is taken without a check.
	 */
	private int orientation;
	private String productId;
	private String signKey;

	public void setDebugState(boolean debugState) {
		this.debugState = debugState;
	}

	public boolean isDebugState() {
		return debugState;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getOrientation() {
		return orientation;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}
}
