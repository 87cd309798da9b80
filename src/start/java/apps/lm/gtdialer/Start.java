package apps.lm.gtdialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import device.ContactsStore;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.setupContentProvider(ContactsStore.class, ContactsContract.AUTHORITY);
		ContactsStore.load(app.getContentResolver(), Paths.get(System.getProperty("contacts", "stubs/device/sample-contacts.txt")));
		Robolectric.buildActivity(main.class).setup();
		ShadowApplication host = shadowOf(app);
		for (Intent service; (service = host.getNextStartedService()) != null;)
			Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
					.create().startCommand(0, 1);
		Intent screen = host.getNextStartedActivity();
		Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(android.app.Activity.class), screen).setup();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("[" + frm_contacts.mostCurrent._lbl_heading.getText() + "]  count: " + frm_contacts.mostCurrent._lbl_heading_count.getText().trim());
		ListView list = frm_contacts.mostCurrent._lv_contacts.getObject();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			StringBuilder line = new StringBuilder(row.getChildCount() > 1 ? "    " : "");
			for (int c = 0; c < row.getChildCount(); c++) {
				View v = row.getChildAt(c);
				line.append(c > 0 ? "  |  " : "").append(((TextView) v).getText());
			}
			System.out.println(line);
		}
	}
}
