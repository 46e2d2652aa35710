/*
 * Department row whose parentId builds a tree. The service tests expect deletion to be refused
 * while a department has child departments or users. They also expect a disabled department to be
 * left out of the enabled list.
 */
package cn.fenralia.system.model;

/**
 * 部门
 */
public class SysDept {
	private Integer id;
	private Integer parentId;
	private String deptName;
	private Boolean enabled;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

}
