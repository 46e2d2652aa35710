/*
 * Scheduled job bean whose execute passes REST_TYPE_YEAR to SequenceService.restSeqByRestType. Its
 * cron "10 10 0 1 1 ?" is second 10, minute 10, hour 0, day 1, month 1. On January 1 the daily,
 * monthly and yearly resets therefore run at 00:00:10, 00:05:10 and 00:10:10, in that order.
 */
package cn.fenralia.quartz;

import cn.fenralia.common.annotation.AutoQuartz;
import cn.fenralia.system.service.SequenceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("seqYearRestService")
@AutoQuartz(cron = "10 10 0 1 1 ?", group = "sequenceTask", task = "yearRest")
public class SeqYearRestService {

	private static final Logger logger = LoggerFactory.getLogger(SeqYearRestService.class);
	
	@Autowired
	private SequenceService sequenceService;
	
	// 每年1月1日，0点10分10秒，重置每年刷新的序列号
	public void execute(){
		logger.info("重置每年刷新的序列号");
		sequenceService.restSeqByRestType(SequenceService.REST_TYPE_YEAR);
	}

	public SequenceService getSequenceService() {
		return sequenceService;
	}

	public void setSequenceService(SequenceService sequenceService) {
		this.sequenceService = sequenceService;
	}
	
}
