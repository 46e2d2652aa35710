/*
 * Unit tests for the static date, encoding and exclusion helpers, run without a Spring context.
 * Each test pins edge cases: year boundaries, leap years, month-end clamping, signed day
 * differences, concurrent calls and blank comma lists.
 */
package cn.fenralia.util;

import static org.assertj.core.api.Assertions.assertThat;

import cn.fenralia.common.model.Excludes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class UtilTest {

	/**
	 * Expected values are 32-character hex MD5 digests of the rearranged text.
	 */
	@Test
	void cipherPasswordIsMd5OfTheRearrangedString() {
		// "in1" + "123456" + "adm"
		assertThat(EncodeUtil.getCipherPassword("admin1", "123456")).isEqualTo("c261e7514e9ad41d8dda3b0496386cef");
		// "ab" 补空格到 "ab    "：得 "   " + "pw" + "ab "
		assertThat(EncodeUtil.getCipherPassword("ab", "pw")).isEqualTo("09ba8a5d4c43832f2f3708fbcac12c0e");
		// The random code has the requested length and uses only upper-case letters and digits.
		assertThat(EncodeUtil.generateRandomCode(8)).matches("[A-Z0-9]{8}");
	}

	@Test
	void formerMonthsCrossTheYearAndKeepTwoDigits() {
		// January rolls back to December of the year before, and single-digit months keep their
		// leading zero.
		assertThat(DateUtil.getFormerMonth("202601")).isEqualTo("202512");
		assertThat(DateUtil.getFormerMonth("202610")).isEqualTo("202609");
		assertThat(DateUtil.getFormerMonth("202612")).isEqualTo("202611");
		// getFormerLastMonth goes back two months, also across the year boundary.
		assertThat(DateUtil.getFormerLastMonth("202602")).isEqualTo("202512");
		assertThat(DateUtil.getFormerLastMonth("202611")).isEqualTo("202609");
	}

	@Test
	void lastDaysOfMonths() {
		// 2024 is a leap year, but 2100 is not, since it is a century not divisible by 400. Month
		// 13 gives an empty result instead of an exception.
		assertThat(DateUtil.lastDayOfMonth(2024, 2, null)).isEqualTo("20240229");
		assertThat(DateUtil.lastDayOfMonth(2100, 2, null)).isEqualTo("21000228");
		assertThat(DateUtil.lastDayOfMonth(2026, 4, null)).isEqualTo("20260430");
		assertThat(DateUtil.lastDayOfMonth(2026, 13, null)).isEmpty();
		// Twelve entries end with the given day itself. Earlier months appear as their last day,
		// starting eleven months back.
		assertThat(DateUtil.getRecent12Months("20260315")).hasSize(12)
				.startsWith("20250430").endsWith("20260131", "20260228", "20260315");
	}

	@Test
	void recent30DaysAreThirtyDaysEndingToday() {
		// Thirty days including the given day, so the first is 29 days earlier, crossing months
		// and years as needed.
		List<String> may = DateUtil.getRecent30Days(calendar(2026, 5, 10));
		assertThat(may).hasSize(30).startsWith("20260411").endsWith("20260510");
		List<String> january = DateUtil.getRecent30Days(calendar(2026, 1, 10));
		assertThat(january).hasSize(30).startsWith("20251212").endsWith("20260110");
		List<String> march = DateUtil.getRecent30Days(calendar(2026, 3, 1));
		// Going back 29 days from 1 March lands on 31 January, since February has 28 days that
		// year.
		assertThat(march).hasSize(30).startsWith("20260131").endsWith("20260301");
	}

	@Test
	void parsesAndShiftsDays() throws Exception {
		// Unparseable text gives null instead of an exception.
		assertThat(DateUtil.parse("yyyyMMdd", "not a date")).isNull();
		assertThat(DateUtil.getDateOfYesterday("20260301")).isEqualTo("20260228");
		// A month back from the 31st clamps to the last day of the shorter month.
		assertThat(DateUtil.getDateOfLastMonth("20260331")).isEqualTo("20260228");
		assertThat(DateUtil.getLastDayOfLastMonth(calendar(2026, 3, 15))).isEqualTo("20260228");
		// 31 days of January plus 28 of February give 59, and swapping the arguments gives -59.
		assertThat(DateUtil.getBetweenDays("2026-01-01", "2026-03-01")).isEqualTo(59);
		assertThat(DateUtil.getBetweenDays("2026-03-01", "2026-01-01")).isEqualTo(-59);
	}

	@Test
	void daysShiftRightlyFromManyThreadsAtOnce() throws Exception {
		// 2000 calls on 8 threads. Any state shared between calls would show up as wrong days.
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<String>> yesterdays = new ArrayList<>();
		for (int i = 0; i < 2000; i++) {
			// i % 28 + 2 cycles through days 02 to 29, so each expected yesterday is 01 to 28 of
			// the same month.
			String day = "202603" + DateUtil.formatToTwo(i % 28 + 2);
			yesterdays.add(pool.submit(() -> DateUtil.getDateOfYesterday(day)));
		}
		for (int i = 0; i < 2000; i++) {
			assertThat(yesterdays.get(i).get()).isEqualTo("202603" + DateUtil.formatToTwo(i % 28 + 1));
		}
		pool.shutdown();
	}

	@Test
	void excludesSplitCommaListsAndGiveNullWhenBlank() {
		Excludes excludes = new Excludes();
		// Splits on commas without trimming, so "a, b" keeps the space in " b". Blank text counts
		// as absent and gives null.
		excludes.setLogin("a, b");
		excludes.setMulti(" ");
		assertThat(excludes.hasLogin()).isTrue();
		assertThat(excludes.logins()).containsExactly("a", " b");
		assertThat(excludes.hasMulti()).isFalse();
		assertThat(excludes.multis()).isNull();
	}

	/**
	 * clear() drops the current time of day. Calendar months are zero-based, hence month - 1.
	 */
	private static Calendar calendar(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day);
		return calendar;
	}
}
