// Stand-in for the YeSDK host program's app settings.
package cn.peltevan.yesdk.controllers.entity;

public class AppInfo {

	private final int yesdkChannelId;

	public AppInfo(int yesdkChannelId) {
		this.yesdkChannelId = yesdkChannelId;
	}

	public int getYesdkChannelId() {
		return yesdkChannelId;
	}
}
