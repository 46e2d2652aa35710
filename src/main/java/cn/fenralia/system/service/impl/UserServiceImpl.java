/*
 * Serves user, menu and role data by passing requests on to the injected mappers. It turns
 * comma-separated id strings into arrays and page numbers into row offsets along the way. Before
 * any password is written, it is replaced by the value EncodeUtil.getCipherPassword derives from
 * the user's login id. Role assignments are rewritten by deleting the user's existing rows and
 * then inserting one row per listed role.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.common.dao.CommonMapper;
import cn.fenralia.system.dao.SysMenuMapper;
import cn.fenralia.system.dao.SysRoleMapper;
import cn.fenralia.system.dao.SysUserMapper;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.model.SysUserRole;
import cn.fenralia.system.model.SysUton;
import cn.fenralia.system.service.UserService;
import cn.fenralia.util.EncodeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl implements UserService {
	@Autowired
	private SysUserMapper userMapper;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private SysRoleMapper sysRoleMapper;
	@Autowired
	private SysMenuMapper sysMenuMapper;

	@Override
	public List<Map<String, Object>> qryUserMenu(SysUser loginUser) {
		// When SysUton.equals returns true for the login's user id, every menu row comes from
		// sysMenuMapper. All other logins get only the rows commonMapper.qryUserMenu returns for
		// them.
		if (SysUton.equals(loginUser.getUserId())) {
			return sysMenuMapper.qryAllMap();
		}
		return commonMapper.qryUserMenu(loginUser);
	}

	@Override
	public List<Map<String, Object>> qryAllUsers(int page, int limit, String search) {
		// Pages are 1-based: page 3 with limit 10 gives start 20, and page 0 would give a negative
		// start.
		Map<String, Object> params = new HashMap<>();
		params.put("start", (page - 1) * limit);
		params.put("limit", limit);
		params.put("search", search);
		return userMapper.qryAllUsers(params);
	}

	@Override
	public SysUser qryUserByUserId(String userId) {
		return userMapper.qryUserByUserId(userId);
	}

	@Override
	public SysUser qryUserOne() {
		// Only the first row is returned, and an empty result throws IndexOutOfBoundsException.
		return userMapper.qryUserOne().get(0);
	}

	@Override
	public void updUser(SysUser sysUser) {
		userMapper.updUser(sysUser);
	}

	@Override
	public void delUserByIds(String ids) {
		// A blank ids string sends a null array to the mapper, not an empty one.
		String[] idAry = null;
		if (StringUtils.isNotBlank(ids)) {
			idAry = ids.split(",");
		}
		userMapper.delUserByIds(idAry);
	}

	@Override
	public SysUser qryUserById(String id) {
		// Throws NumberFormatException when id is not a plain integer.
		return userMapper.qryUserById(Integer.parseInt(id));
	}

	@Override
	public void setUserPwd(Integer id, String pwd) {
		// The row is loaded first because the cipher is derived from its userId. A blank pwd
		// resets the password to a fixed default.
		SysUser user = userMapper.qryUserById(id);
		if (StringUtils.isBlank(pwd)) pwd = "123456";
		user.setPassword(
		         EncodeUtil.getCipherPassword(user.getUserId(), pwd));
		userMapper.setUserPwd(user);
	}

	@Override
	public void saveOrUpdate(SysUser user, String roles) {
		String pwd = user.getPassword();
		// 新增时空密码取 123456；修改时空密码保留原密码
		if (StringUtils.isBlank(pwd) && null == user.getId()) pwd = "123456";
		user.setPassword(StringUtils.isBlank(pwd) ? null
				: EncodeUtil.getCipherPassword(user.getUserId(), pwd));
		if (null != user.getId()) {
			userMapper.updUser(user);
		} else {
			userMapper.insUser(user);
		}
		// Roles are replaced as a whole: all rows for this id are deleted, then one row is
		// inserted per comma-separated entry, so a blank roles string leaves none. An entry with
		// spaces, such as "1, 2", makes parseInt throw.
		sysRoleMapper.delUserRoles(user.getId());
		if (StringUtils.isNotBlank(roles)) {
			String[] roleAry = roles.split(",");
			for(String role: roleAry) {
				SysUserRole sysUserRole = new SysUserRole();
				sysUserRole.setUserId(user.getId());
				sysUserRole.setRoleId(Integer.parseInt(role));
				sysRoleMapper.insUserRoles(sysUserRole);
			}
		}
	}

	@Override
	public void changeUserRole(Integer userId, String roles) {
		// Uses the same delete-then-insert replacement as saveOrUpdate but leaves the user row
		// untouched.
		sysRoleMapper.delUserRoles(userId);
		if (StringUtils.isNotBlank(roles)) {
			String[] roleAry = roles.split(",");
			for(String role: roleAry) {
				SysUserRole sysUserRole = new SysUserRole();
				sysUserRole.setUserId(userId);
				sysUserRole.setRoleId(Integer.parseInt(role));
				sysRoleMapper.insUserRoles(sysUserRole);
			}
		}
	}

	@Override
	public List<Map<String, Object>> qryConsoleMenu(Integer id) {
		return commonMapper.qryConsoleMenu(id);
	}

	@Override
	public List<SysUser> qryUsersByUserIds(String userIds) {
		// As in delUserByIds, blank input reaches the mapper as a null array.
		String[] users = null;
		if (StringUtils.isNotBlank(userIds)) {
			users = userIds.split(",");
		}
		return userMapper.qryUsersByUserIds(users);
	}

	@Override
	public List<SysUser> qryUsersLike(String search, String selectedUsers) {
		String[] sus = null;
		if (StringUtils.isNotBlank(selectedUsers)) {
			sus = selectedUsers.split(",");
		}
		return userMapper.qryUsersLike(search, sus);
	}
}
