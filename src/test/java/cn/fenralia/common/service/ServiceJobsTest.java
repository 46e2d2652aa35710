/*
 * Exercises each service against the started context and the real database, and each test's
 * transaction rolls back all of its writes. Helpers at the end create users, roles, menus,
 * departments and sequence rules through the services, so each test builds only the rows it needs.
 * login puts a user into the current request's session. The services read that user as the login
 * user for createUser and lastUpdateUser. The casts to BaseService rely on the service beans being
 * BaseService instances.
 */
package cn.fenralia.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import cn.fenralia.common.dao.CommonMapper;
import cn.fenralia.system.model.SysDept;
import cn.fenralia.system.model.SysEnumItem;
import cn.fenralia.system.model.SysEnumType;
import cn.fenralia.system.model.SysMenu;
import cn.fenralia.system.model.SysRole;
import cn.fenralia.system.model.SysSeqRule;
import cn.fenralia.system.model.SysSequence;
import cn.fenralia.system.model.SysSwitch;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.service.DeptService;
import cn.fenralia.system.service.EnumService;
import cn.fenralia.system.service.MenuService;
import cn.fenralia.system.service.RoleService;
import cn.fenralia.system.service.SequenceService;
import cn.fenralia.system.service.SwitchService;
import cn.fenralia.system.service.UserService;
import cn.fenralia.util.DateUtil;
import cn.fenralia.util.EncodeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 每个服务的任务经启动后的 Spring 上下文和 MariaDB 执行，每个测试在回滚的事务中
 */
@SpringBootTest
@Transactional
class ServiceJobsTest {

	@Autowired
	private DeptService deptService;
	@Autowired
	private EnumService enumService;
	@Autowired
	private MenuService menuService;
	@Autowired
	private RoleService roleService;
	@Autowired
	private UserService userService;
	@Autowired
	private SequenceService sequenceService;
	@Autowired
	private SwitchService switchService;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Builds an enabled parent with a disabled child, plus an enabled department holding a user,
	 * then tries to delete all three. Only the childless, userless child goes, and the other two
	 * deletes leave their rows. Once the child is gone the parent can be deleted.
	 */
	@Test
	void deptIsDeletedOnlyWithoutChildrenAndUsers() {
		SysDept parent = deptService.saveOrUpdate(dept(null, true));
		SysDept child = deptService.saveOrUpdate(dept(parent.getId(), false));
		SysDept withUser = deptService.saveOrUpdate(dept(null, true));
		SysUser user = user("deptuser");
		user.setDeptId(withUser.getId());
		userService.updUser(user);

		// The disabled child is absent from the enabled list even though its parent is enabled.
		assertThat(deptService.qryEnableDepts()).extracting(SysDept::getId).contains(parent.getId())
				.doesNotContain(child.getId());
		// The parent is deleted first, while its child still exists, so this call must leave it in
		// place.
		deptService.delDept(parent.getId().toString());
		deptService.delDept(withUser.getId().toString());
		deptService.delDept(child.getId().toString());
		assertThat(deptService.qryDeptByDeptId(parent.getId().toString())).isNotNull();
		assertThat(deptService.qryDeptByDeptId(withUser.getId().toString())).isNotNull();
		assertThat(deptService.qryDeptByDeptId(child.getId().toString())).isNull();
		assertThat(deptService.isCanDelDept(parent.getId().toString())).isTrue();
	}

	/**
	 * Saves a type and two items, then reads them by type code and value, as a list by code, and
	 * page by page.
	 */
	@Test
	void enumItemsAreFoundByCodeAndDeletedWithTheirType() {
		SysEnumType type = new SysEnumType();
		type.setEnumTypeCode("testColor");
		// saveEnumType fills the id in the passed object, and the items then use that id.
		enumService.saveEnumType(type);
		for (String value : new String[] { "R", "G" }) {
			SysEnumItem item = new SysEnumItem();
			item.setEnumTypeId(type.getId());
			item.setEnumItemValue(value);
			item.setEnumItemName("name" + value);
			enumService.saveEnumItem(item);
		}

		SysEnumItem green = ((BaseService) enumService).getEnumItemByTypeCodeAndValue("testColor", "G");
		assertThat(green.getEnumItemName()).isEqualTo("nameG");
		assertThat(enumService.qryEnumItemsByTypeCode("testColor")).hasSize(2);
		// Page 2 with one row per page holds only the second item, G, read back as a map keyed by
		// column name.
		assertThat(enumService.qryEnumItemPageListByTypeId(type.getId(), 2, 1)).singleElement()
				.satisfies(row -> assertThat(row).containsEntry("enum_item_value", "G"));

		// Deleting the type removes its items too.
		enumService.delEnumType(type.getId());
		assertThat(enumService.qryEnumTypeById(type.getId())).isNull();
		assertThat(enumService.qryEnumItemById(green.getId())).isNull();
	}

