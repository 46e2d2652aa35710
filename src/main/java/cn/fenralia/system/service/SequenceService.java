/*
 * Declares sequence-number management: paged listing, saving a sequence with its rules, lookup,
 * code uniqueness checks, deletion, generating one or many values by code, and resetting by reset
 * type. The rule-type constants are the values SequenceServiceImpl switches on when building a
 * value.
 */
package cn.fenralia.system.service;

import cn.fenralia.system.model.SysSeqRule;
import cn.fenralia.system.model.SysSequence;

import java.util.List;
import java.util.Map;

public interface SequenceService {
	
	public static final String RULE_TYPE_NUMBERMIC = "1";// 递增序号
	public static final String RULE_TYPE_CHARACTER = "2";// 固定常量
	public static final String RULE_TYPE_CALENDER = "3";// 年月日格式
	
	
	/**
	 * Reset-type codes, handed by restSeqByRestType to the mapper to select the sequences whose
	 * counters are reset.
	 */
	public static final String REST_TYPE_DAY = "3";
	public static final String REST_TYPE_MONTH = "2";
	public static final String REST_TYPE_YEAR = "1";
	
	public List<Map<String, Object>> qrySeqPageList(Integer page, Integer limit);

	public void saveSeq(SysSequence sysSequence, List<SysSeqRule> sysSeqRules);

	public Map<String, Object> qrySeq(Integer seqId);

	public boolean isExistCode(String seqCode, Integer id);

	public void delSeq(Integer seqId);
	
	/**
	 * 生成指定编码的序列号
	 * @param seqCode
	 * @return
	 */
	public String nextVal(String seqCode);

	
	/**
	 * 生成指定编码的序列号
	 * @param seqCode
	 * @param num
	 * @return
	 */
	public String[] nextVals(String seqCode, Integer num);

	/**
	 * 根据重置类型重置序列号 (如：每天)
	 * @param resetType
	 */
	public void restSeqByRestType(String resetType);
	
}
