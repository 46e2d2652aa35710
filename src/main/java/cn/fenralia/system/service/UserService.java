package cn.fenralia.system.service;

import cn.fenralia.system.model.SysUser;

import java.util.List;
import java.util.Map;

/**
 * User operations. Ids arrive either as String or as Integer, depending on the method signature.
 */
public interface UserService {
	
	SysUser qryUserByUserId(String userId);

	/**
	 * 根据用户ID查询用户
	 * @param userIds
	 * @return
	 */
	List<SysUser> qryUsersByUserIds(String userIds);

	/**
	 * 查询一条用户信息
	 * @return
	 */
	SysUser qryUserOne();

	/**
	 * 根据ID查询用户
	 * @param id
	 * @return
	 */
	SysUser qryUserById(String id);

	/**
	 * 删除用户
	 * @param ids
	 */
	void delUserByIds(String ids);

	/**
	 * 修改用户
	 * @param sysUser
	 */
	void updUser(SysUser sysUser);

	/**
	 * 查询用户功能菜单
	 * @param user
	 * @return
	 */
	List<Map<String, Object>> qryUserMenu(SysUser user);

	/**
	 * 查询所有用户
	 * @param page
	 * @param limit
	 * @param searchParam
	 * @return
	 */
	List<Map<String, Object>> qryAllUsers(int page, int limit, String searchParam);

	/**
	 * 重设密码
	 * @param userId
	 * @param newPwd
	 */
	void setUserPwd(Integer userId, String newPwd);

	/**
	 * 保存或修改用户
	 * @param sysUser
	 * @param roleIds
	 */
	void saveOrUpdate(SysUser sysUser, String roleIds);

	/**
	 * 修改用户角色
	 * @param userId
	 * @param roleIds
	 */
	void changeUserRole(Integer userId, String roleIds);

	/**
	 * 查询控制台菜单
	 * @param userId
	 * @return
	 */
	List<Map<String, Object>> qryConsoleMenu(Integer userId);

	/**
	 * Searches users matching search, leaving out the comma-separated user ids in selectedUsers.
	 */
	List<SysUser> qryUsersLike(String search, String selectedUsers);

}
