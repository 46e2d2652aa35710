/*
 * User mapper that covers map-based list queries, lookups by a String userId or an Integer id,
 * users by department, and batch reads or deletes by id arrays.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysUserMapper {

	List<Map<String,Object>> qryAllUsers(Map<String,Object> params);
	
	SysUser qryUserByUserId(String userId);
	
	SysUser qryUserById(Integer id);
	
	List<SysUser> qryUserByDeptId(Integer deptId);
	
	void updUser(SysUser user);
	
	void insUser(SysUser user);
	
	void delUserByIds(@Param("ids")String[] ids);
	
	void setUserPwd(SysUser user);
	
	List<SysUser> qryUserOne();
	
	List<SysUser> qryUsersByUserIds(@Param("userIds")String[] userIds);
	
	List<SysUser> qryUsersLike(@Param("search")String search,@Param("selectedUsers")String[] selectedUsers);
}
