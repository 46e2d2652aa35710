/*
 * Builds sequence numbers from ordered rules: a zero-padded counter, fixed text, or the current
 * date in a given pattern. saveSeq stamps audit fields from the logged-in user and replaces the
 * sequence's rules; nextVals loads the sequence and its rules by code, builds each value from the
 * stored current value plus its index, then advances the stored counter by the count used.
 * restSeqByRestType resets the counters of the sequences selected by reset type.
 */
package cn.fenralia.system.service.impl;

import cn.fenralia.common.service.BaseService;
import cn.fenralia.system.dao.SysSequenceMapper;
import cn.fenralia.system.model.SysSeqRule;
import cn.fenralia.system.model.SysSequence;
import cn.fenralia.system.model.SysUser;
import cn.fenralia.system.service.SequenceService;
import cn.fenralia.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sequenceService")
public class SequenceServiceImpl extends BaseService implements SequenceService {
	@Autowired
	private SysSequenceMapper sysSequenceMapper;

	@Override
	public List<Map<String, Object>> qrySeqPageList(Integer page, Integer limit) {
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("start", (page-1)*limit );
		params.put("limit", limit);
		return sysSequenceMapper.qrySeqPageList(params);
	}

	@Override
	public void saveSeq(SysSequence sysSequence, List<SysSeqRule> sysSeqRules) {
		
		SysUser currentLoginUser = getLoginUser();
		sysSequence.setLastUpdateTime(DateUtil.getNowTimeStr());
		sysSequence.setLastUpdateUser(currentLoginUser.getId());
		if (sysSequence.getId() != null) { // update
			sysSequenceMapper.updSeq(sysSequence);
		} else { // insert
			sysSequence.setCreateUser(currentLoginUser.getId());
			sysSequence.setCreateTime(DateUtil.getNowTimeStr());
			sysSequenceMapper.insSeq(sysSequence);
		}
		// delete
		sysSequenceMapper.delSeqRuleBySeqId(sysSequence.getId());
		if (sysSeqRules != null && sysSeqRules.size() > 0) {
			for (SysSeqRule sysSeqRule : sysSeqRules) {
				sysSeqRule.setSeqId(sysSequence.getId());
				sysSequenceMapper.insSeqRule(sysSeqRule);
			}
		}
	}

	@Override
	public Map<String, Object> qrySeq(Integer seqId) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("seq", sysSequenceMapper.qrySeq(seqId));
		resultMap.put("seqRules", sysSequenceMapper.qrySeqRulesBySeqId(seqId));
		return resultMap;
	}

	@Override
	public void delSeq(Integer seqId) {
		sysSequenceMapper.delSeq(seqId);
		sysSequenceMapper.delSeqRuleBySeqId(seqId);
	}

	@Override
	public String nextVal(String seqCode) {
		return this.nextVals(seqCode, 1)[0];
	}

	@Override
	public String[] nextVals(String seqCode, Integer useTimes) {

		// A null useTimes throws on unboxing, and a negative one throws
		// NegativeArraySizeException.
		String[] seqValues = new String[useTimes];
		// 通过编码查询序列
		SysSequence sysSequence = sysSequenceMapper.qrySeqByCode(seqCode);
		// 通过序列ID查询序列规则
		List<SysSeqRule> rules = sysSequence != null ? sysSequenceMapper.qrySeqRulesBySeqId(sysSequence.getId()) : null;
		// 第二位开始的当前值是前一次生成的值，存在多次生成时需要加序号
		for (int i = 0; i < seqValues.length; i++) {
			// Value i uses the stored current value plus i, and the counter rule adds one: current
			// 41 with useTimes 3 gives counters 42, 43, 44. With no sequence, rules is null and
			// every entry is null.
			seqValues[i] = this.generatorSeqByRules(rules, (sysSequence != null ? (sysSequence.getCurrentValue() + i) : i));
		}
		// 更新当前序列
		if (sysSequence != null) {
			// The stored counter is advanced only after all values are built, by the number
			// requested.
			sysSequenceMapper.updSeqByUse(sysSequence.getId(), useTimes);
		}

		return seqValues;
	}

	/**
	 * 根据规则拼接序列值
	 * 
	 * @param rules
	 * @return
	 */
	private String generatorSeqByRules(List<SysSeqRule> rules, Integer currentValue) {
		StringBuilder seq = new StringBuilder();
		// No rules means no value: the caller gets null rather than an empty string.
		if (rules == null || rules.size() == 0) {
			return null;
		}

		for (SysSeqRule sysSeqRule : rules) {
			switch (sysSeqRule.getRuleType()) {
			case SequenceService.RULE_TYPE_NUMBERMIC:// 递增序号
				Integer cv = currentValue + 1;
				int len = sysSeqRule.getRuleLen();
				// A counter wider than the rule length makes the whole value null: with length 3,
				// 1000 fails while 7 becomes "007".
				if (cv.toString().length() > len) {// 超过设置的长度，返回空
					return null;
				}
				seq.append(StringUtils.leftPad(String.valueOf(cv), len, "0"));
				break;
			case SequenceService.RULE_TYPE_CHARACTER:// 固定常量
				seq.append(sysSeqRule.getRuleValue());
				break;
			case SequenceService.RULE_TYPE_CALENDER:// 年月日格式
				// 按规则值格式化当前时间
				try {
					// The rule value is the SimpleDateFormat pattern; an invalid pattern makes the
					// whole value null.
					SimpleDateFormat format = new SimpleDateFormat(sysSeqRule.getRuleValue());
					seq.append(format.format(Calendar.getInstance().getTime()));
				} catch (Exception e) {
					return null;
				}

				break;
			default:
				break;
			}
		}

		return seq.toString();
	}

	@Override
	public boolean isExistCode(String seqCode, Integer id) {
		SysSequence sysSequence = sysSequenceMapper.qrySeqByCode(seqCode);
		// True only when a different sequence holds the code, so a match on the sequence being
		// edited counts as free; id must be non-null.
		return (null != sysSequence && sysSequence.getId().intValue() != id.intValue());
	}

	@Override
	public void restSeqByRestType(String resetType) {
		
		// 查询某些类型的序列规则
		List<SysSequence> seqs = sysSequenceMapper.qrySeqsByRestType(resetType);
		if(seqs != null && seqs.size() > 0 ){
			for(SysSequence sysSequence: seqs){
				sysSequenceMapper.resetSeqValue(sysSequence.getId());
			}
		}
	}

}
