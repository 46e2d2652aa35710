/*
 * Spring bean named quartzService that stores each job log record by passing it directly to
 * CommonMapper.insQuartzLog.
 */
package cn.fenralia.common.service.impl;

import cn.fenralia.common.dao.CommonMapper;
import cn.fenralia.common.service.BaseService;
import cn.fenralia.common.service.QuartzService;
import cn.fenralia.system.model.SysQuartzLogs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("quartzService")
public class QuartzServiceImpl extends BaseService implements QuartzService{

	/**
	 * Hides the protected commonMapper inherited from BaseService. insQuartzLog and the getter and
	 * setter below use this field, while inherited helpers such as switchOn use the parent's
	 * field.
	 */
	@Autowired
	private CommonMapper commonMapper;
	
	@Override
	public void insQuartzLog(SysQuartzLogs quartzLogs) {
		commonMapper.insQuartzLog(quartzLogs);
	}

	public CommonMapper getCommonMapper() {
		return commonMapper;
	}

	public void setCommonMapper(CommonMapper commonMapper) {
		this.commonMapper = commonMapper;
	}
	
}
