/*
 * Scheduled job bean whose execute passes REST_TYPE_DAY to SequenceService.restSeqByRestType. The
 * cron uses Quartz's seconds-first field order, so "10 0 0 * * ?" reads as second 10, minute 0,
 * hour 0 on any day, with ? leaving day-of-week unset. AutoQuartz's default method name, execute,
 * matches the method defined here.
 */
package cn.fenralia.quartz;

import cn.fenralia.common.annotation.AutoQuartz;
import cn.fenralia.system.service.SequenceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("seqDayRestService")
@AutoQuartz(cron = "10 0 0 * * ?", group = "sequenceTask", task = "dayRest")
public class SeqDayRestService {

	private static final Logger logger = LoggerFactory.getLogger(SeqDayRestService.class);
	
	@Autowired
	private SequenceService sequenceService;
	
	// 每日0点0分10秒，重置每日刷新的序列号
	public void execute(){
		logger.info("重置每日刷新的序列号");
		sequenceService.restSeqByRestType(SequenceService.REST_TYPE_DAY);
	}

	public SequenceService getSequenceService() {
		return sequenceService;
	}

	public void setSequenceService(SequenceService sequenceService) {
		this.sequenceService = sequenceService;
	}
	
}
