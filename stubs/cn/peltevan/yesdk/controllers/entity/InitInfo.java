// Stand-in for the YeSDK host program's init settings of a plugin.
package cn.peltevan.yesdk.controllers.entity;

import org.json.JSONObject;

public class InitInfo {

	private final JSONObject initJsonObject;

	public InitInfo(JSONObject initJsonObject) {
		this.initJsonObject = initJsonObject;
	}

	public JSONObject getInitJsonObject() {
		return initJsonObject;
	}
}
