/*
 * Declares department operations: listing all or enabled departments, saving, lookup by id,
 * deletion, and a check of whether deletion is allowed.
 */
package cn.fenralia.system.service;

import cn.fenralia.system.model.SysDept;

import java.util.List;

public interface DeptService {
	
	List<SysDept> qryAllDepts();

	List<SysDept> qryEnableDepts();

	SysDept saveOrUpdate(SysDept sysDept);

	void delDept(String id);

	SysDept qryDeptByDeptId(String id);

	boolean isCanDelDept(String id);
	
}
