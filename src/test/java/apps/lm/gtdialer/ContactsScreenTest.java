package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
	@Test
	public void launchingMainOpensTheContactsList() throws Exception {
		assertTrue(new App().launch().get() instanceof frm_contacts);
		frm_contacts screen = frm_contacts.mostCurrent;
		assertEquals("5 ", screen._lbl_heading_count.getText());
		assertEquals(Arrays.asList(" Favorite contacts (*)",
				"Alice Walker | Mon,  Nov 30, 2026  02:05:09 PM   Afternoon",
				"Bob Chen | Tue,  Dec 1, 2026  08:30:00 AM   Morning",
				" More contacts",
				"Carla Diaz | Never contacted",
				"Dan Evans | Mon,  Oct 12, 2026  11:15:45 PM   Night",
				"Erin Ford | Fri,  Jun 5, 2026  12:20:00 AM   Midnight"), App.rows(screen._lv_contacts.getObject()));
	}
}
