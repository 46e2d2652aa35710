/*
 * Enum type whose code, such as testColor in the tests, is the key for looking up its items.
 * Deleting a type also deletes its items.
 */
package cn.fenralia.system.model;

/**
 * 枚举类型
 */
public class SysEnumType {
	private Integer id;
	private String enumTypeCode;
	private String enumTypeName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getEnumTypeCode() {
		return enumTypeCode;
	}

	public void setEnumTypeCode(String enumTypeCode) {
		this.enumTypeCode = enumTypeCode;
	}

	public String getEnumTypeName() {
		return enumTypeName;
	}

	public void setEnumTypeName(String enumTypeName) {
		this.enumTypeName = enumTypeName;
	}

}
