package com.bririrex.game.model;

/**
 * Values the SG layer shares, set at init.
 */
public class SGVar {
	/** The game's screen orientation, from SGGameConfig. */
	public static int orientation;
}
