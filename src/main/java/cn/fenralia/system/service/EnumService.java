/*
 * Declares operations on enumeration types and their items: listing, lookup, save and delete for
 * both, a paged item listing for one type, and item lookups by type code, alone or together with
 * an item value passed in a string map.
 */
package cn.fenralia.system.service;

import cn.fenralia.system.model.SysEnumItem;
import cn.fenralia.system.model.SysEnumType;

import java.util.List;
import java.util.Map;

public interface EnumService {
	
	List<SysEnumType> qryEnumTypeList();

	SysEnumType saveEnumType(SysEnumType sysEnumType);

	void delEnumType(Integer enumTypeId);

	SysEnumType qryEnumTypeById(Integer enumTypeId);
	
	List<Map<String, Object>> qryEnumItemPageListByTypeId(Integer enumTypeId, Integer page, Integer limit);

	/**
	 * 通过枚举类型查询枚举项
	 * @param enumTypeCode
	 * @return
	 */
	List<SysEnumItem> qryEnumItemsByTypeCode(String enumTypeCode);

	SysEnumItem qryEnumItemsByTypeCodeAndValue(Map<String, String> params);

	SysEnumItem qryEnumItemById(Integer enumItemId);

	SysEnumItem saveEnumItem(SysEnumItem sysEnumItem);

	void delEnumItem(Integer enumItemId);

}
