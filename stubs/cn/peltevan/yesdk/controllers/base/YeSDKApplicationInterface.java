// Stand-in for the YeSDK host program's base of a plugin's application part.
package cn.peltevan.yesdk.controllers.base;

public abstract class YeSDKApplicationInterface {
	public abstract String getVersion();
}
