/*
 * Join row between a user and a role. changeUserRole, and saveOrUpdate with a role list, write
 * these rows.
 */
package cn.fenralia.system.model;

/**
 * 用户与角色的关系；userId 是 SysUser.id
 */
public class SysUserRole {
	private Integer userId;
	private Integer roleId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

}
