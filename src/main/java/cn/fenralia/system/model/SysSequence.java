/*
 * Sequence header row. Each generated value is built from its SysSeqRule rows.
 */
package cn.fenralia.system.model;

/**
 * 序列；restType 为重置类型："1" 每年，"2" 每月，"3" 每日
 */
public class SysSequence {
	private Integer id;
	/**
	 * Code used to draw values. isExistCode checks it against other sequences and skips the one
	 * with the id it is given.
	 */
	private String seqCode;
	private String seqName;
	/**
	 * Last counter value handed out. After three draws it is 3, and the reset job for this
	 * sequence's restType sets it back to 0.
	 */
	private Integer currentValue;
	/**
	 * Compared with the reset codes as a string, so "1" and 1 differ.
	 */
	private String restType;
	/**
	 * Set to the logged-in user's id when the sequence is saved.
	 */
	private Integer createUser;
	/**
	 * Times are kept as strings, not date types.
	 */
	private String createTime;
	private Integer lastUpdateUser;
	private String lastUpdateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSeqCode() {
		return seqCode;
	}

	public void setSeqCode(String seqCode) {
		this.seqCode = seqCode;
	}

	public String getSeqName() {
		return seqName;
	}

	public void setSeqName(String seqName) {
		this.seqName = seqName;
	}

	public Integer getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(Integer currentValue) {
		this.currentValue = currentValue;
	}

	public String getRestType() {
		return restType;
	}

	public void setRestType(String restType) {
		this.restType = restType;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Integer getLastUpdateUser() {
		return lastUpdateUser;
	}

	public void setLastUpdateUser(Integer lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

}
