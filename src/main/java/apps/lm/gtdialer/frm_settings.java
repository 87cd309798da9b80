/*
 * Lists every entry of the settings.dat map in the app's internal files folder, one row per key,
 * and offers nothing to edit. onCreate builds the process BA once per process and a new activity
 * BA each time, then raises activity_create. _activity_create reads the file afresh on each
 * create, so changes written elsewhere appear the next time the screen opens.
 */
package apps.lm.gtdialer;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Shows the settings stored in settings.dat, one row per key: value. Nothing is edited here.
 */
public class frm_settings extends Activity {
	public static frm_settings mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	ActivityWrapper _activity;
    BA activityBA;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_settings = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_settings");
            processBA.loadHtSubs(getClass());
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_settings");
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (frm_settings) Create, isFirst = " + isFirst + " **");
        // The event reaches _activity_create, which finds this instance's views through the
        // mostCurrent set above.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
    }

    public static Class<?> getObject() {
        return frm_settings.class;
    }

/**
 * The list fills the screen, so it needs no measured layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
anywheresoftware.b4a.BA.IterableList group3;
String _k = "";
mostCurrent._lv_settings = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lv_settings.Initialize(mostCurrent.activityBA,"lv_settings");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv_settings.getObject()),(int) (0),(int) (0),android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
// main writes the defaults when this file is absent at launch, so the file exists before this
// screen can be opened.
_settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat");
group3 = _settingsmap.Keys();
for (int index3 = 0; index3 < group3.getSize(); index3++) {
_k = BA.ObjectToString(group3.Get(index3));
// A stored line phone_scp=0 becomes the row "phone_scp: 0", and an empty value such as sd1Name
// gives "sd1Name: ". Rows follow the order in which the map returns its keys, and the settings
// test checks them against the written order.
mostCurrent._lv_settings.AddSingleLine(_k+": "+BA.ObjectToString(_settingsmap.Get((Object)(_k))));
 }
;
return "";
}
}
