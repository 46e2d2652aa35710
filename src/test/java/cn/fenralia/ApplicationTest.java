/*
 * Smoke tests on the started context. They check that the database holds the expected sys_ tables
 * and that every mapper and named service bean exists. They also check that the configuration and
 * message files load with their shipped values.
 */
package cn.fenralia;

import static org.assertj.core.api.Assertions.assertThat;

import cn.fenralia.common.dao.CommonMapper;
import cn.fenralia.common.service.QuartzService;
import cn.fenralia.system.dao.SysDeptMapper;
import cn.fenralia.system.dao.SysEnumMapper;
import cn.fenralia.system.dao.SysMenuMapper;
import cn.fenralia.system.dao.SysRoleMapper;
import cn.fenralia.system.dao.SysSequenceMapper;
import cn.fenralia.system.dao.SysSwitchMapper;
import cn.fenralia.system.dao.SysUserMapper;
import cn.fenralia.util.ConfigUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class ApplicationTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Test
	void startsWithTablesMappersAndServices() {
		// The Java escape leaves a backslash before the underscore in SQL, so the underscore
		// matches itself instead of any single character. Only the connection's current schema is
		// counted.
		Integer tables = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM information_schema.tables"
				+ " WHERE table_schema = DATABASE() AND table_name LIKE 'sys\\_%'", Integer.class);
		assertThat(tables).isEqualTo(12);
		for (Class<?> mapper : new Class<?>[] { CommonMapper.class, SysDeptMapper.class, SysEnumMapper.class,
				SysMenuMapper.class, SysRoleMapper.class, SysSequenceMapper.class, SysSwitchMapper.class,
				SysUserMapper.class }) {
			// Mappers are checked by type, as @MapperScan registers them.
			assertThat(context.getBean(mapper)).isNotNull();
		}
		// Services are checked by bean name, the form AutoQuartzJob uses to find quartzService and
		// the beans behind the reset jobs.
		for (String service : new String[] { "deptService", "enumService", "menuService", "roleService",
				"sequenceService", "switchService", "userService", "seqDayRestService", "seqMonthRestService",
				"seqYearRestService" }) {
			assertThat(context.containsBean(service)).as(service).isTrue();
		}
		assertThat(context.getBean("quartzService")).isInstanceOf(QuartzService.class);
	}

	@Test
	void configUtilReadsTheShippedFiles() {
		ConfigUtil configUtil = context.getBean(ConfigUtil.class);
		// Reads one key from the shipped config and a code-and-message pair from the shipped
		// messages, looked up by group then key.
		assertThat(configUtil.getConfig("system.name")).isEqualTo("Back end");
		assertThat(configUtil.getMessage("user", "notFound"))
				.containsEntry("code", "1001").containsEntry("message", "User not found");
	}
}
