/*
 * Application subclass that logs at process start and otherwise keeps the platform's default
 * Application behavior.
 */
package com.bririrex.game;

import android.app.Application;
import android.content.Context;

import com.bririrex.game.utils.SGLog;

public class SGApplication extends Application{
	
	public SGApplication(){
	}

	@Override
	public void onCreate() {
		SGLog.i("============SGApplication onCreate==================");
		super.onCreate();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}



}
