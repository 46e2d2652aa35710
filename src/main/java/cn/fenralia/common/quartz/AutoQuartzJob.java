/*
 * Runs one scheduled call and logs it. The job reads a bean name and a method name from its data,
 * invokes that method on the bean taken from the Spring context, and fills a SysQuartzLogs row
 * with the job key, both times, the outcome and any error message. It then saves the row through
 * the quartzService bean.
 */
package cn.fenralia.common.quartz;

import cn.fenralia.common.service.QuartzService;
import cn.fenralia.system.model.SysQuartzLogs;
import cn.fenralia.util.DateUtil;

import java.lang.reflect.InvocationTargetException;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * 调用 @AutoQuartz bean 的方法，每次执行经 quartzService 记一条 SysQuartzLogs
 */
public class AutoQuartzJob implements Job {

	/**
	 * Data keys that AutoQuartzScheduler and any caller adding this job must use for the bean name
	 * and method name.
	 */
	public static final String BEAN_NAME = "beanName";
	public static final String METHOD = "method";

	@Autowired
	private ApplicationContext applicationContext;

	@Override
	public void execute(JobExecutionContext context) {
		// The merged map lets trigger entries override job entries.
		JobDataMap data = context.getMergedJobDataMap();
		SysQuartzLogs quartzLogs = new SysQuartzLogs();
		quartzLogs.setQuartzGroup(context.getJobDetail().getKey().getGroup());
		quartzLogs.setQuartzTask(context.getJobDetail().getKey().getName());
		quartzLogs.setStartTime(DateUtil.getNowDateStr());
		try {
			Object bean = applicationContext.getBean(data.getString(BEAN_NAME));
			// getMethod with no parameter types finds only a public no-argument method. A missing
			// one throws NoSuchMethodException, which is logged below.
			bean.getClass().getMethod(data.getString(METHOD)).invoke(bean);
			quartzLogs.setSuccess(true);
		} catch (Exception e) {
			// Reflection wraps anything the method throws in InvocationTargetException, so
			// unwrapping logs the method's own message.
			Throwable cause = (e instanceof InvocationTargetException) ? e.getCause() : e;
			quartzLogs.setSuccess(false);
			quartzLogs.setErrorMsg(cause.getMessage());
		}
		quartzLogs.setEndTime(DateUtil.getNowDateStr());
		// Saved after both paths, so every run that reaches here leaves exactly one log row.
		applicationContext.getBean("quartzService", QuartzService.class).insQuartzLog(quartzLogs);
	}
}
