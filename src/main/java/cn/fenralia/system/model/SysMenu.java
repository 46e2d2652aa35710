/*
 * Menu row. parentId links a child to its parent, and qryConsoleMenu lists the children of a given
 * menu. enabled decides whether qryAllEnable returns the menu, while qryAll returns every menu.
 */
package cn.fenralia.system.model;

/**
 * 菜单
 */
public class SysMenu {
	/**
	 * Filled in when the service saves the menu.
	 */
	private Integer menuId;
	private Integer parentId;
	private String menuName;
	private String menuUrl;
	private Boolean enabled;

	public Integer getMenuId() {
		return menuId;
	}

	public void setMenuId(Integer menuId) {
		this.menuId = menuId;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

}
