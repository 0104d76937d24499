/*
 * The two answers SGGameProxy.exit can give the game, chosen by whether the exiter has its own
 * view.
 */
package com.bririrex.game.interf;

public interface SGExitCallbackInf {
	/** The player confirmed the channel's exit view: the game ends now. */
	void onExit();

	/** The channel has no exit view: the game asks the player itself. */
	void onNo3rdExiterProvide();
}
