/*
 * Holds two settings, login and multi, as comma-separated strings and splits each one when asked.
 */
package cn.fenralia.common.model;

import org.apache.commons.lang3.StringUtils;

public class Excludes {

	private String login;
	
	private String multi;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getMulti() {
		return multi;
	}

	public void setMulti(String multi) {
		this.multi = multi;
	}

	public boolean hasLogin(){
		return StringUtils.isNotBlank(login);
	}
	
	public boolean hasMulti(){
		return StringUtils.isNotBlank(multi);
	}
	
	/**
	 * Splits on bare commas without trimming, so "a, b" gives "a" and " b". A null or blank value
	 * yields null rather than an empty array, so callers should check hasLogin first.
	 */
	public String[] logins(){
		return StringUtils.isNotBlank(login)?login.split(","):null;
	}
	
	public String[] multis(){
		return StringUtils.isNotBlank(multi)?multi.split(","):null;
	}
}
