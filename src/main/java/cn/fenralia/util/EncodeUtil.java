/*
 * Derives password ciphers and random codes. getCipherPassword wraps the password in pieces of the
 * login id before passing it to MD5Helper.getMD5String. generateRandomCode draws characters from
 * inclusive ranges using commons-text's RandomStringGenerator.
 */
package cn.fenralia.util;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.RandomStringGenerator;

public class EncodeUtil {

	/**
	 * 生成加密后的密码*
	 * @param userId  登录账号
	 * @param password 密码
	 * @return 加密后的密码
	 */
	public static String getCipherPassword(String userId,String password) {
		// Ids shorter than six characters are space-padded so both substrings exist. "admin"
		// becomes "admin ", and the string passed on is "in " + password + "adm". Only the first
		// six characters of the id affect the result.
		if (userId.length() < 6) {
			userId = StringUtils.rightPad(userId,6," ");
		}
		password = userId.substring(3,6) + password + userId.substring(0,3);
		return MD5Helper.getMD5String(password);
	}

	/**
	 * 生成随机字符串*
	 * @param len 随机字符串的长度 长度为N为个 A-Z , 0-9的组合
	 * @return 随机字符串 AD231 or 000008
	 */
	public static String generateRandomCode(Integer len){
		char[][] chars = { { 'A', 'Z' }, { '0', '9' } };
		RandomStringGenerator generator = new RandomStringGenerator.Builder().withinRange(chars).build();
		return generator.generate(len);
	}

	/**
	 * 生成随机字符串
	 * @param chars 随机字符串的范围 {{'A','Z'},{'0','9'}} A-Z,0-9
	 * @param len 随机字符串的长度
	 * @return 随机字符串 ASK or 012446
	 */
	public static String generateRandomCode(char[][] chars,Integer len){
		RandomStringGenerator generator = new RandomStringGenerator.Builder().withinRange(chars).build();
		return generator.generate(len);
	}
}
