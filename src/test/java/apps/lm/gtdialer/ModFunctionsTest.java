/*
 * Calls the mod_functions helpers directly, mostly with null as the BA argument, and compares
 * their results with fixed values. Tests that need assets, a vibrator context or the files folder
 * first build an App, then launch it or create the sync service, so the process globals and
 * contexts exist.
 */
package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ModFunctionsTest {
	@Test
	public void countryCodeByPrefixAfterPlusDashesAndLeadingZeros() throws Exception {
		// Before matching, the leading plus, dashes and up to six leading zeros are dropped, so
		// the first number matches 91 once its plus and two zeros are gone.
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
		// An eight-digit number with no country code is a plain local number, without the trailing
		// colon. A number left short after its code counts as a card or service number.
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
		// Hours 0 and 12 both show as 12 and hour 13 as 1, and AM covers every hour below 12.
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
		// hours[i] pairs with parts[i]. Hour 1 is Midnight, 2–4 Early morning, 5–11 Morning, 12–15
		// Afternoon, 16–19 Evening and 20–23 Night, while -1 and 24 give an empty string.
		int[] hours = {-1, 1, 2, 4, 5, 11, 12, 15, 16, 19, 20, 23, 24};
		String[] parts = {"", "Midnight", "Early morning", "Early morning", "Morning", "Morning", "Afternoon", "Afternoon", "Evening",
				"Evening", "Night", "Night", ""};
		for (int i = 0; i < hours.length; i++)
			assertEquals("hour " + hours[i], parts[i], mod_functions._getdayspan(null, hours[i]));
	}

	@Test
	public void weekdayAndShortMonthNames() throws Exception {
		// Weekdays run from 1 for Sun to 7 for Sat, and 0 gives "". Months run from 1 to 12, and
		// 13 gives "no month".
		assertEquals("Sun", mod_functions._getweekdayname(null, 1));
		assertEquals("Sat", mod_functions._getweekdayname(null, 7));
		assertEquals("", mod_functions._getweekdayname(null, 0));
		assertEquals("Jan", mod_functions._getshortmonth(null, 1));
		assertEquals("Dec", mod_functions._getshortmonth(null, 12));
		assertEquals("no month", mod_functions._getshortmonth(null, 13));
	}

	@Test
	public void callTypeNames() throws Exception {
		assertEquals("Incoming", mod_functions._getcalltype(null, 1));
		assertEquals("Outgoing", mod_functions._getcalltype(null, 2));
		assertEquals("Missed", mod_functions._getcalltype(null, 3));
		// Type 5, outside the three named types, gives "R/N".
		assertEquals("R/N", mod_functions._getcalltype(null, 5));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void callTypeImagesLoadFromTheAssets() throws Exception {
		// Launching loads the assets, and native graphics mode decodes the images for real, so
		// their pixels can be read.
		new App().launch();
		int[] colours = {0xFF43A047, 0xFF1E88E5, 0xFFE53935, 0xFFFDD835};
		for (int type = 1; type <= 4; type++) {
			int centre = mod_functions._getcalltypebitmap(null, type).getObject().getPixel(24, 24);
			// Shifts 0, 8 and 16 pick the blue, green and red of the centre pixel, each within 8
			// of the expected colour. Alpha is not compared.
			for (int c = 0; c < 3; c++)
				assertEquals("type " + type, colours[type - 1] >> 8 * c & 0xFF, centre >> 8 * c & 0xFF, 8);
		}
	}

	@Test
	public void durationsInSecondsMinutesAndHours() throws Exception {
		assertEquals("59s", mod_functions._getformatedduration(null, 59));
		assertEquals("1m 0s", mod_functions._getformatedduration(null, 60));
		assertEquals("59m 59s", mod_functions._getformatedduration(null, 3599));
		assertEquals("1h 0m 0s", mod_functions._getformatedduration(null, 3600));
		// 3725 seconds is 3600 + 2·60 + 5, which gives "1h 2m 5s". A zero part still shows once a
		// larger unit is present, as in "1h 0m 0s".
		assertEquals("1h 2m 5s", mod_functions._getformatedduration(null, 3725));
	}

	@Test
	public void fullMonthNames() throws Exception {
		assertEquals("January", mod_functions._getfullmonth(null, 1));
		assertEquals("December", mod_functions._getfullmonth(null, 12));
		assertEquals("no month", mod_functions._getfullmonth(null, 0));
	}

	@Test
	public void vibrateFromAServiceUsesItsOwnContext() throws Exception {
		new App();
		// Creating the service sets its processBA, and vibrating through it records 40 ms on the
		// application's vibrator.
		Robolectric.buildService(srv_sync_contacts.class).create();
		mod_functions._vibrate(srv_sync_contacts.processBA, 40);
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(40, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void firstTimeSettingsOverwriteAnExistingFileWithEveryDefault() throws Exception {
		new App().launch();
		File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.dat");
		Files.write(settings.toPath(), List.of("phone_scp=1", "sd1Name=Mum"));
		// Even with a file present and a null BA, this rewrites every default in order with "=",
		// and both custom lines are gone.
		mod_functions._createfirsttimesettingsmapfile(null);
		assertEquals(App.defaultSettings("="), Files.readAllLines(settings.toPath()));
	}
}
