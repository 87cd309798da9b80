/*
 * Checks the menu dialog that the Menu key opens, its two buttons, the Settings item of the
 * options menu, and the settings file written on first start. There is no @Before, so each test
 * builds its own App and launch. That lets one test relaunch for each button and another launch
 * twice to see the file kept.
 */
package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MenuAndSettingsTest {
	App app;
	ActivityController<?> controller;
	frm_contacts screen;

	void launch() throws Exception {
		app = new App();
		controller = app.launch();
		screen = (frm_contacts) controller.get();
	}

	ShadowVibrator vibrator() {
		return shadowOf((Vibrator) app.app.getSystemService(Context.VIBRATOR_SERVICE));
	}

	boolean dialogShown() {
		// The dialog counts as shown when its panel's top is 0, and any other top means hidden.
		return screen._p_dialogmain.getObject().getTop() == 0;
	}

	void menuKey() {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		Start.idle();
	}

	void tap(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		view.getObject().performClick();
		Start.idle();
	}

	@Test
	public void menuKeyShowsTheDialogWhoseHeadingAndDimAreaOnlyHideIt() throws Exception {
		launch();
		assertFalse(dialogShown());
		menuKey();
		assertEquals(20, vibrator().getMilliseconds());
		assertTrue(dialogShown());
		assertEquals("GT Dialer by ExampleSoft™ © " + Calendar.getInstance().get(Calendar.YEAR), screen._lbldialogheading.getText());
		assertEquals("GT Dialer", screen._btndialogbutton1.getText());
		assertEquals("About GT Dialer", screen._btndialogbutton2.getText());
		assertNotNull(screen._imgdialogheading.getObject().getDrawable());
		assertNotNull(screen._imgdialogbutton1.getObject().getDrawable());
		assertNotNull(screen._imgdialogbutton2.getObject().getDrawable());
		// Tapping the heading, or the main panel itself, hides the dialog without finishing the
		// screen.
		tap(screen._lbldialogheading);
		assertFalse(dialogShown());
		menuKey();
		tap(screen._p_dialogmain);
		assertFalse(dialogShown());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void dialogButtonsVibrateThenCloseTheScreenOrOpenAbout() throws Exception {
		for (int button = 1; button <= 2; button++) {
			launch();
			menuKey();
			assertFalse(vibrator().isVibrating());
			(button == 1 ? screen._btndialogbutton1 : screen._btndialogbutton2).getObject().performClick();
			// The check comes straight after the click with no idle, so the vibration starts
			// inside the click handler. Button 1 then finishes the screen and button 2 does not.
			assertTrue(vibrator().isVibrating());
			assertEquals(button == 1, screen.isFinishing());
			controller.pause().stop().destroy();
		}
		// Runs the next activity the host saw started, and the assertion shows that it is the
		// About screen.
		Start.run(app.host.getNextStartedActivity());
		assertEquals("GT Dialer by ExampleSoft™ © " + Calendar.getInstance().get(Calendar.YEAR), frm_about.mostCurrent._lbl_about.getText());
	}

	@Test
	public void settingsMenuItemOpensTheSettingsScreen() throws Exception {
		launch();
		screen.openOptionsMenu();
		Menu menu = shadowOf(screen).getOptionsMenu();
		assertEquals("Settings", menu.getItem(0).getTitle());
		// Selecting the item by its id runs the menu handler, which starts the settings screen
		// that is run next.
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		Start.run(app.host.getNextStartedActivity());
		// The rows are the default entries with ": " between key and value, in the order they were
		// written.
		assertEquals(App.defaultSettings(": "), Start.rows(frm_settings.mostCurrent._lv_settings.getObject()));
	}

	@Test
	public void firstStartWritesTheDefaultSettingsOnlyWhenThereAreNone() throws Exception {
		launch();
		File settings = new File(app.app.getFilesDir(), "settings.dat");
		assertTrue(Files.readAllLines(settings.toPath()).contains("log_entries=250"));
		// The file is replaced with one line, and the second launch has to leave it unchanged
		// because the file already exists.
		Files.write(settings.toPath(), List.of("phone_scp=1"));
		launch();
		assertEquals(List.of("phone_scp=1"), Files.readAllLines(settings.toPath()));
	}
}