	/**
	 * Both menus appear in qryAll, but qryAllEnable drops the disabled one.
	 */
	@Test
	void onlyEnabledMenusAreListedAsEnabled() {
		SysMenu on = menu(true);
		SysMenu off = menu(false);
		assertThat(menuService.qryAllEnable()).extracting(SysMenu::getMenuId).contains(on.getMenuId())
				.doesNotContain(off.getMenuId());
		assertThat(menuService.qryAll()).extracting(SysMenu::getMenuId).contains(on.getMenuId(), off.getMenuId());
	}

	@Test
	void roleMenusAreReplacedAndDeletedWithTheRole() {
		SysRole role = role("testRole");
		SysMenu a = menu(true);
		SysMenu b = menu(true);
		SysMenu c = menu(true);
		// Each call replaces the role's whole menu set, so a,b then b,c leaves b and c, in that
		// order.
		roleService.updRoleMenus(role.getRoleId(), a.getMenuId() + "," + b.getMenuId());
		roleService.updRoleMenus(role.getRoleId(), b.getMenuId() + "," + c.getMenuId());
		assertThat(roleService.qryRoleMenus(role.getRoleId())).extracting(SysMenu::getMenuId)
				.containsExactly(b.getMenuId(), c.getMenuId());
		assertThat(roleService.qryRoleByRoleDesc("testRole").getRoleId()).isEqualTo(role.getRoleId());

		SysRole other = role("testRole2");
		roleService.updRoleMenus(other.getRoleId(), a.getMenuId().toString());
		// Deleting two roles from one comma list also clears both roles' menu links.
		roleService.delRoles(role.getRoleId() + "," + other.getRoleId());
		assertThat(roleService.qryRoleByRoleId(role.getRoleId())).isNull();
		assertThat(roleService.qryRoleMenus(role.getRoleId())).isEmpty();
		assertThat(roleService.qryRoleMenus(other.getRoleId())).isEmpty();
	}

	/**
	 * Saving a user without a password stores the cipher of its userId and 123456, and links the
	 * role ids given as a comma list.
	 */
	@Test
	void userIsSavedWithCipheredPasswordAndRoles() {
		SysRole role = role("testUserRole");
		SysUser user = new SysUser();
		user.setUserId("testuser1");
		userService.saveOrUpdate(user, role.getRoleId().toString());
		user("testuser2");
		user("testuser3");

		SysUser saved = userService.qryUserByUserId("testuser1");
		assertThat(saved.getPassword()).isEqualTo(EncodeUtil.getCipherPassword("testuser1", "123456"));
		assertThat(roleService.qryRolesByUserId(saved.getId().toString())).extracting(SysRole::getRoleId)
				.containsExactly(role.getRoleId());
		assertThat(roleService.qryRoleUsers(role.getRoleId())).extracting(SysUser::getUserId).containsExactly("testuser1");
		// The second argument lists user ids to leave out, so of the three matches only testuser2
		// remains.
		assertThat(userService.qryUsersLike("testuser", "testuser1,testuser3")).extracting(SysUser::getUserId)
				.containsExactly("testuser2");
		// Page 1 with 10 rows, filtered by the name fragment, holds all three test users.
		assertThat(userService.qryAllUsers(1, 10, "testuser")).hasSize(3);
		assertThat(commonMapper.selectUserIdList()).contains("testuser1", "testuser2", "testuser3");

		// Sets a new password by primary key. The next save with a blank password keeps that
		// cipher instead of overwriting it.
		userService.setUserPwd(saved.getId(), "secret");
		saved.setPassword("");
		userService.saveOrUpdate(saved, null);
		assertThat(userService.qryUserById(saved.getId().toString()).getPassword())
				.isEqualTo(EncodeUtil.getCipherPassword("testuser1", "secret"));
		// Deletion takes comma-separated primary keys, while qryUsersByUserIds takes login ids.
		userService.delUserByIds(saved.getId().toString());
		assertThat(userService.qryUsersByUserIds("testuser1,testuser2")).extracting(SysUser::getUserId)
				.containsExactly("testuser2");
	}

	@Test
	void userSeesOnlyItsRolesMenusAndBlankUserSeesAll() {
		SysRole role = role("testMenuRole");
		SysMenu mine = menu(true);
		SysMenu other = menu(true);
		// Makes other a child of mine, and the role is then given only mine.
		other.setParentId(mine.getMenuId());
		menuService.saveOrUpdate(other);
		roleService.updRoleMenus(role.getRoleId(), mine.getMenuId().toString());
		SysUser user = user("menuuser");
		userService.changeUserRole(user.getId(), role.getRoleId().toString());

		// A user sees only the menus granted through its roles, not their children. A user with no
		// fields set sees every menu.
		assertThat(userService.qryUserMenu(user)).extracting(row -> row.get("menu_id")).containsExactly(mine.getMenuId());
		assertThat(userService.qryUserMenu(new SysUser())).extracting(row -> row.get("menu_id"))
				.contains(mine.getMenuId(), other.getMenuId());
		// qryConsoleMenu returns the children of the given menu id.
		assertThat(userService.qryConsoleMenu(mine.getMenuId())).extracting(row -> row.get("menu_id"))
				.containsExactly(other.getMenuId());
	}

