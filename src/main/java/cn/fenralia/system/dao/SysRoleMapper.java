/*
 * Mapper for roles and for their links to users and menus. Each kind of link has a delete-all
 * method and an insert-one method: delUserRoles with insUserRoles, and delRoleMenus with
 * insRoleMenus. Together these let a caller replace a user's roles or a role's menus by deleting
 * and then inserting each link.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysMenu;
import cn.fenralia.system.model.SysRole;
import cn.fenralia.system.model.SysRoleMenu;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.model.SysUserRole;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface SysRoleMapper {

	List<SysRole> qryRoles();
	
	List<Map<String,Object>> qryRolesPage(Map<String,Object> params);
	
	List<SysRole> qryRolesByUserId(Integer userId);
	
	void delUserRoles(Integer userId);
	
	void insUserRoles(SysUserRole userRole);
	
	void updRole(SysRole role);
	
	void insRole(SysRole role);
	
	/**
	 * Takes the role ids as a single String, unlike the Integer ids the other role methods use.
	 */
	void delRoles(String roleIds);
	
	void delRoleMenus(Integer roleId);
	
	void insRoleMenus(SysRoleMenu roleMenu);
	
	SysRole qryRoleByRoleDesc(String roleDesc);
	
	SysRole qryRoleByRoleId(Integer roleId);
	
	List<SysUser> qryRoleUsers(Integer roleId);
	
	List<SysMenu> qryRoleMenus(Integer roleId);
}
