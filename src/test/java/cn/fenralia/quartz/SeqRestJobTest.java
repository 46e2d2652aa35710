/*
 * Checks the scheduled sequence reset jobs against the live scheduler and database. Jobs run on
 * scheduler threads outside any test transaction, so their writes commit. Each test therefore
 * records the highest log id before it starts, waits for a log row above it, and deletes the rows
 * it caused afterwards. A failing call is expected to be logged, not thrown.
 */
package cn.fenralia.quartz;

import static org.assertj.core.api.Assertions.assertThat;

import cn.fenralia.common.quartz.AutoQuartzJob;
import cn.fenralia.system.service.SequenceService;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class SeqRestJobTest {

	@Autowired
	private Scheduler scheduler;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Highest sys_quartz_logs id before the test starts. Rows above it belong to this test.
	 */
	private long lastLogId;

	@BeforeEach
	void rememberLastLog() {
		// IFNULL gives 0 on an empty table, so every new row is above it.
		lastLogId = jdbcTemplate.queryForObject("SELECT IFNULL(MAX(id), 0) FROM sys_quartz_logs", Long.class);
	}

	@AfterEach
	void removeCommittedRows() {
		// Cleanup is needed because nothing in this class is rolled back.
		jdbcTemplate.update("DELETE FROM sys_sequence WHERE seq_code IN ('testDaySeq', 'testMonthSeq')");
		jdbcTemplate.update("DELETE FROM sys_quartz_logs WHERE id > ?", lastLogId);
	}

	@Test
	void sequenceJobsAreScheduledByTheirCron() throws Exception {
		// Quartz fields are second, minute, hour, day of month, month and day of week. The day
		// reset fires at 00:00:10 daily, the month reset at 00:05:10 on the 1st, and the year
		// reset at 00:10:10 on 1 January.
		assertThat(cron("dayRest")).isEqualTo("10 0 0 * * ?");
		assertThat(cron("monthRest")).isEqualTo("10 5 0 1 * ?");
		assertThat(cron("yearRest")).isEqualTo("10 10 0 1 1 ?");
	}

	@Test
	void triggeredDayRestResetsDaySequencesAndIsLogged() throws Exception {
		// Two sequences at value 7. Only the one with the day reset type should drop to 0.
		jdbcTemplate.update("INSERT INTO sys_sequence (seq_code, current_value, rest_type) VALUES ('testDaySeq', 7, ?), ('testMonthSeq', 7, ?)",
				SequenceService.REST_TYPE_DAY, SequenceService.REST_TYPE_MONTH);

		Map<String, Object> log = triggerAndWaitForLog(JobKey.jobKey("dayRest", "sequenceTask"));
		assertThat(log).containsEntry("quartz_group", "sequenceTask").containsEntry("quartz_task", "dayRest")
				.containsEntry("success", true);
		assertThat(log.get("start_time")).isNotNull();
		assertThat(log.get("end_time")).isNotNull();
		assertThat(currentValue("testDaySeq")).isZero();
		assertThat(currentValue("testMonthSeq")).isEqualTo(7);
	}

	@Test
	void failingRunIsLoggedWithItsMessage() throws Exception {
		JobKey failing = JobKey.jobKey("failing", "test");
		// Stored durably so the job can exist without a trigger, and true replaces any job left
		// with the same key.
		scheduler.addJob(JobBuilder.newJob(AutoQuartzJob.class).withIdentity(failing).storeDurably()
				.usingJobData(AutoQuartzJob.BEAN_NAME, "seqDayRestService")
				.usingJobData(AutoQuartzJob.METHOD, "noSuchMethod").build(), true);
		Map<String, Object> log = triggerAndWaitForLog(failing);
		scheduler.deleteJob(failing);
		assertThat(log).containsEntry("quartz_task", "failing").containsEntry("success", false);
		// getMethod fails with NoSuchMethodException, whose message names the method, and the job
		// logs it instead of throwing.
		assertThat((String) log.get("error_msg")).contains("noSuchMethod");
	}

	/**
	 * Fires the job now and polls every 100 ms, at most 100 times or about 10 seconds, for a new
	 * log row.
	 */
	private Map<String, Object> triggerAndWaitForLog(JobKey jobKey) throws Exception {
		scheduler.triggerJob(jobKey);
		String logged = "SELECT COUNT(*) FROM sys_quartz_logs WHERE id > " + lastLogId;
		for (int i = 0; i < 100 && jdbcTemplate.queryForObject(logged, Integer.class) == 0; i++) {
			Thread.sleep(100);
		}
		// queryForMap needs exactly one row, so no log or a second one fails the test.
		return jdbcTemplate.queryForMap("SELECT * FROM sys_quartz_logs WHERE id > ?", lastLogId);
	}

	private String cron(String task) throws Exception {
		assertThat(scheduler.checkExists(JobKey.jobKey(task, "sequenceTask"))).isTrue();
		// The trigger shares the job's name and group, as AutoQuartzScheduler builds them.
		return ((CronTrigger) scheduler.getTrigger(TriggerKey.triggerKey(task, "sequenceTask"))).getCronExpression();
	}

	private int currentValue(String seqCode) {
		return jdbcTemplate.queryForObject("SELECT current_value FROM sys_sequence WHERE seq_code = ?", Integer.class, seqCode);
	}
}
