/*
 * Callback with which initCallBack answers the game's initWithConfig; the extra it gets is null.
 */
package com.bririrex.game.interf;

import android.os.Bundle;

import com.bririrex.game.model.SGResult;

public interface SGCommonResult {
	void onComplete(SGResult result, Bundle extra);
}
