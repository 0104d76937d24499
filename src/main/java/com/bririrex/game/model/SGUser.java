/*
 * Holds only the uid: setUid sets it and logout clears it back to null.
 */
package com.bririrex.game.model;

/**
 * The logged-in user as the SG layer knows it.
 */
public class SGUser {

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void logout() {
		uid = null;
	}
}
