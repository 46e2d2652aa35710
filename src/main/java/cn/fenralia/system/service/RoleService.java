package cn.fenralia.system.service;

import cn.fenralia.system.model.SysMenu;
import cn.fenralia.system.model.SysRole;
import cn.fenralia.system.model.SysUser;

import java.util.List;
import java.util.Map;

/**
 * Role operations. updRoleMenus replaces the whole menu set of a role, and paged queries count
 * page from 1.
 */
public interface RoleService {
	
	/**
	 * 查询角色
	 * @return List<SysRole>
	 */
	List<SysRole> qryRoles();

	/**
	 * 分页查询角色信息
	 * @param page
	 * @param limit
	 * @return List<Map<String, Object>>
	 */
	List<Map<String, Object>> qryRolesPage(int page, int limit);
	
	/**
	 * 根据用户ID获取归属该用户的角色
	 * @param id
	 * @return List<SysRole>
	 */
	List<SysRole> qryRolesByUserId(String id);

	/**
	 * Removes the roles and their role-menu links.
	 */
	void delRoles(String ids);

	/**
	 * 保存或修改角色
	 * @param sysRole
	 * @param menus
	 */
	void saveOrUpdate(SysRole sysRole, String menus);

	/**
	 * 修改角色权限
	 * @param roleId
	 * @param menus
	 */
	void updRoleMenus(Integer roleId, String menus);

	/**
	 * 根据角色代码查询角色
	 * @param roleDesc
	 * @return
	 */
	SysRole qryRoleByRoleDesc(String roleDesc);

	/**
	 * Returns the role with the given id.
	 */
	SysRole qryRoleByRoleId(Integer id);

	List<SysUser> qryRoleUsers(Integer roleId);

	List<SysMenu> qryRoleMenus(Integer roleId);

}
