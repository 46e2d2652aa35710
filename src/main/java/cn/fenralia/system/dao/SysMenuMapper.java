/*
 * Menu mapper that reads all menus as objects or as column maps, only the enabled menus, or one
 * menu by id, and inserts or updates a menu; it declares no delete.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysMenu;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface SysMenuMapper {

	List<SysMenu> qryAll();
	
	List<Map<String,Object>> qryAllMap();
	
	List<SysMenu> qryAllEnable();
	
	void insMenu(SysMenu menu);
	
	void updMenu(SysMenu menu);
	
	SysMenu qryMenuById(Integer id);
}
