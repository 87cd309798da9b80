package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModFunctionsTest {
	@Test
	public void countryCodeByPrefixAfterPlusDashesAndLeadingZeros() throws Exception {
		assertEquals("INDIA", mod_functions._getcountrycode(null, "+0091 98-765-43210"));
		assertEquals("Hongkong", mod_functions._getcountrycode(null, "+852 6123 4567"));
		assertEquals("UK", mod_functions._getcountrycode(null, "000000447946012345"));
		assertEquals("US", mod_functions._getcountrycode(null, "1-212-555-0147"));
		assertEquals("Local number : ", mod_functions._getcountrycode(null, "020 7946 0958"));
		// Only six leading zeros go, so the seventh keeps the number from matching 91.
		assertEquals("Local number : ", mod_functions._getcountrycode(null, "0000000919876543210"));
	}

	@Test
	public void shortNumbersAreLocalOrCardNumbers() throws Exception {
		assertEquals("Local number", mod_functions._getcountrycode(null, "91234567"));
		assertEquals("Card or Service number : ", mod_functions._getcountrycode(null, "+44-123"));
	}

	@Test
	public void phoneTypeLabels() throws Exception {
		assertEquals("Landline", mod_functions._getphonelabelortype(null, 7));
		assertEquals("Mobile", mod_functions._getphonelabelortype(null, 2));
		assertEquals("Phone", mod_functions._getphonelabelortype(null, 1));
	}

	@Test
	public void twelveHourClockWithAmPm() throws Exception {
		assertEquals(12, mod_functions._makenon24time(null, 0));
		assertEquals(12, mod_functions._makenon24time(null, 12));
		assertEquals(1, mod_functions._makenon24time(null, 13));
		assertEquals("AM", mod_functions._getampm(null, 11));
		assertEquals("PM", mod_functions._getampm(null, 12));
		assertEquals("07", mod_functions._makedatetimetwodigits(null, 7));
		assertEquals("10", mod_functions._makedatetimetwodigits(null, 10));
	}

	@Test
	public void partOfDayAtEachBoundaryHour() throws Exception {
		int[] hours = {-1, 1, 2, 4, 5, 11, 12, 15, 16, 19, 20, 23, 24};
		String[] parts = {"", "Midnight", "Early morning", "Early morning", "Morning", "Morning", "Afternoon", "Afternoon", "Evening",
				"Evening", "Night", "Night", ""};
		for (int i = 0; i < hours.length; i++)
			assertEquals("hour " + hours[i], parts[i], mod_functions._getdayspan(null, hours[i]));
	}

	@Test
	public void weekdayAndShortMonthNames() throws Exception {
		assertEquals("Sun", mod_functions._getweekdayname(null, 1));
		assertEquals("Sat", mod_functions._getweekdayname(null, 7));
		assertEquals("", mod_functions._getweekdayname(null, 0));
		assertEquals("Jan", mod_functions._getshortmonth(null, 1));
		assertEquals("Dec", mod_functions._getshortmonth(null, 12));
		assertEquals("no month", mod_functions._getshortmonth(null, 13));
	}
}