	@Test
	void sequenceIsSavedByTheLoginUserAndGivesConsecutiveValues() {
		// No session user is present before login, so getLoginUser is null.
		assertThat(((BaseService) sequenceService).getLoginUser()).isNull();
		SysUser loginUser = login();
		SysSequence seq = new SysSequence();
		seq.setSeqCode("testSeq");
		seq.setRestType(SequenceService.REST_TYPE_DAY);
		// Rules in list order are literal SN, then the date as yyyyMMdd, then a two-digit counter,
		// and each value is their concatenation.
		sequenceService.saveSeq(seq, Arrays.asList(rule("2", null, "SN"), rule("3", null, "yyyyMMdd"), rule("1", 2, null)));
		assertThat(seq.getCreateUser()).isEqualTo(loginUser.getId());

		String today = DateUtil.getCurrentDate();
		// Drawing two values then one gives counters 01, 02, then 03, so currentValue ends at 3.
		assertThat(sequenceService.nextVals("testSeq", 2)).containsExactly("SN" + today + "01", "SN" + today + "02");
		assertThat(sequenceService.nextVal("testSeq")).isEqualTo("SN" + today + "03");
		Map<String, Object> saved = sequenceService.qrySeq(seq.getId());
		assertThat(((SysSequence) saved.get("seq")).getCurrentValue()).isEqualTo(3);
		assertThat((List<?>) saved.get("seqRules")).hasSize(3);
		assertThat(sequenceService.qrySeqPageList(1, 100)).extracting(row -> row.get("seq_code")).contains("testSeq");

		// 3 + 96 = 99 values use up the two-digit counter, so the next draw gives null.
		sequenceService.nextVals("testSeq", 96);
		assertThat(sequenceService.nextVal("testSeq")).isNull();

		// The second argument is an id to exclude. The sequence's own id is no clash, but any
		// other id is.
		assertThat(sequenceService.isExistCode("testSeq", seq.getId())).isFalse();
		assertThat(sequenceService.isExistCode("testSeq", seq.getId() + 1)).isTrue();
		sequenceService.delSeq(seq.getId());
		// After deletion the code is free and its rules are gone as well.
		assertThat(sequenceService.isExistCode("testSeq", 0)).isFalse();
		assertThat(sequenceService.qrySeq(seq.getId()).get("seqRules")).asList().isEmpty();
	}

	@Test
	void switchIsChangedByTheLoginUserAndOnOnlyForTrue() {
		SysUser loginUser = login();
		// Inserted through JDBC inside the same rolled-back transaction.
		jdbcTemplate.update("INSERT INTO sys_switch (switch_type, switch_value) VALUES ('testSwitch', 'false')");
		SysSwitch sysSwitch = switchService.qrySwitchList().stream()
				.filter(s -> "testSwitch".equals(s.getSwitchType())).findFirst().get();
		BaseService baseService = (BaseService) switchService;
		// The stored value "false" reads as off.
		assertThat(baseService.switchOn("testSwitch")).isFalse();

		sysSwitch.setSwitchValue("true");
		switchService.changeSwitch(sysSwitch);
		assertThat(baseService.switchOn("testSwitch")).isTrue();
		assertThat(baseService.getSwitch("testSwitch").getLastUpdateUser()).isEqualTo(loginUser.getId());
		// An unknown switch name reads as off rather than failing.
		assertThat(baseService.switchOn("noSuchSwitch")).isFalse();

		// The comparison is case-sensitive, so "TRUE" reads as off.
		sysSwitch.setSwitchValue("TRUE");
		switchService.changeSwitch(sysSwitch);
		assertThat(baseService.switchOn("testSwitch")).isFalse();
	}

	/**
	 * Saves a user and stores it under the session attribute that the services read as the login
	 * user. This needs a request bound to the test thread.
	 */
	private SysUser login() {
		SysUser loginUser = user("loginuser");
		((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest().getSession()
				.setAttribute("_login_user", loginUser);
		return loginUser;
	}

	/**
	 * Saves a user with no password, so it gets the default cipher. saveOrUpdate fills in its id.
	 */
	private SysUser user(String userId) {
		SysUser user = new SysUser();
		user.setUserId(userId);
		user.setUserName(userId);
		userService.saveOrUpdate(user, null);
		return user;
	}

	/**
	 * Role with only its code set and no users attached.
	 */
	private SysRole role(String roleDesc) {
		SysRole role = new SysRole();
		role.setRoleDesc(roleDesc);
		roleService.saveOrUpdate(role, null);
		return role;
	}

	/**
	 * saveOrUpdate returns the saved menu, whose id the tests use.
	 */
	private SysMenu menu(boolean enabled) {
		SysMenu menu = new SysMenu();
		menu.setEnabled(enabled);
		return menuService.saveOrUpdate(menu);
	}

	private static SysDept dept(Integer parentId, boolean enabled) {
		SysDept dept = new SysDept();
		dept.setParentId(parentId);
		dept.setEnabled(enabled);
		return dept;
	}

	private static SysSeqRule rule(String ruleType, Integer ruleLen, String ruleValue) {
		SysSeqRule rule = new SysSeqRule();
		rule.setRuleType(ruleType);
		rule.setRuleLen(ruleLen);
		rule.setRuleValue(ruleValue);
		return rule;
	}
}
