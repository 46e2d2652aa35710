/*
 * User row. Roles are attached through SysUserRole and the department through deptId.
 */
package cn.fenralia.system.model;

/**
 * 用户；userId 是登录账号，id 是 sys_user_role 等处引用的主键
 */
public class SysUser {
	private Integer id;
	private String userId;
	private String userName;
	/**
	 * Holds EncodeUtil's cipher of userId and password. A new user saved without one gets the
	 * cipher of 123456, and a blank value on update keeps the stored cipher.
	 */
	private String password;
	private Integer deptId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

}
