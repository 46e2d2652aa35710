/*
 * Department mapper that lists all departments, the enabled ones or the children of a parent, and
 * inserts, updates or deletes one department.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysDept;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SysDeptMapper {

	List<SysDept> qryAllDepts();
	
	List<SysDept> qryEnableDepts();

	List<SysDept> qryDeptsByParentId(Integer parentId);
	
	void delDept(Integer deptId);
	
	void insDept(SysDept dept);
	
	void updDept(SysDept dept);
	
	/**
	 * Takes the department id as a String, while delDept and qryDeptsByParentId take Integer ids.
	 */
	SysDept qryDeptByDeptId(String deptId);
}
