package apps.lm.gtdialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import device.ContactsStore;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric as Android would run it on a device, doing the host's
 * part and no more. It registers the contacts-store stand-in, loads a contacts file into it (the
 * sample, or the file given by -Dcontacts=...), launches main, runs what main starts and prints
 * what a user sees: the toast and the contacts screen's heading, count and rows.
 * Run with: mvn -q test -Dtest=Start [-Dcontacts=file]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	static ShadowApplication host() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/** Registers the contacts store, as a device has it, and fills it from a contacts file. */
	static void load(Path contacts) throws Exception {
		// The provider must be registered under the contacts authority before main launches, since
		// the sync service reads from it.
		Robolectric.setupContentProvider(ContactsStore.class, ContactsContract.AUTHORITY);
		ContactsStore.load(RuntimeEnvironment.getApplication().getContentResolver(), contacts);
	}

	/** Launches main, runs the services and then the activity that it starts, and returns that activity. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		// Services run in the order main started them. Each is created and given one start command
		// before the activity they feed is built.
		for (Intent service; (service = host().getNextStartedService()) != null;)
			Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
					.create().startCommand(0, 1);
		// Only the first started activity is run. Any others stay queued for the caller.
		return run(host().getNextStartedActivity());
	}

	static ActivityController<? extends Activity> run(Intent intent) throws Exception {
		ActivityController<? extends Activity> activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		// The screen posts work to the main looper during setup, so its rows exist only after
		// idling.
		idle();
		return activity;
	}

	/** Runs what is due on the main thread in the next second: layout waits, posted events, timers. */
	static void idle() {
		// Work posted more than one second ahead is still pending when this returns.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** The rows that a list shows, each as its texts joined with " | ". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built from the adapter rather than the ListView's children, so rows off
			// screen are included.
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			String text = ((TextView) row.getChildAt(0)).getText().toString();
			// A two-line row reads "first | second". A one-line row is just its text.
			rows.add(row.getChildCount() > 1 ? text + " | " + ((TextView) row.getChildAt(1)).getText() : text);
		}
		return rows;
	}

	@Test
	public void start() throws Exception {
		// The default path is relative, so the run has to start from the project root.
		load(Paths.get(System.getProperty("contacts", "stubs/device/sample-contacts.txt")));
		launch();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		frm_contacts screen = frm_contacts.mostCurrent;
		System.out.println("[" + screen._lbl_heading.getText() + "]  count: " + screen._lbl_heading_count.getText().trim());
		for (String row : rows(screen._lv_contacts.getObject()))
			System.out.println(row.contains(" | ") ? "    " + row : row);
	}
}
