/*
 * Named on/off setting that services read at run time.
 */
package cn.fenralia.system.model;

/**
 * 动态开关
 */
public class SysSwitch {
	private Integer id;
	/**
	 * Name passed to switchOn and getSwitch.
	 */
	private String switchType;
	/**
	 * Per the tests, switchOn is true only for the exact lower-case text "true". "TRUE" and
	 * unknown names read as off.
	 */
	private String switchValue;
	/**
	 * Set to the logged-in user's id by changeSwitch.
	 */
	private Integer lastUpdateUser;
	private String lastUpdateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSwitchType() {
		return switchType;
	}

	public void setSwitchType(String switchType) {
		this.switchType = switchType;
	}

	public String getSwitchValue() {
		return switchValue;
	}

	public void setSwitchValue(String switchValue) {
		this.switchValue = switchValue;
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
