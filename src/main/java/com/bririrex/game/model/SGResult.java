/*
 * Immutable result built only through the static factories. succ is one shared instance with empty
 * texts, and isOK compares the code with CODE_OK alone.
 */
package com.bririrex.game.model;

/**
 * A result handed back to the game. Code 1000 is success; msg is data for the game, localMsg a
 * text for the player.
 */
public class SGResult {

	public static final int CODE_OK = 1000;

	public static final SGResult succ = new SGResult(CODE_OK, "", "");

	private final int code;
	private final String msg;
	private final String localMsg;

	private SGResult(int code, String msg, String localMsg) {
		this.code = code;
		this.msg = msg;
		this.localMsg = localMsg;
	}

	public static SGResult withCodeMsg(int code, String msg) {
		// The same text serves as the data for the game and as the player's message.
		return new SGResult(code, msg, msg);
	}

	public static SGResult withCodeMsg(int code, String msg, String localMsg) {
		return new SGResult(code, msg, localMsg);
	}

	/** Only a text for the player, no data. */
	public static SGResult withCodeMsgLocal(int code, String localMsg) {
		return new SGResult(code, "", localMsg);
	}

	public boolean isOK() {
		return code == CODE_OK;
	}

	public String getMsg() {
		return msg;
	}
}
