package apps.lm.gtdialer;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** A new process for a test, with the contacts store filled; the rest is the start's host. */
class App {
	final Application app = RuntimeEnvironment.getApplication();
	final ShadowApplication host = Start.host();

	/** Loads the sample contacts, or the given lines of a contacts file. */
	App(String... contacts) throws Exception {
		// B4A keeps its per-process state in statics, which outlive a test in this JVM.
		main.isFirst = frm_contacts.isFirst = frm_settings.isFirst = true;
		// With processBA null, each module builds a new one, as it would in a fresh process.
		main.processBA = frm_contacts.processBA = frm_settings.processBA = srv_sync_contacts.processBA = null;
		// processGlobalsRun is private, so it can only be reset by reflection.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		Path file = Paths.get("stubs/device/sample-contacts.txt");
		if (contacts.length > 0)
			file = Files.write(Files.createTempFile("contacts", ".txt"), List.of(contacts));
		Start.load(file);
	}

	ActivityController<? extends Activity> launch() throws Exception {
		return Start.launch();
	}

	/** The entries that CreateFirstTimeSettingsMapFile writes, each as key, separator and value. */
	static List<String> defaultSettings(String separator) {
		List<String> settings = new ArrayList<String>();
		// Order matters, because frm_settings lists the keys as stored and the tests compare whole
		// lists.
		for (String entry : List.of("phone_scp 0", "contacts_sscot 0", "phone_sdos 0", "log_entries 250"))
			settings.add(entry.replace(" ", separator));
		// The keys sd1 to sd9 each have a Name and a Number entry with an empty value, for example
		// "sd1Name: ".
		for (int i = 1; i <= 9; i++)
			settings.addAll(List.of("sd" + i + "Name" + separator, "sd" + i + "Number" + separator));
		return settings;
	}
}
