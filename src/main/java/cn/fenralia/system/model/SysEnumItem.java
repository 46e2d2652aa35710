/*
 * Plain data holder for one enumeration item: an id, the id of the type it belongs to, a stored
 * value with its display name, a remark, and six spare string fields. All state is private and
 * reached only through matching getters and setters, which assign and return the field as given,
 * so any field may be null.
 */
package cn.fenralia.system.model;

public class SysEnumItem {
	private Integer id;
	/**
	 * EnumServiceImpl.delEnumType passes this same type id to delEnumItemsByTypeId after deleting
	 * the type row.
	 */
	private Integer enumTypeId;
	private String enumItemValue;
	private String enumItemName;
	private String remark;
	private String spareA;
	private String spareB;
	private String spareC;
	private String spareD;
	private String spareE;
	private String spareF;
	

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getEnumTypeId() {
		return enumTypeId;
	}

	public void setEnumTypeId(Integer enumTypeId) {
		this.enumTypeId = enumTypeId;
	}

	public String getEnumItemValue() {
		return enumItemValue;
	}

	public void setEnumItemValue(String enumItemValue) {
		this.enumItemValue = enumItemValue;
	}

	public String getEnumItemName() {
		return enumItemName;
	}

	public void setEnumItemName(String enumItemName) {
		this.enumItemName = enumItemName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSpareA() {
		return spareA;
	}

	public void setSpareA(String spareA) {
		this.spareA = spareA;
	}

	public String getSpareB() {
		return spareB;
	}

	public void setSpareB(String spareB) {
		this.spareB = spareB;
	}

	public String getSpareC() {
		return spareC;
	}

	public void setSpareC(String spareC) {
		this.spareC = spareC;
	}

	public String getSpareD() {
		return spareD;
	}

	public void setSpareD(String spareD) {
		this.spareD = spareD;
	}

	public String getSpareE() {
		return spareE;
	}

	public void setSpareE(String spareE) {
		this.spareE = spareE;
	}

	public String getSpareF() {
		return spareF;
	}

	public void setSpareF(String spareF) {
		this.spareF = spareF;
	}

}
