/*
 * Immutable carrier of role values, any of which may be null: createRole leaves level, data type
 * and extend null, and upgradeRole leaves id and data type null.
 */
package com.bririrex.game.model;

/**
 * The role values that the game reports, as SGGameProxy hands them to a channel.
 */
public class SGRoleParam {

	public final String roleName;
	public final String roleId;
	public final String roleLevel;
	public final String zoneId;
	/** Report type: 1 login, 2 exit, 3 level change, 4 role created; null outside reportOptData. */
	public final String dataType;
	public final String extend;

	public SGRoleParam(String roleName, String roleId, String roleLevel, String zoneId,
			String dataType, String extend) {
		this.roleName = roleName;
		this.roleId = roleId;
		this.roleLevel = roleLevel;
		this.zoneId = zoneId;
		this.dataType = dataType;
		this.extend = extend;
	}
}
