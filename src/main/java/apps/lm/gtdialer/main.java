package apps.lm.gtdialer;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * The launcher activity and the program's start. It holds the process globals that the other
 * modules share, runs every module's Process_Globals once per process, and hands on to the contact
 * sync service and the contacts screen.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean isFirst = true;
    /**
     * This is kept apart from isFirst because it guards the Process_Globals run. Tests reset it by
     * reflection to act as a new process.
     */
    private static boolean processGlobalsRun = false;
	public static BA processBA;
    BA activityBA;

public static apps.lm.gtdialer.cls_labels _cls = null;
public static mflib.MFLib _mfl = null;
public static String _crto = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public apps.lm.gtdialer.mod_functions _mod_functions = null;
public apps.lm.gtdialer.frm_contacts _frm_contacts = null;
public apps.lm.gtdialer.srv_sync_contacts _srv_sync_contacts = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "apps.lm.gtdialer", "apps.lm.gtdialer.main");
            processBA.loadHtSubs(getClass());
        }
        mostCurrent = this;
        // main shows no views of its own: its activity BA is only the context that starts the others.
        activityBA = new BA(this, null, processBA, "apps.lm.gtdialer", "apps.lm.gtdialer.main");
        // This must come before activity_create is raised, so that globals such as _cls and _crto
        // are set before any screen reads them.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
    }

    public static Class<?> getObject() {
        return main.class;
    }

/**
 * Runs the Process_Globals sub of every module, once per process.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the subs run. If one throws, it is rethrown once, and a later create
    // does not retry the rest.
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            mod_functions._process_globals();
            frm_contacts._process_globals();
            srv_sync_contacts._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Writes the default settings only on the very first start, then starts the contact sync and
 * opens the contacts screen, which clears its search because it came from main.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only the file's existence is checked. An existing file is kept as it is, even with keys missing,
// because the writer replaces every entry.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mod_functions._createfirsttimesettingsmapfile(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._srv_sync_contacts.getObject()));
// Set before StartActivity, because the screen reads it when it comes back to decide whether to
// clear its search.
mostCurrent._frm_contacts._camefromwhichactivity = "main";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frm_contacts.getObject()));
return "";
}
/**
 * The label styler, the intent library and the copyright year shown in the menu dialog.
 */
public static String  _process_globals() throws Exception{
_cls = new apps.lm.gtdialer.cls_labels();
_mfl = new mflib.MFLib();
// Taken once per process, so a process still running into a new year keeps the old year.
_crto = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
return "";
}
}
