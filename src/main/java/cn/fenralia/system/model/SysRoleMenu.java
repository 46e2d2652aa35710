/*
 * Join row between a role and a menu. updRoleMenus replaces a role's whole set of these rows.
 */
package cn.fenralia.system.model;

/**
 * 角色与菜单的关系
 */
public class SysRoleMenu {
	private Integer roleId;
	private Integer menuId;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getMenuId() {
		return menuId;
	}

	public void setMenuId(Integer menuId) {
		this.menuId = menuId;
	}

}
