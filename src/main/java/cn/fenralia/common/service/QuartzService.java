/*
 * Service contract for writing one job log record, a SysQuartzLogs, to storage.
 */
package cn.fenralia.common.service;

import cn.fenralia.system.model.SysQuartzLogs;

public interface QuartzService {

	void insQuartzLog(SysQuartzLogs quartzLogs);
	
}
