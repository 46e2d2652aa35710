/*
 * Implements role operations on the role mapper, which also holds the links between roles and
 * menus. Deleting roles removes the roles and then each role's menu links, and updRoleMenus
 * replaces a role's links by clearing them and inserting one row per menu id.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.system.dao.SysRoleMapper;
import cn.fenralia.system.model.SysMenu;
import cn.fenralia.system.model.SysRole;
import cn.fenralia.system.model.SysRoleMenu;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.service.RoleService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("roleService")
public class RoleServiceImpl implements RoleService {
	@Autowired
	private SysRoleMapper sysRoleMapper;

	@Override
	public List<SysRole> qryRoles() {
		return sysRoleMapper.qryRoles();
	}
	
	@Override
	public List<SysRole> qryRolesByUserId( String id ) {
		// id must be a decimal integer string; parseInt throws NumberFormatException otherwise.
		return sysRoleMapper.qryRolesByUserId(Integer.parseInt(id));
	}

	@Override
	public void delRoles(String ids) {
		// 删除角色
		sysRoleMapper.delRoles(ids);
		// 删除角色菜单关系
		for (String id : ids.split(",")) {
			sysRoleMapper.delRoleMenus( Integer.parseInt(id) );
		}
	}

	@Override
	public void saveOrUpdate( SysRole sysRole,String menusid ) {
		if(null != sysRole.getRoleId()){
			sysRoleMapper.updRole(sysRole);
		}else{
			sysRoleMapper.insRole(sysRole);
		}
	}

	@Override
	public List<Map<String, Object>> qryRolesPage(int page, int limit) {
		Map<String, Object> params = new HashMap<String, Object>();
		// One-based page to row offset: page 2 with limit 15 gives start 15.
		params.put("start", (page-1)*limit);
		params.put("limit", limit);
		return sysRoleMapper.qryRolesPage(params);
	}

	@Override
	public void updRoleMenus(Integer roleId, String menus) {
		// 先删除角色菜单关系
		sysRoleMapper.delRoleMenus(roleId);
		// Because the links were cleared first, the call is a full replacement: a blank menus
		// string leaves the role with no menu links.
		if(StringUtils.isNotBlank(menus)){
			String[] menuAry = menus.split(",");
			for(String menu : menuAry){
				SysRoleMenu sysRoleMenu = new SysRoleMenu();
				sysRoleMenu.setRoleId(roleId);
				// Each comma-separated entry must parse as an integer; "1,,2" yields an empty
				// entry that throws NumberFormatException.
				sysRoleMenu.setMenuId(Integer.parseInt(menu));
				sysRoleMapper.insRoleMenus(sysRoleMenu);
			}
		}
		
	}

	@Override
	public SysRole qryRoleByRoleDesc(String roleDesc) {
		return sysRoleMapper.qryRoleByRoleDesc(roleDesc);
	}

	@Override
	public SysRole qryRoleByRoleId(Integer id) {
		return sysRoleMapper.qryRoleByRoleId(id);
	}

	@Override
	public List<SysUser> qryRoleUsers(Integer roleId) {
		return sysRoleMapper.qryRoleUsers(roleId);
	}

	@Override
	public List<SysMenu> qryRoleMenus(Integer roleId) {
		return sysRoleMapper.qryRoleMenus(roleId);
	}
	
	
}
