/*
 * Declares menu queries for all or enabled menus, lookup by id, and save-or-update.
 */
package cn.fenralia.system.service;

import cn.fenralia.system.model.SysMenu;

import java.util.List;

public interface MenuService {
	
	List<SysMenu> qryAll();

	List<SysMenu> qryAllEnable();

	SysMenu saveOrUpdate(SysMenu sysMenu);

	SysMenu qryMenuById(Integer id);
}
