/*
 * Plain holder that AutoQuartzJob fills for each run and saves through QuartzService.
 */
package cn.fenralia.system.model;

/**
 * 定时任务的一次执行记录
 */
public class SysQuartzLogs {
	private String quartzGroup;
	private String quartzTask;
	/**
	 * Both times are strings from DateUtil.getNowDateStr, taken before and after the call.
	 */
	private String startTime;
	private String endTime;
	private Boolean success;
	/**
	 * Set only when the run fails, to the message of the unwrapped cause.
	 */
	private String errorMsg;

	public String getQuartzGroup() {
		return quartzGroup;
	}

	public void setQuartzGroup(String quartzGroup) {
		this.quartzGroup = quartzGroup;
	}

	public String getQuartzTask() {
		return quartzTask;
	}

	public void setQuartzTask(String quartzTask) {
		this.quartzTask = quartzTask;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
