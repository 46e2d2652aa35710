/*
 * Implements enumeration type and item maintenance as thin calls to the enum mapper. Saves pick
 * update when the entity already has an id and insert otherwise, then return the same object.
 * Deleting a type also deletes its items, and the paged item query turns a one-based page number
 * into a row offset.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.common.service.BaseService;
import cn.fenralia.system.dao.SysEnumMapper;
import cn.fenralia.system.model.SysEnumItem;
import cn.fenralia.system.model.SysEnumType;
import cn.fenralia.system.service.EnumService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("enumService")
public class EnumServiceImpl extends BaseService implements EnumService {
	@Autowired
	private SysEnumMapper sysEnumMapper;
	
	
	@Override
	public List<SysEnumType> qryEnumTypeList() {
		return sysEnumMapper.qryEnumTypeList();
	}

	@Override
	public SysEnumType saveEnumType(SysEnumType sysEnumType) {
		// The argument itself is returned, not a reloaded row.
		if (null != sysEnumType.getId()) {
			sysEnumMapper.updEnumType(sysEnumType);
		} else {
			sysEnumMapper.insEnumType(sysEnumType);
		}
		return sysEnumType;
	}

	@Override
	public void delEnumType(Integer enumTypeId) {
		// The type row is deleted first and then its items by the same type id; both calls run
		// unconditionally.
		sysEnumMapper.delEnumType(enumTypeId);
		sysEnumMapper.delEnumItemsByTypeId(enumTypeId);
	}

	@Override
	public List<Map<String, Object>> qryEnumItemPageListByTypeId(Integer enumTypeId, Integer page, Integer limit) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Offset for page p of size n is (p-1)*n, so page 3 with limit 10 starts at row 20; a null
		// page or limit throws NullPointerException on unboxing.
		params.put("start", (page-1)*limit );
		params.put("limit", limit);
		params.put("enumTypeId", enumTypeId);
		return sysEnumMapper.qryEnumItemPageListByTypeId(params);
	}

	@Override
	public SysEnumItem qryEnumItemById(Integer id) {
		return sysEnumMapper.qryEnumItemById(id);
	}

	@Override
	public SysEnumItem saveEnumItem(SysEnumItem sysEnumItem) {
		if(null != sysEnumItem.getId()){
			sysEnumMapper.updEnumItem(sysEnumItem);
		}else{
			sysEnumMapper.insEnumItem(sysEnumItem);
		}
		return sysEnumItem;
	}

	@Override
	public void delEnumItem(Integer enumItemId) {
		sysEnumMapper.delEnumItem(enumItemId);
	}

	@Override
	public SysEnumType qryEnumTypeById(Integer enumTypeId) {
		return sysEnumMapper.qryEnumTypeById(enumTypeId);
	}

	@Override
	public List<SysEnumItem> qryEnumItemsByTypeCode(String enumTypeCode) {
		return sysEnumMapper.qryEnumItemsByTypeCode(enumTypeCode);
	}

	@Override
	public SysEnumItem qryEnumItemsByTypeCodeAndValue(Map<String, String> params) {
		return sysEnumMapper.qryEnumItemsByTypeCodeAndValue(params);
	}
}
