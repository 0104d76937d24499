/*
 * Base of a channel's charger: a subclass implements both payment kinds, each taking an SGPayParam
 * whose callback carries the result back to the game.
 */
package com.bririrex.game;

import android.content.Context;

import com.bririrex.game.model.SGPayParam;

/**
 * A channel's payments: a fixed amount, or one the player chooses.
 */
public abstract class SGChargerCommon {

	public abstract void payFixed(Context context, SGPayParam param);

	public abstract void payUnFixed(Context context, SGPayParam param);

	/** Extra parameters a channel sends with a payment; none by default. */
	public String getChannelPayParams(SGPayParam param) {
		return "";
	}
}
