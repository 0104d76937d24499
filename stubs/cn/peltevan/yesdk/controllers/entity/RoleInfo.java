// Stand-in for the YeSDK host program's role of the player.
package cn.peltevan.yesdk.controllers.entity;

public class RoleInfo {

	private final String roleId;
	private final String roleName;
	private final int level;
	private final String serverId;
	private final String serverName;
	private final String extend;

	public RoleInfo(String roleId, String roleName, int level, String serverId, String serverName,
			String extend) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.level = level;
		this.serverId = serverId;
		this.serverName = serverName;
		this.extend = extend;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public int getLevel() {
		return level;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getExtend() {
		return extend;
	}

	@Override
	public String toString() {
		return "RoleInfo{roleId=" + roleId + ", roleName=" + roleName + ", level=" + level
				+ ", serverId=" + serverId + ", serverName=" + serverName + ", extend=" + extend + "}";
	}
}
