/*
 * Role row, linked to menus through SysRoleMenu and to users through SysUserRole.
 */
package cn.fenralia.system.model;

/**
 * 角色；roleDesc 是角色代码
 */
public class SysRole {
	private Integer roleId;
	private String roleName;
	/**
	 * qryRoleByRoleDesc searches this field, so services find a role by this code.
	 */
	private String roleDesc;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleDesc() {
		return roleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}

}
