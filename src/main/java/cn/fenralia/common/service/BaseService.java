/*
 * Base class for services. It gives subclasses the logged-in user from the HTTP session and
 * shortcuts to enum, sequence and switch lookups. The fields are filled by Spring's @Autowired, so
 * the helpers only work on instances that Spring builds. getLoginUser reads the request bound to
 * the current thread, so it finds a user only while a web request is being handled; any failure on
 * that path is logged and returned as null.
 */
package cn.fenralia.common.service;

import cn.fenralia.common.dao.CommonMapper;
import cn.fenralia.system.model.SysEnumItem;
import cn.fenralia.system.model.SysSwitch;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.service.EnumService;
import cn.fenralia.system.service.SequenceService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseService {

	private static final Logger logger = LoggerFactory.getLogger(BaseService.class);

	@Autowired
	protected EnumService enumService;
	
	@Autowired
	protected SequenceService sequenceService;
	
	/**
	 * QuartzServiceImpl declares its own private commonMapper, which hides this field inside that
	 * subclass.
	 */
	@Autowired
	protected CommonMapper commonMapper;
	
	// 当前登录用户
	protected SysUser getLoginUser(){
		try {
			// 当前用户信息
			ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
			HttpServletRequest request = attributes.getRequest();
			// getSession() with no argument creates a session when none exists; a new session
			// holds no _login_user, so the lookup below yields null.
			HttpSession session = request.getSession();

			if (null == session) {
				return null;
			}

			// Whatever is stored under _login_user is cast to SysUser; a value of any other type
			// throws ClassCastException, which the catch turns into null.
			return (SysUser) session.getAttribute("_login_user");
		} catch (Exception e) {
			logger.info("Get Login User In Service Failed",e);
			return null;
		}
	}


	// 查询枚举项
	protected List<SysEnumItem> getEnumItemsByTypeCode(String enumTypeCode){
		return enumService.qryEnumItemsByTypeCode(enumTypeCode);
	}

	// 查询单条枚举项
	protected SysEnumItem getEnumItemByTypeCodeAndValue(String enumTypeCode, String enumItemValue){
		// Packs both values into a map under the keys enumTypeCode and enumItemValue, which is the
		// form qryEnumItemsByTypeCodeAndValue takes.
		Map<String,String> params = new HashMap<String, String>();
		params.put("enumTypeCode",enumTypeCode);
		params.put("enumItemValue",enumItemValue);
		return enumService.qryEnumItemsByTypeCodeAndValue(params);
	}
	
	// 获取序列号
	protected String nextVal(String seqCode){
		return sequenceService.nextVal(seqCode);
	}
	
	// 批量获取序列号
	protected String[] nextVals(String seqCode, Integer seqLen){
		return sequenceService.nextVals(seqCode, seqLen);
	}
	
	// 获取动态开关
	@Deprecated
	protected SysSwitch getSwitch(String switchType){
		return commonMapper.qrySysSwitch(switchType);
	}
	
	// 获取动态开关2
	protected boolean switchOn(String switchType){
		SysSwitch sysSwitch = commonMapper.qrySysSwitch(switchType);
		if(sysSwitch == null){
			return false;
		}
		
		// Only the exact lowercase string true counts as on. "TRUE", " true", a null value and a
		// missing row all give false.
		return "true".equals(sysSwitch.getSwitchValue());
	}
	
	
	public EnumService getEnumService() {
		return enumService;
	}

	public void setEnumService(EnumService enumService) {
		this.enumService = enumService;
	}

	public SequenceService getSequenceService() {
		return sequenceService;
	}

	public void setSequenceService(SequenceService sequenceService) {
		this.sequenceService = sequenceService;
	}
	
}
