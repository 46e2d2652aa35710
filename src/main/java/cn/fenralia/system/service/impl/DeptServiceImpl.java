/*
 * Implements department operations by delegating to the department mapper, and consults the user
 * mapper so that a department is deleted only when it has no child departments and no users.
 * saveOrUpdate picks update or insert by whether the id is set, and delDept runs isCanDelDept
 * before deleting.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.system.dao.SysDeptMapper;
import cn.fenralia.system.dao.SysUserMapper;
import cn.fenralia.system.model.SysDept;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.service.DeptService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("deptService")
public class DeptServiceImpl implements DeptService {
	@Autowired
	private SysDeptMapper  deptMapper;
	@Autowired
	private SysUserMapper sysUserMapper;
	
	@Override
	public List<SysDept> qryAllDepts() {
		return deptMapper.qryAllDepts();
	}

	@Override
	public List<SysDept> qryEnableDepts() {
		return deptMapper.qryEnableDepts();
	}

	@Override
	public SysDept saveOrUpdate(SysDept sysDept) {
		// A null department is returned unchanged with no database call.
		if (null != sysDept) {
			if(null != sysDept.getId()){
				deptMapper.updDept(sysDept);
			} else {
				deptMapper.insDept(sysDept);
			}
		}
		return sysDept;
	}

	@Override
	public void delDept(String id) {
		if(StringUtils.isNotBlank(id)){
			if(isCanDelDept(id)){
				deptMapper.delDept(Integer.parseInt(id));
			}
		}
	}

	@Override
	public SysDept qryDeptByDeptId(String deptId) {
		return deptMapper.qryDeptByDeptId(deptId);
	}

	@Override
	public boolean isCanDelDept(String id) {
		// id must be a decimal integer string or Integer.parseInt throws NumberFormatException;
		// delDept rejects only a blank id before calling here.
		List<SysDept> depts = deptMapper.qryDeptsByParentId(Integer.parseInt(id));
		if(depts != null && depts.size() > 0){
			return false;
		}else{
			List<SysUser> users = sysUserMapper.qryUserByDeptId(Integer.parseInt(id));
			if(null != users && users.size() > 0){
				return false;
			}
		}
		
		return true;
	}
}
