/*
 * Gives a channel empty default lifecycle hooks, each taking the game's Activity, so a subclass
 * overrides only the hooks its SDK needs and every other call does nothing.
 */
package com.bririrex.game;

import android.app.Activity;
import android.content.Intent;

/**
 * A channel's lifecycle hooks; a channel overrides those it needs.
 */
public class SGActivityStubBase {

	public void onCreate(Activity context) {}

	public void onStart(Activity context) {}

	public void onRestart(Activity context) {}

	public void onResume(Activity context) {}

	public void onPause(Activity context) {}

	public void onStop(Activity context) {}

	public void onDestroy(Activity context) {}

	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {}

	/**
	 * Unlike the other hooks, this one gets no Activity, only the new Intent.
	 */
	public void onNewIntent(Intent intent) {}
}
