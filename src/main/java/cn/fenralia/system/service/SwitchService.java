package cn.fenralia.system.service;

import cn.fenralia.system.model.SysSwitch;

import java.util.List;

/**
 * @Description 系统开关
 *
 */
public interface SwitchService {
	/**
	 * 查询开关列表
	 * @return
	 */
	List<SysSwitch> qrySwitchList();

	/**
	 * 修改开关状态
	 * @param sysSwitch
	 */
	void changeSwitch(SysSwitch sysSwitch);

}
