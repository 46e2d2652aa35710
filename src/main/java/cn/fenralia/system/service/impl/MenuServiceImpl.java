/*
 * Implements menu operations by delegating to the menu mapper; saveOrUpdate updates when the menu
 * id is set, inserts otherwise, and returns the same object.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.system.dao.SysMenuMapper;
import cn.fenralia.system.model.SysMenu;
import cn.fenralia.system.service.MenuService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("menuService")
public class MenuServiceImpl implements MenuService {
	@Autowired
	private SysMenuMapper menuMapper;
	
	@Override
	public List<SysMenu> qryAll() {
		return menuMapper.qryAll();
	}

	@Override
	public List<SysMenu> qryAllEnable() {
		return menuMapper.qryAllEnable();
	}

	@Override
	public SysMenu saveOrUpdate(SysMenu sysMenu) {
		// sysMenu must not be null, since getMenuId is called before any check.
		if(null != sysMenu.getMenuId()){
			menuMapper.updMenu(sysMenu);
		}else{
			menuMapper.insMenu(sysMenu);
		}
		return sysMenu;
	}

	@Override
	public SysMenu qryMenuById(Integer id) {
		return menuMapper.qryMenuById(id);
	}
	
}
