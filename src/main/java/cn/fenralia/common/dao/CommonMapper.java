/*
 * Mapper interface, registered as a Spring repository, for queries shared across modules: user id
 * lists, menus for a user or a parent menu, job log inserts, and switch lookups by type.
 */
package cn.fenralia.common.dao;

import cn.fenralia.system.model.SysQuartzLogs;
import cn.fenralia.system.model.SysSwitch;
import cn.fenralia.system.model.SysUser;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface CommonMapper {

	List<String> selectUserIdList();
	
	List<Map<String,Object>> qryUserMenu(SysUser sysUser);
	
	void insQuartzLog(SysQuartzLogs quartzLogs);
	
	List<Map<String,Object>> qryConsoleMenu(Integer parentId);
	
	/**
	 * BaseService.switchOn treats a null result here as a switch that is off.
	 */
	SysSwitch qrySysSwitch(String switchType);
	
}
