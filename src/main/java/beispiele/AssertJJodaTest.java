/*
 * Checks a Joda-Time DateTime field by field and against other instants with AssertJ's Joda
 * assertions.
 */
package beispiele;

import org.assertj.jodatime.api.Assertions;
import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

public class AssertJJodaTest {

	@Test
	public void testJodaTime() {
		// The five-argument constructor sets seconds and millis to 0 in the default zone, which is
		// why the last two checks expect 0.
		DateTime dateTime = new DateTime(2025, 2, 26, 12, 34);
		// 12:34:00 equals 12:34:59 once seconds are ignored, and the string argument is parsed as
		// an instant.
		Assertions.assertThat(dateTime)
				.isAfter(new DateTime(2024, 12, 31, 23, 59))
				.isEqualToIgnoringSeconds(new DateTime(2025, 2, 26, 12, 34, 59))
				.isBefore("2025-12-13T16:42:45.718-08:00")
				.hasYear(2025)
				.hasMonthOfYear(2)
				.hasDayOfMonth(26)
				.hasHourOfDay(12)
				.hasMinuteOfHour(34)
				.hasSecondOfMinute(0)
				.hasMillisOfSecond(0);
	}
}
