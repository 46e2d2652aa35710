/*
 * One piece of a sequence's generated value. A sequence's rules are joined in the order they were
 * saved.
 */
package cn.fenralia.system.model;

/**
 * 序列规则；ruleType 见 SequenceService.RULE_TYPE_*
 */
public class SysSeqRule {
	private Integer id;
	private Integer seqId;
	/**
	 * Per the service tests, "1" is a zero-padded counter ruleLen digits wide. "2" is the literal
	 * ruleValue, and "3" is the current date in the ruleValue pattern.
	 */
	private String ruleType;
	private Integer ruleLen;
	private String ruleValue;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSeqId() {
		return seqId;
	}

	public void setSeqId(Integer seqId) {
		this.seqId = seqId;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public Integer getRuleLen() {
		return ruleLen;
	}

	public void setRuleLen(Integer ruleLen) {
		this.ruleLen = ruleLen;
	}

	public String getRuleValue() {
		return ruleValue;
	}

	public void setRuleValue(String ruleValue) {
		this.ruleValue = ruleValue;
	}

}
