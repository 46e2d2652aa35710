/*
 * MyBatis mapper for sequences and their rules, where each method runs the statement of the same
 * name. The reset jobs use qrySeqsByRestType and resetSeqValue.
 */
package cn.fenralia.system.dao;

import cn.fenralia.system.model.SysSeqRule;
import cn.fenralia.system.model.SysSequence;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface SysSequenceMapper {

	void insSeq(SysSequence seq);
	
	void delSeq(Integer seqId);
	
	void updSeq(SysSequence seq);
	
	SysSequence qrySeq(Integer seqId);
	
	SysSequence qrySeqByCode(String seqCode);
	
	List<Map<String,Object>> qrySeqPageList(Map<String,Object> params);
	
	List<SysSeqRule> qrySeqRulesBySeqId(Integer seqId);

	void insSeqRule(SysSeqRule seqRule);
	
	void delSeqRuleBySeqId(Integer seqId);

	void updSeqByUse(@Param("seqId")Integer seqId,@Param("useTimes")Integer useTimes);
	
	void resetSeqValue(Integer seqId);
	
	/**
	 * restType is the string code passed by the reset jobs: "1", "2" or "3".
	 */
	List<SysSequence> qrySeqsByRestType(String restType);
}
