/*
 * Scheduled job bean whose execute passes REST_TYPE_MONTH to SequenceService.restSeqByRestType.
 * Read in Quartz's seconds-first order, "10 5 0 1 * ?" is second 10, minute 5, hour 0, day 1 of
 * every month. That is five minutes after the daily reset job's 00:00:10 run on the same night.
 */
package cn.fenralia.quartz;

import cn.fenralia.common.annotation.AutoQuartz;
import cn.fenralia.system.service.SequenceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("seqMonthRestService")
@AutoQuartz(cron = "10 5 0 1 * ?", group = "sequenceTask", task = "monthRest")
public class SeqMonthRestService {

	private static final Logger logger = LoggerFactory.getLogger(SeqMonthRestService.class);
	
	@Autowired
	private SequenceService sequenceService;
	
	// 每月第一天，0点5分10秒，重置每月刷新的序列号
	public void execute(){
		logger.info("重置每月刷新的序列号");
		sequenceService.restSeqByRestType(SequenceService.REST_TYPE_MONTH);
	}

	public SequenceService getSequenceService() {
		return sequenceService;
	}

	public void setSequenceService(SequenceService sequenceService) {
		this.sequenceService = sequenceService;
	}
	
}
