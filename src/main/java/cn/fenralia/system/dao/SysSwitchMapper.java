/*
 * Mapper that lists every switch row and writes one changed switch. Unlike the other mappers it is
 * marked @Component rather than @Repository.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysSwitch;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface SysSwitchMapper {

	List<SysSwitch> qrySysSwitchList();
	
	void changeSwitch(SysSwitch sysSwitch);
}
