/*
 * Drives the contacts screen through the real launch path and checks what a user sees: the grouped
 * list and its count, search, a contact's badge, the call, mail and edit intents it fires, and how
 * Back and a return from main reset it. Each test uses a fresh App, with process statics reset and
 * either the sample or a few written lines loaded. Every interaction goes through the views and
 * then idles the main looper, so posted events and timers run before the checks.
 */
package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.widget.ListView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
	/**
	 * Heading rows begin with a space and hold one text, so they carry no " | ". Each contact row
	 * is a name plus last-contact text, with favourites first, and a zero time reads "Never
	 * contacted".
	 */
	static final List<String> SAMPLE = Arrays.asList(" Favorite contacts (*)",
			"Alice Walker | Mon,  Nov 30, 2026  02:05:09 PM   Afternoon",
			"Bob Chen | Tue,  Dec 1, 2026  08:30:00 AM   Morning",
			" More contacts",
			"Carla Diaz | Never contacted",
			"Dan Evans | Mon,  Oct 12, 2026  11:15:45 PM   Night",
			"Erin Ford | Fri,  Jun 5, 2026  12:20:00 AM   Midnight");
	App app;
	ActivityController<?> controller;
	frm_contacts screen;

	void launch(App app) throws Exception {
		this.app = app;
		controller = app.launch();
		screen = (frm_contacts) controller.get();
	}

	@Before
	public void launchSample() throws Exception {
		// Every test starts on the sample, and tests that call launch with their own lines replace
		// this run.
		launch(new App());
	}

	List<String> rows() {
		return Start.rows(screen._lv_contacts.getObject());
	}

	List<String> badgeRows() {
		return Start.rows(screen._lst_badgephonesemails.getObject());
	}

	/**
	 * Taps the first row whose joined text starts with the prefix. If no row matches, get runs
	 * past the end and the test fails with an exception.
	 */
	void tapRow(anywheresoftware.b4a.objects.ListViewWrapper list, String startOfRow) {
		ListView view = list.getObject();
		int position = 0;
		while (!Start.rows(view).get(position).startsWith(startOfRow))
			position++;
		shadowOf(view).performItemClick(position);
		Start.idle();
	}

	void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		view.getObject().performClick();
		Start.idle();
	}

	void press(int keyCode) {
		// Only a key-down is sent, and the screen acts on it with no matching key-up.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		Start.idle();
	}

	long vibrated() {
		return shadowOf((Vibrator) app.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	@Test
	public void launchingMainOpensTheContactsList() {
		// The count has a trailing space and leaves out both heading rows, so it reads five
		// contacts, not seven.
		assertEquals("5 ", screen._lbl_heading_count.getText());
		assertEquals(SAMPLE, rows());
	}

	@Test
	public void contactsWithoutANameAreLeftOutOfListAndCount() throws Exception {
		// Each line is pipe-separated, with the name first and a favourite flag second. The first
		// line has an empty name, so only the second contact is listed and counted, under More
		// contacts because its flag is 0.
		launch(new App("|1|0||", "Zoe|0|2026-03-04 02:00:00||"));
		assertEquals(Arrays.asList(" Favorite contacts (*)", " More contacts", "Zoe | Wed,  Mar 4, 2026  02:00:00 AM   Early morning"), rows());
		assertEquals("1 ", screen._lbl_heading_count.getText());
	}

	@Test
	public void aNeverContactedTimeShowsSoWestOfUtc() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// The zone is set before launch so that the rows are built in it, and finally restores it
		// for later tests. A zero time still reads "Never contacted" in this zone, where time zero
		// falls on the previous local day.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			launch(new App("Yan|1|0||", "Zoe|0|0||"));
		} finally {
			TimeZone.setDefault(zone);
		}
		assertEquals(Arrays.asList(" Favorite contacts (*)", "Yan | Never contacted", " More contacts", "Zoe | Never contacted"), rows());
	}

	@Test
	public void searchShowsMatchingNamesAndTheXClearsIt() {
		screen._txtsearch.getObject().setText("an");
		Start.idle();
		// Only one sample name contains "an", so a single row follows the Search results heading
		// and the count is 1.
		assertEquals(Arrays.asList(" Search results", "Dan Evans | Mon,  Oct 12, 2026  11:15:45 PM   Night"), rows());
		assertEquals("1 ", screen._lbl_heading_count.getText());
		click(screen._lblcancel);
		assertEquals("", screen._txtsearch.getText());
		assertEquals(20, vibrated());
		assertEquals(SAMPLE, rows());
	}

	@Test
	public void tappingAContactOpensItsBadgeWithPhonesAndEmails() {
		tapRow(screen._lv_contacts, " Favorite");
		assertFalse(screen._p_badge.getVisible());
		tapRow(screen._lv_contacts, "Alice");
		assertTrue(screen._p_badge.getVisible());
		assertEquals("Alice Walker", screen._lbl_badgename.getText());
		assertEquals(96, screen._img_badgeimg.getObject().getDrawable().getIntrinsicWidth());
		// Each phone row is its type label, the country text from getcountrycode in brackets, a
		// newline and then the number.
		assertEquals(Arrays.asList("Mobile: (INDIA)\n+91 98765-43210", "Landline: (Local number : )\n020 7946 0958"), badgeRows());
		assertEquals(" 2 phones", screen._lbl_badgephonesemailscnt.getText());
		click(screen._btn_emails);
		assertEquals(Arrays.asList("alice@example.com", "alice.w@example.org"), badgeRows());
		assertEquals(" 2 emails", screen._lbl_badgephonesemailscnt.getText());
		click(screen._btn_phones);
		assertEquals(" 2 phones", screen._lbl_badgephonesemailscnt.getText());
	}

	@Test
	public void badgeShowsTheContactsOwnPhoto() throws Exception {
		byte[] photo;
		try (InputStream in = app.app.getAssets().open("about.png")) {
			photo = in.readAllBytes();
		}
		ContentValues row = new ContentValues();
		// Adds a Photo data row for contact id 2, the contact tapped below. That contact's badge
		// then shows a picture 64 pixels wide instead of the 96-pixel image seen without a photo.
		row.put(ContactsContract.Data.CONTACT_ID, 2);
		row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
		row.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo);
		app.app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
		tapRow(screen._lv_contacts, "Bob");
		assertEquals(64, ((BitmapDrawable) screen._img_badgeimg.getObject().getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void aContactWithoutPhonesOrEmailsShowsAndToastsSo() {
		tapRow(screen._lv_contacts, "Erin");
		assertEquals(Arrays.asList("No phone number found:\nSave some phone for contact"), badgeRows());
		assertEquals(" 0 phones", screen._lbl_badgephonesemailscnt.getText());
		// The placeholder row only toasts: the badge stays open, and the last check shows that
		// neither tap starts an activity.
		tapRow(screen._lst_badgephonesemails, "No phone");
		assertEquals("No phone number.", ShadowToast.getTextOfLatestToast());
		assertTrue(screen._p_badge.getVisible());
		click(screen._btn_emails);
		tapRow(screen._lst_badgephonesemails, "No email address found");
		assertEquals("No email address.", ShadowToast.getTextOfLatestToast());
		assertNull(app.host.getNextStartedActivity());
	}

	@Test
	public void tappingAPhoneCallsIt() {
		tapRow(screen._lv_contacts, "Dan");
		tapRow(screen._lst_badgephonesemails, "Landline");
		// Tapping a phone closes the badge, vibrates for 30 ms and starts ACTION_CALL with that
		// number as a tel URI.
		assertFalse(screen._p_badge.getVisible());
		assertEquals(30, vibrated());
		Intent call = app.host.getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:12345", call.getDataString());
	}

	@Test
	public void tappingAnEmailComposesOne() {
		tapRow(screen._lv_contacts, "Alice");
		click(screen._btn_emails);
		tapRow(screen._lst_badgephonesemails, "alice.w@");
		assertFalse(screen._p_badge.getVisible());
		Intent mail = app.host.getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:alice.w@example.org", mail.getDataString());
	}

	@Test
	public void editOpensTheEditorAndTheListReloadsWithTheSearchKept() {
		screen._txtsearch.getObject().setText("a");
		tapRow(screen._lv_contacts, "Carla");
		click(screen._btn_edit);
		assertFalse(screen._p_badge.getVisible());
		Intent edit = app.host.getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals("content://com.android.contacts/contacts/3", edit.getDataString());
		// Clearing the list by hand lets the next check prove that resume reloads it, still
		// filtered by "a". Rows are cut to names because only which contacts match matters here.
		screen._lv_contacts.Clear();
		controller.pause().resume();
		Start.idle();
		assertEquals(Arrays.asList(" Search results", "Alice Walker", "Carla Diaz", "Dan Evans"),
				rows().stream().map(row -> row.split(" \\| ")[0]).toList());
	}

	@Test
	public void backClosesTheBadgeThenClearsTheSearchThenTheScreen() {
		screen._txtsearch.getObject().setText("Bob");
		tapRow(screen._lv_contacts, "Bob");
		// The first Back hides the badge and keeps the search, the second clears the search
		// without finishing, and only the third finishes the screen.
		press(KeyEvent.KEYCODE_BACK);
		assertFalse(screen._p_badge.getVisible());
		assertEquals("Bob", screen._txtsearch.getText());
		press(KeyEvent.KEYCODE_BACK);
		assertEquals("", screen._txtsearch.getText());
		assertFalse(screen.isFinishing());
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theDialIconClosesTheScreen() {
		click(screen._imgdial);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void comingBackFromMainClearsTheSearchAndReloadsAll() throws Exception {
		screen._txtsearch.getObject().setText("Bob");
		controller.pause();
		// main sets the flag and asks for the screen, which comes back to the front.
		Robolectric.buildActivity(main.class).setup();
		// The intent main started is not run: resuming the existing instance is what clears the
		// search and reloads every contact.
		controller.resume();
		Start.idle();
		assertEquals("", screen._txtsearch.getText());
		assertEquals(SAMPLE, rows());
	}
}
