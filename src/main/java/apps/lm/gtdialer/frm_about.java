package apps.lm.gtdialer;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The About screen that the menu dialog's "About GT Dialer" button opens: the app's name and
 * copyright line, centred.
 */
public class frm_about extends Activity {
	public static frm_about mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	ActivityWrapper _activity;
    BA activityBA;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_about = null;
public apps.lm.gtdialer.main _main = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_about");
            processBA.loadHtSubs(getClass());
        }
        // Android accepts requestFeature only before content is set, so this has to come before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_about");
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (frm_about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so only the first create in a process sees firsttime as true.
        isFirst = false;
    }

    public static Class<?> getObject() {
        return frm_about.class;
    }

/**
 * The label fills the screen and centres its text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lbl_about = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_about.Initialize(mostCurrent.activityBA,"lbl_about");
mostCurrent._lbl_about.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// _crto is a static of main that main's Process_Globals fills with the current year, so the text
// ends with that year.
mostCurrent._lbl_about.setText((Object)("GT Dialer by ExampleSoft™ © "+mostCurrent._main._crto));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_about.getObject()),(int) (0),(int) (0),android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
}
