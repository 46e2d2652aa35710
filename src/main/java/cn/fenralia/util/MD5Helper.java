/*
 * Static helper that hashes text with Spring's DigestUtils MD5 digest.
 */
package cn.fenralia.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class MD5Helper {

	/**
	 * 字符串 UTF-8 字节的 MD5，32 位小写十六进制
	 */
	public static String getMD5String(String str) {
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
