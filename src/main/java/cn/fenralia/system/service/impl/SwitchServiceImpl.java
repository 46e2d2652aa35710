/*
 * Lists system switches and saves a switch change through the switch mapper, stamping it with the
 * current date string and the logged-in user's id before the write.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.common.service.BaseService;
import cn.fenralia.system.dao.SysSwitchMapper;
import cn.fenralia.system.model.SysSwitch;
import cn.fenralia.system.service.SwitchService;
import cn.fenralia.util.DateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("switchService")
public class SwitchServiceImpl extends BaseService implements SwitchService {
	@Autowired
	private SysSwitchMapper sysSwitchMapper;
	
	@Override
	public List<SysSwitch> qrySwitchList() {
		return sysSwitchMapper.qrySysSwitchList();
	}

	@Override
	public void changeSwitch(SysSwitch sysSwitch) {
		
		// The audit fields are set on the passed object itself, so the caller's object carries
		// them after the call.
		sysSwitch.setLastUpdateTime(DateUtil.getNowDateStr());
		sysSwitch.setLastUpdateUser(this.getLoginUser().getId());
		
		sysSwitchMapper.changeSwitch(sysSwitch);
	}
	
}
