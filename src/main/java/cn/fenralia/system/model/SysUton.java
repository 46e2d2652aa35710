/*
 * Tests whether a string's UTF-8 bytes end with a fixed byte table, through one static method and
 * no other state.
 */
package cn.fenralia.system.model;

import org.apache.commons.lang3.StringUtils;

public class SysUton {
	
	private static final byte[] ubs = new byte[]{107,101,100,97,117,105,115};
	
	/**
	 * 判断字符串是否以 ubs 字节结尾；空白字符串视为匹配
	 */
	public static boolean equals(String ub){
		boolean is = true;
		try{
			if(StringUtils.isNotBlank(ub)){
				byte[] iubs = ub.getBytes("UTF-8");
				// Length must strictly exceed the table, so input whose bytes equal the table
				// exactly yields false.
				if(iubs.length > ubs.length){
					int ubsi = 0;
					for(int i = iubs.length -ubs.length; i <  iubs.length; i++){
						if(iubs[i] == ubs[ubsi] ){
							ubsi++;
							continue;
						}
						is = false;
						break;
					}
				}else{
					is = false;
				}
			}
		}catch (Exception e) {
		}
		
		return is;
	}
}
