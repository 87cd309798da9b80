package apps.lm.gtdialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import device.ContactsStore;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The host for the tests: a new process with the contacts store filled, from which main is launched. */
class App {
	final Application app = RuntimeEnvironment.getApplication();
	final ShadowApplication host = shadowOf(app);

	/** Loads the sample contacts, or the given lines of a contacts file. */
	App(String... contacts) throws Exception {
		// B4A keeps its per-process state in statics, which outlive a test in this JVM.
		main.isFirst = frm_contacts.isFirst = frm_settings.isFirst = true;
		main.processBA = frm_contacts.processBA = frm_settings.processBA = srv_sync_contacts.processBA = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		Robolectric.setupContentProvider(ContactsStore.class, ContactsContract.AUTHORITY);
		Path file = Paths.get("stubs/device/sample-contacts.txt");
		if (contacts.length > 0)
			file = Files.write(Files.createTempFile("contacts", ".txt"), List.of(contacts));
		ContactsStore.load(app.getContentResolver(), file);
	}

	/** Launches main and runs the services and the activity it starts; returns that activity. */
	ActivityController<? extends Activity> launch() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		for (Intent service; (service = host.getNextStartedService()) != null;)
			Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
					.create().startCommand(0, 1);
		return run(host.getNextStartedActivity());
	}

	ActivityController<? extends Activity> run(Intent intent) throws Exception {
		ActivityController<? extends Activity> c = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		idle();
		return c;
	}

	static void idle() {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** The rows a list shows, each as its texts joined with " | ". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			String text = ((TextView) row.getChildAt(0)).getText().toString();
			rows.add(row.getChildCount() > 1 ? text + " | " + ((TextView) row.getChildAt(1)).getText() : text);
		}
		return rows;
	}
}
