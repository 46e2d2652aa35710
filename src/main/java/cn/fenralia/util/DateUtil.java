/*
 * Static helpers that format, parse and shift dates, mostly as compact yyyyMMdd, yyyyMM and yyyy
 * strings. Month strings are shifted by hand with substring and parseInt, while day shifts go
 * through cloned Calendar instances so the caller's Calendar does not move. lastDayOfMonth and
 * formatToTwo are the building blocks for the month-list helpers. The ThreadLocal formatters give
 * each thread its own SimpleDateFormat, since that class holds mutable state while formatting and
 * parsing.
 */
package cn.fenralia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

public class DateUtil {

	public static String format(String dateFormat, Date date) {
		return new SimpleDateFormat(dateFormat).format(date);
	}
	
	
	public static String format(String dateFormat, Calendar calendar) {
		return format(dateFormat, calendar.getTime());
	}
	
	
	/**
	 * Returns null instead of throwing when dateStr does not match dateFormat.
	 */
	public static Date parse(String dateFormat, String dateStr) {
		try {
			return new SimpleDateFormat(dateFormat).parse(dateStr);
		} catch (ParseException e) {
			return null;
		}
	}
	
	
	public static String getNowDateStr() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(Calendar.getInstance().getTime());
	}
	
	public static String getNowTimeStr() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		return dateFormat.format(Calendar.getInstance().getTime());
	}
	
	public static long getBetweenDays(String stime,String etime){
		// 计算两个时间之间的天数
		SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");
		Date sdate =null;
		Date eDate=null;
		try {
		   sdate=df.parse(stime);
		   eDate=df.parse(etime);
		}catch (ParseException e) {
		    e.printStackTrace();
        }
		// Rounding absorbs a day that is an hour short or long across a daylight-saving change.
		// "2024-01-01" to "2024-01-31" gives 30, and a reversed pair gives a negative count. If
		// either string fails to parse, the exception is only printed and this subtraction then
		// throws NullPointerException.
		return Math.round((eDate.getTime()-sdate.getTime()) / (24*60*60*1000.0));
	}
	
	protected static ThreadLocal<SimpleDateFormat> dateLongFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMddHHmmss"));
	protected static ThreadLocal<SimpleDateFormat> yearMonthFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMM"));
	protected static ThreadLocal<SimpleDateFormat> dateDtFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd"));
	protected static ThreadLocal<SimpleDateFormat> yearFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy"));
	/**
	 * 拼接年月日 格式：yyyyMMdd，未传入日时取该月最后一天
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static String lastDayOfMonth(int year,int month,Integer day){
		StringBuffer result = new StringBuffer("");
		// Months outside 1..12 match no branch below, so month 0, 13 or a negative month yields an
		// empty string. A given day is appended as it is, with no range check.
		if(month==0||month>12){
			return result.toString();
		}
		Calendar calendar = Calendar.getInstance();
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		if(month==1||month==3||month==5||month==7||month==8
				||month==10||month==12){
			if(null==day){
				day = 31;
			}
			result.append(year).append(formatToTwo(month)).append(formatToTwo(day));
		}
		// With no day, February ends on 29 in leap years: (2024, 2, null) gives "20240229" and
		// (2023, 2, null) gives "20230228".
		if(month==2){
			if(null==day){
				if(isLeapYear(year)){
					result.append(year).append(formatToTwo(month)).append("29");
				}else{
					result.append(year).append(formatToTwo(month)).append("28");
				}
			}else {
				result.append(year).append(formatToTwo(month)).append(formatToTwo(day));
			}

		}
		if(month==4||month==6||month==9||month==11){
			if(null==day){
				day = 30;
			}
			result.append(year).append(formatToTwo(month)).append(formatToTwo(day));
		}
		return result.toString();
	}

	/**
	 * 判断闰年
	 * @param year
	 * @return
	 */
	public static Boolean isLeapYear(int year){
		// A year is a leap year if divisible by 4 and not by 100, unless also divisible by 400, so
		// 1900 is not a leap year and 2000 is.
		return (year % 4 == 0)&&((year % 100 != 0) || (year % 400 == 0));
	}

	public static String formatToTwo(int index){
		// Pads one-digit values to two characters: 7 gives "07", 12 gives "12".
		if(index<10){
			return "0"+index;
		} else {
			return ""+index;
		}
	}

	/**
	 * 返回最近12个月的数组
	 * @return
	 */
	public static List<String> getRecent12Months(String dateStr) {
		List<String> result = new ArrayList<String>();
		// Input must be yyyyMMdd, and any other length returns an empty list. For "20240315", the
		// first loop adds the month-ends April to December of 2023 (9 entries). The second adds
		// the January and February 2024 month-ends and then "20240315" itself, for 12 entries,
		// oldest first.
		if (!StringUtils.isEmpty(dateStr) && dateStr.length() == 8) {
			String yearStr = dateStr.substring(0,4);
			String monthStr = dateStr.substring(4,6);
			Integer day = Integer.parseInt(dateStr.substring(6,8));
			int year = Integer.parseInt(yearStr);
			int month = Integer.parseInt(monthStr);
			int offsetLastYear = 12 - month;
			for (int i = 1; i <= offsetLastYear; i++) {
				int lastYear = year - 1;
				int monthLastYear = month + i;
				result.add(lastDayOfMonth(lastYear, monthLastYear, null));
			}
			for (int j = 1; j <= month; j++) {
				if (j == month) {
					result.add(lastDayOfMonth(year, j, day));
				} else {
					result.add(lastDayOfMonth(year, j, null));
				}
			}
		}
		return result;
	}

	/**
	 * 获取传入日期上个月的同一天
	 * @param date
	 * @return
	 */
	public static String getDateOfLastMonth(Calendar date) {
		// Calendar.add clamps to the shorter month, so March 31 becomes the last day of February.
		Calendar lastDate = (Calendar) date.clone();
		lastDate.add(Calendar.MONTH, -1);
		Date last = lastDate.getTime();
		return dateDtFormat.get().format(last);
	}

    /**
     * 获取传入日期上个月的同一天
     * @param dateStr
     * @return
     */
    public static String getDateOfLastMonth(String dateStr) throws ParseException {
    	Date date = dateDtFormat.get().parse(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
		return getDateOfLastMonth(calendar);
    }

	public static String getCurrentDate(){
		return dateDtFormat.get().format(new Date());
	}
	public static String getCurrentDate(String format){
		return new SimpleDateFormat(format).format(new Date());
	}

	/**
	 * 获取调用方法日期的前一日的日期
	 * @param date
	 * @return
	 */
	public static String getDateOfYesterday(Calendar date){
		Calendar lastDay = (Calendar)date.clone();
		lastDay.add(Calendar.DATE,-1);
		Date yesterday = lastDay.getTime();
		return dateDtFormat.get().format(yesterday);
	}

	/**
	 * 获取调用方法日期的前一个月最后一日日期
	 * @param calendar
	 * @return
	 */
	public static String getLastDayOfLastMonth(Calendar calendar){
        Calendar date = (Calendar)calendar.clone();
        // Moving to the 1st and stepping back one day lands on the previous month's last day,
        // crossing a year boundary when needed.
        date.set(Calendar.DATE, 1);
        date.add(Calendar.DATE, -1);
        Date last = date.getTime();
        return dateDtFormat.get().format(last);
	}

	public static List<String> getLastDayOfMonthOfThisYear(){
		List<String> list = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		// Month-ends from January through the current month; the current month's entry is its last
		// day even while that day is still ahead.
		for (int i = 1; i<=month ;i++){
			String date = lastDayOfMonth(year,i,null);
			list.add(date);
		}
		return list;
	}

	public static String formatMonth(String month){
		// A yyyyMM value in the current year becomes its month number followed by 月, so "202405"
		// gives "5月" during that year. Values from other years are returned unchanged.
		if(month.substring(0,4).equals(yearFormat.get().format(new Date()))){
			return Integer.parseInt(month.substring(4,6))+"月";
		}
		return month;
	}

	/**
	 * 获取传入月份的前一个月 格式：yyyyMM
	 * @param recentMonth
	 * @return
	 */
	public static String getFormerMonth(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		Integer month = Integer.parseInt(recentMonth.substring(4,6));
		// Month 10 takes the "0" branch, so 9 becomes "09", while 11 and 12 subtract to two
		// digits. January wraps to December of the previous year.
		if(month == 1){
			//获取前一年十二月数据
			return year-1+""+12;
		}else if(month == 12 || month == 11){
			return year+""+(month-1);
		}else{
			//获取当前月的前一个月
			return year+"0"+(month-1);
		}
	}

	public static String getFormerLastMonth(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		Integer month = Integer.parseInt(recentMonth.substring(4,6));
		// Goes two months back. January and February wrap to November and December of the previous
		// year. Months 3..11 are zero-padded, so month 11 gives "...09", and December gives month
		// 10.
		if(month == 1){
			//获取前一年十一月数据
			return year-1+""+11;
		}else if(month == 2){
			//获取前一年十二月数据
			return year-1+""+12;
		}else if(month == 12){
			return year+""+(month-2);
		}else{
			//获取当前月的前两个月
			return year+"0"+(month-2);
		}
	}

	/**
	 * 获取日期中月的数字
	 * @param date
	 * @return
	 */
	public static int getMonth(String date) throws ParseException {
		Calendar calendar = Calendar.getInstance();
		Date time = dateDtFormat.get().parse(date);
		calendar.setTime(time);
		return calendar.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当前月的yyyymm格式
	 * @return
	 */
	public static String getCurrentYearMonth(){
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		return sdf.format(d);
	}

	/**
	 * 获取月份天数
	 * @param recentMonth
	 * @return
	 */
	public static List<Integer> getMonthDays(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		Integer month = Integer.parseInt(recentMonth.substring(4,6));
		// The day count comes from the month-end string: "202402" gives 29 and the list 1..29. An
		// invalid month makes lastDayOfMonth return "", and substring then throws.
		String lastDate = lastDayOfMonth(year,month,null);
		Integer dayNums = Integer.parseInt(lastDate.substring(6,8));
		List<Integer> days = new ArrayList<Integer>();
		for (int i = 1;i<dayNums+1; i++){
			days.add(i);
		}
		return days;
	}

	/**
	 * 获取当前日期的前30天的日期
	 * @param calendar
	 * @return
	 */
	public static List<String> getRecent30Days(Calendar calendar){
		// Works on a copy so the add below does not move the caller's Calendar.
		calendar = (Calendar) calendar.clone();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DATE);
		calendar.add(Calendar.MONTH,-1);
		int lastMonth = calendar.get(Calendar.MONTH) + 1;
		int daysOfLastMonth = calendar.getActualMaximum(Calendar.DATE);
		List<String> dateList = new ArrayList<>();
		// When day is below 30, the tail of the previous month is put in front so the list totals
		// 30 days. From day 30 on, only the current month's days are returned. January takes its
		// tail from December of the previous year.
		if(month==1){
			if (day<30){
				int diff = 30 - day;
				for(int i = diff-1;i>=0;i--){
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append(year-1).append(formatToTwo(lastMonth)).append(formatToTwo(daysOfLastMonth-i));
					dateList.add(stringBuffer.toString());
				}
			}
		}else if(month==3){
			if (day<30){
				int diff = 30 - day;	//差异值
				// Only a short February makes the gap larger than the previous month. On March 1
				// of a common year, diff is 29 but February has 28 days, so January 31 is added,
				// then February 1..28, then March 1.
				if(daysOfLastMonth<diff){	//当上个月的天数小于差异值时，会跨月
					int diff2 = 30 - day - daysOfLastMonth;
					for(int i = diff2-1; i>=0; i--){
						StringBuffer stringBuffer = new StringBuffer();
						stringBuffer.append(year).append("01").append(formatToTwo(31-i));
						dateList.add(stringBuffer.toString());
					}
					for(int i = 1; i<=daysOfLastMonth; i++){
						StringBuffer stringBuffer = new StringBuffer();
						stringBuffer.append(year).append("02").append(formatToTwo(i));
						dateList.add(stringBuffer.toString());
					}
				} else {
					// For March 10 of a common year, diff is 20, so February 9..28 come first,
					// followed by March 1..10.
					for(int i = diff-1;i>=0;i--){
						StringBuffer stringBuffer = new StringBuffer();
						stringBuffer.append(year).append(formatToTwo(lastMonth)).append(formatToTwo(daysOfLastMonth-i));
						dateList.add(stringBuffer.toString());
					}
				}

			}
		}else {
			if(day<30){
				int diff = 30 - day;
				for(int i = diff-1;i>=0;i--){
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append(year).append(formatToTwo(lastMonth)).append(formatToTwo(daysOfLastMonth-i));
					dateList.add(stringBuffer.toString());
				}
			}
		}

		for(int i = 1;i<=day;i++){
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(year).append(formatToTwo(month)).append(formatToTwo(i));
			dateList.add(stringBuffer.toString());
		}

		return dateList;
	}

	/**
	 * 获取调用日期的前一日的日期
	 * @param dateStr
	 * @return
	 * @throws ParseException
	 */
	public static String getDateOfYesterday(String dateStr) throws ParseException {
		Calendar calendar = Calendar.getInstance();
		Date date = dateDtFormat.get().parse(dateStr);
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		Date yesterday = calendar.getTime();
		return dateDtFormat.get().format(yesterday);
	}

	/**
	 * 获取当日的前一日 当天的日期后退一天
	 * @return
	 */
	public static String getLastCurrent(){
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -1);
		return dateDtFormat.get().format(cal.getTime());
	}

	/**
	 * 获取调用时间的当前月的第一天的日期
	 * @param dateStr
	 * @return
	 * @throws ParseException
	 */
	public static String getFirstDayOfThisMonth(String dateStr) throws ParseException {
		Date date = dateDtFormat.get().parse(dateStr);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE,1);
		return dateDtFormat.get().format(calendar.getTime());
	}


	/**
	 * 获取当月的天数
	 * @param
	 * @return
	 */
	public static int getDaysNum(String dateStr){
		// Returns the day-of-month digits of a yyyyMMdd string: "20240315" gives 15, not the
		// length of the month.
		String dayStr = dateStr.substring(6);
		return Integer.parseInt(dayStr);
	}
	/**
	 * 获取月份的1月份
	 * @param strMonth
	 * @return
	 */
	public static String getFirstMonth(String strMonth){
		// Maps any yyyyMM value to January of the same year.
		if("01".equalsIgnoreCase(strMonth.substring(4,6))) return strMonth;
		String year = strMonth.substring(0,4);
		return year+"01";
	}

	/**
	 * 获取传入日期的前一年同月数据
     */
	public static String getLastYearCurrentMonth(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		Integer month = Integer.parseInt(recentMonth.substring(4,6));
		return year-1+""+formatToTwo(month);
	}
	/**
	 * 传入日期的前一年12月数据
	 */
	public static String getLastYearLastMonth(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		return year-1+""+12;
	}

	public static String getLastYearNovMonth(String recentMonth){
		Integer year = Integer.parseInt(recentMonth.substring(0,4));
		return year-1+""+11;
	}

	public static String getPreviousHour() {
		String date = dateLongFormat.get().format(new Date());
		String currentHour = date.substring(8,10);
		// Hour 00 wraps to 23. Other results are not zero-padded, so hour 10 gives "9".
		if("00".equalsIgnoreCase(currentHour)){
			return "23";
		}
		return Integer.valueOf(currentHour)-1+"";
	}

	/**
	 * 获取当前月 格式：yyyyMM
	 * @return
	 */
	public static String getCurrentMonth(){
		return yearMonthFormat.get().format(new Date());
	}

	/**
	 * 获取当前年 格式：yyyy
	 * @return
	 */
	public static String getCurrentYear(){
		return yearFormat.get().format(new Date());
	}


	/**
	 * 获取当前年的前一年
	 * 格式：yyyy
	 * @return
	 */
	public static String getLastYearCurrent() {
		Calendar cal = Calendar.getInstance();
		// Only the year is read back after it is decremented.
		cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 1);
		return String.valueOf(cal.get(Calendar.YEAR));
	}
}
