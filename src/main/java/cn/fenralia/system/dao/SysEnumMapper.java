/*
 * Mapper for enum types and their items. It covers create, read, update and delete for types, and
 * item lookups by type code, by code and value, or by item id.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysEnumItem;
import cn.fenralia.system.model.SysEnumType;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface SysEnumMapper{

	List<SysEnumType> qryEnumTypeList();
	
	void insEnumType(SysEnumType enumType);
	
	void updEnumType(SysEnumType enumType);
	
	SysEnumType qryEnumTypeById(Integer id);
	
	void delEnumType(Integer id);
	
	List<Map<String, Object>> qryEnumItemPageListByTypeId(Map<String,Object> params);
	
	List<SysEnumItem> qryEnumItemsByTypeCode(String enumTypeCode);
	
	/**
	 * The map must hold enumTypeCode and enumItemValue, as
	 * BaseService.getEnumItemByTypeCodeAndValue builds it; a single SysEnumItem comes back.
	 */
	SysEnumItem qryEnumItemsByTypeCodeAndValue(Map<String,String> params);
	
	SysEnumItem qryEnumItemById(Integer id);
	
	void insEnumItem(SysEnumItem enumItem);
	
	void delEnumItem(Integer id);
	
	/**
	 * Removes items by the id of their owning type, unlike delEnumItem, which takes one item id.
	 */
	void delEnumItemsByTypeId(Integer typeId);
	
	void updEnumItem(SysEnumItem enumItem);
}
