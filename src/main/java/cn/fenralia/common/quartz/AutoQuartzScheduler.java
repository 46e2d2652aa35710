/*
 * At startup, turns every bean annotated with @AutoQuartz into a Quartz job and a cron trigger.
 * Both carry the annotation's (task, group) identity. The job stores the bean's name and method
 * for AutoQuartzJob to invoke on each firing, so the bean is fetched fresh from the context every
 * time.
 */
package cn.fenralia.common.quartz;

import cn.fenralia.common.annotation.AutoQuartz;

import java.util.Map;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 启动时把带 @AutoQuartz 的 bean 按其 cron 加入调度，任务键为 (task, group)
 */
@Component
public class AutoQuartzScheduler implements SmartInitializingSingleton {

	@Autowired
	private ApplicationContext applicationContext;

	@Autowired
	private Scheduler scheduler;

	/**
	 * Runs once all singletons exist, so every annotated bean is already registered when the
	 * context is searched.
	 */
	@Override
	public void afterSingletonsInstantiated() {
		try {
			for (Map.Entry<String, Object> entry : applicationContext.getBeansWithAnnotation(AutoQuartz.class).entrySet()) {
				// Looked up by bean name, the same key the job later uses to fetch the bean.
				AutoQuartz autoQuartz = applicationContext.findAnnotationOnBean(entry.getKey(), AutoQuartz.class);
				JobDetail job = JobBuilder.newJob(AutoQuartzJob.class)
						.withIdentity(autoQuartz.task(), autoQuartz.group())
						.usingJobData(AutoQuartzJob.BEAN_NAME, entry.getKey())
						.usingJobData(AutoQuartzJob.METHOD, autoQuartz.method())
						.build();
				// A second bean with the same task and group makes scheduleJob throw a
				// SchedulerException. An invalid cron string fails inside cronSchedule with an
				// unchecked exception.
				scheduler.scheduleJob(job, TriggerBuilder.newTrigger()
						.withIdentity(autoQuartz.task(), autoQuartz.group())
						.withSchedule(CronScheduleBuilder.cronSchedule(autoQuartz.cron()))
						.build());
			}
		} catch (SchedulerException e) {
			// The unchecked rethrow stops context startup. Jobs scheduled before the failure are
			// not removed.
			throw new IllegalStateException(e);
		}
	}
}
