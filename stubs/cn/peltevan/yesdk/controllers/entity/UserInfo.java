// Stand-in for the YeSDK host program's user: the platform uid and token.
package cn.peltevan.yesdk.controllers.entity;

public class UserInfo {

	private String platformUid;
	private String platformToken;

	public String getPlatformUid() {
		return platformUid;
	}

	public void setPlatformUid(String platformUid) {
		this.platformUid = platformUid;
	}

	public String getPlatformToken() {
		return platformToken;
	}

	public void setPlatformToken(String platformToken) {
		this.platformToken = platformToken;
	}
}
