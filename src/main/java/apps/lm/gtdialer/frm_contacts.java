/*
 * Runs the contacts screen. It builds its views in code, lists the device contacts in a favourites
 * section and a remaining section, and filters them by name as the user types. Tapping a contact
 * opens an animated card listing that contact's phones or emails, from which the user can call,
 * send mail or edit the contact. The Android lifecycle methods at the top pass events to the BA
 * runtime, which calls the static underscore-prefixed handlers by their lower-cased names. Those
 * handlers reach every view through mostCurrent, so they can only work after afterFirstLayout has
 * created activityBA and _globals has allocated the wrappers. Static fields carry state between
 * handlers: the dialog source and the clicked button, which list the card shows, and the screen
 * the user is coming back from.
 */
package apps.lm.gtdialer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frm_contacts extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers work on. onCreate and onResume set it and onPause clears it
	 * to null, so WaitForLayout, afterFirstLayout and ResumeMessage stop when they find it missing
	 * or pointing to another instance.
	 */
	public static frm_contacts mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. Each onCreate resets it to
	 * false, so every new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only on the first onCreate. It outlives single activity
	 * instances and is the target of every raiseEvent, raiseEvent2 and runHook call in this class.
	 */
	public static BA processBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so an older copy of this screen does not stay behind the new one. onDestroy clears it, and
     * the weak reference does not hold the old activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    BA activityBA;
    /**
     * Caches whether an activity_keypress handler exists, so the name lookup runs at most once per
     * instance. Null means it has not been checked yet. The field on the next line does the same
     * for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Details of the contact row tapped last in the list. btn_edit_click reads its name to look
	 * the contact up again before opening the editor.
	 */
	public static _contactsdetails _clickedcontactfromcontacts = null;
/**
 * Names the screen the user is returning from. btn_edit_click sets it to "edit", and
 * activity_resume also reacts to "main", then clears it so a later resume does not reload again.
 */
public static String _camefromwhichactivity = "";
/**
 * Pending dialog click: -1 means none, 0 the heading label, 1 and 2 the two buttons.
 * _actionfordialogbuttonpressed reads it and sets it back to -1.
 */
public static int _whichdialogbuttonclicked = 0;
/**
 * Tag passed to _showdialog by the caller, so one shared dialog can run different button actions.
 * The menu key sets "menus", and _actionfordialogbuttonpressed clears it to empty after handling.
 */
public static String _dialogsource = "";
/**
 * True between _showdialog or _showdialog1 and the next _hidedialog.
 */
public static boolean _isdialogvisible = false;
/**
 * Which list the contact card shows, "phones" or "emails". The two toggle buttons check it so that
 * pressing the button of the list already shown does nothing.
 */
public static String _whatbadgeisshowing = "";
/**
 * Set together with _whatbadgeisshowing by the two load functions. It decides whether a tapped
 * card row starts a call or an email.
 */
public static String _selected_badgephonesemails = "";
/**
 * Toggled by lbl_contactfilter_click, whose label text switches between the "(Phone)" and "(All)"
 * forms to match it.
 */
public static boolean _lbl_contactfilter_flag = false;
/**
 * Loop index shared by both passes of _loadcontacts. It is left one past the last list position
 * when the second pass ends.
 */
public static int _cnt = 0;
/**
 * Number of contact rows _loadcontacts added. It is shown in lbl_heading_count, for example "8 "
 * after 3 starred and 5 other named contacts.
 */
public static int _contactcount = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_dialogmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_dialogbuttons = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdialogheading = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdialogbutton1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdialogbutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldialogheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _btndialogbutton1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btndialogbutton2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_toppane = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _s_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_badge = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_badgeinner = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_badgeimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_badgename = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lst_badgephonesemails = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_badgephonesemailscnt = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_phones = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_emails = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_edit = null;
/**
 * Card lookup state: the contacts object searched by name, its result list, and the first matching
 * contact, whose phones and emails fill the card.
 */
public anywheresoftware.b4a.phone.Contacts2Wrapper _cons_badge = null;
public anywheresoftware.b4a.objects.collections.List _lst_badge = null;
public anywheresoftware.b4a.phone.ContactsWrapper.Contact _con_badge = null;
/**
 * 500 ms timer, started when the card opens. Its tick handler disables it, so it acts only once,
 * and runs the second stage of the card animation.
 */
public anywheresoftware.b4a.objects.Timer _timer_secondanimation = null;
/**
 * The label currently drawn in its pressed colour, remembered so that the 200 ms timer tick can
 * restore it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblbtnobject = null;
/**
 * 200 ms timer started by _lblbutton_presser. Its tick disables it again, so each press gives
 * exactly one restore.
 */
public anywheresoftware.b4a.objects.Timer _timer_lblbutton_presser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_heading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_heading_count = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_contactfilter = null;
public anywheresoftware.b4a.phone.Contacts2Wrapper _cons = null;
public anywheresoftware.b4a.phone.ContactsWrapper.Contact _con = null;
/**
 * Result of the last GetAll or FindByName in _loadcontacts. Both passes index it with _cnt from 0
 * to size minus 1.
 */
public anywheresoftware.b4a.objects.collections.List _list_cons = null;
/**
 * Default contact picture, loaded from the assets. The card shows it when the chosen contact has
 * no photo of its own.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_contactdp = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_contacts = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_bottompan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_groups = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_filters = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdial = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_search = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcancel = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
public b4a.example.dateutils _dateutils = null;
public apps.lm.gtdialer.main _main = null;
public apps.lm.gtdialer.mod_functions _mod_functions = null;
public apps.lm.gtdialer.frm_settings _frm_settings = null;
public apps.lm.gtdialer.srv_sync_contacts _srv_sync_contacts = null;
public apps.lm.gtdialer.frm_about _frm_about = null;
public apps.lm.gtdialer.frm_pvt_con _frm_pvt_con = null;
public apps.lm.gtdialer.frm_log_details _frm_log_details = null;
public apps.lm.gtdialer.frm_assign_speed_dial_contact _frm_assign_speed_dial_contact = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and loads the handler table. Later
        // creations reuse processBA and only finish an older paused instance, if there is one
        // other than this one.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_contacts");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frm_contacts).");
                previous.finish();
            }
        }
        // Hooks run through processBA, so processBA must exist by this line. That holds because
        // the isFirst branch created it, or an earlier creation in this process did.
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView two lines below; Android rejects window
        // features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the link to the previous instance's BA until afterFirstLayout puts in a weak link
        // to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Views sized by percentages need real dimensions, so the BA setup waits for WaitForLayout
        // to see a laid-out root.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. It is polled
        // every 5 ms until the root has a width.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // The poll can fire after a newer instance has become current or after onPause has cleared
        // mostCurrent. In either case this stale instance does no setup.
        if (this != mostCurrent) {
            return;
        }
        // The activity-level BA ties this instance and its layout to the process BA. The weak link
        // in the next line keeps the shared process object from holding this activity alive.
        activityBA = new BA(this, layout, processBA, "apps.lm.gtdialer", "apps.lm.gtdialer.frm_contacts");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch: it raises the runtime's SHELL and CREATE events and re-initialises
        // the activity wrapper before the normal setup continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "apps.lm.gtdialer.frm_contacts", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. The process globals come first, then the instance globals allocate
        // the view wrappers, and only then does activity_create use them. isFirst turns false only
        // after activity_create has seen it as true.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frm_contacts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may have paused this instance, which clears mostCurrent. In that case
        // the first resume is skipped; onResume will send it later.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frm_contacts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called through reflection. It
        // rebuilds the menu from the items activity_create added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use. activity_create adds items here through AddMenuItem3,
        // and onCreateOptionsMenu reads them back.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection is used because the ActionBar class is absent before API 11, and the
            // catch swallows that case.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the item loop is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items added, false tells Android not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (item.addToBar) {
                        // setShowAsAction exists from API 11 on, so it is called through reflection.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<event name>_click" in lower case. For example, the Settings item
            // added with "menu_settings" reaches _menu_settings_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button is reported as its own event instead of going through the
        // menu click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return frm_contacts.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The handler check runs once; after that the cached value is used.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later message loop pass, and true
            // is returned at once so the system does not act on it. activity_keypress may still
            // finish the activity from the posted task.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys, and back on older versions, run the handler in place. A false result
            // falls through to the default Android handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result, or true, consumes the key. Only an explicit false lets Android handle
            // it.
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (result == null || result) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the screen.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if afterFirstLayout never ran, and then there is no BA state to
        // pause.
        if (_activity == null) {
            return;
        }
        // Open message boxes are dismissed first, so none stays attached to an activity that is
        // going to the background.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frm_contacts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs from this
        // instance do nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so that onCreate will not try to finish an activity that is already destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout. That first resume is raised by
        // afterFirstLayout instead, so posting here only happens on later resumes.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first, which routes it to the code that started the intent,
        // and only then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the runtime's "globals" event, which reaches _globals below and allocates fresh
        // wrappers for this instance's views.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] args;
        // Only the first permission is passed on, with true only when it was granted.
        if (permissions.length > 0) {
            args = new Object[]{permissions[0], grantResults[0] == PackageManager.PERMISSION_GRANTED};
        } else {
            args = new Object[]{"", false};
        }
        // The handler receives two values: the permission name, or an empty string when the array
        // is empty, and whether it was granted.
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }

public static void initializeProcessGlobals() {
             try {
                // Looks up <package>.main by reflection and runs its initializeProcessGlobals. Any
                // failure, such as a missing class or method, is rethrown as an unchecked
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Value carried by each contact row of lv_contacts. In this class only name is filled in; the
 * other fields keep the defaults set by Initialize.
 */
public static class _contactsdetails{
public boolean IsInitialized;
public String name;
public String phone;
public String email;
public anywheresoftware.b4a.objects.collections.List phones;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Photo;
/**
 * Gives every field a non-null value: empty strings, an empty list and a blank bitmap wrapper.
 * IsInitialized records that this has run.
 */
public void Initialize() {
IsInitialized = true;
name = "";
phone = "";
email = "";
phones = new anywheresoftware.b4a.objects.collections.List();
Photo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
	public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Runs the action chosen in the dialog and then closes it. A source other than "menus" gets no
 * action and only hides the dialog.
 */
public static String  _actionfordialogbuttonpressed() throws Exception{
// For the "menus" dialog either button vibrates; "GT Dialer" closes the screen and "About GT Dialer"
// opens the About screen. A heading click (value 0) only hides the dialog.
if (_dialogsource.equals("menus")) { 
if (_whichdialogbuttonclicked==1) { 
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (20));
mostCurrent._activity.Finish();
}else if(_whichdialogbuttonclicked==2) { 
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (20));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frm_about.getObject()));
 };  }
;
// The dialog is hidden after the action. The click state is then reset, so a stale button number
// or source cannot fire again on a later click.
_hidedialog();
_whichdialogbuttonclicked = (int) (-1);
_dialogsource = "";
return "";
}
/**
 * Builds the whole screen in code: the top pane with title, count and search box, the contact
 * list, the hidden contact card, the bottom bar, and the off-screen dialog. It then loads all
 * contacts and adds the menu. The wrappers must already have been allocated by _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The press timer is created here but stays disabled until _lblbutton_presser turns it on. It
// ticks after 200 ms.
mostCurrent._timer_lblbutton_presser.Initialize(processBA,"Timer_lblButton_presser",(long) (200));
mostCurrent._timer_lblbutton_presser.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_camefromwhichactivity = "";
// The event prefix "P_main" ties events of this panel to handlers named p_main_*. Each Initialize
// below follows the same naming rule.
mostCurrent._p_main.Initialize(mostCurrent.activityBA,"P_main");
mostCurrent._p_main.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Coordinates are percentages of the activity size. On a 720 by 1280 activity, 100%X by 100%Y is
// 720 by 1280 px, so the main panel covers the whole screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_main.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p_toppane.Initialize(mostCurrent.activityBA,"P_topPane");
mostCurrent._p_toppane.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._p_main.AddView((android.view.View)(mostCurrent._p_toppane.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lbl_heading.Initialize(mostCurrent.activityBA,"lbl_heading");
mostCurrent._lbl_heading.setText((Object)(" GT Contacts"));
mostCurrent._lbl_heading.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lbl_heading.setTextSize((float) (13));
mostCurrent._main._cls._bluelabel(mostCurrent._lbl_heading);
// The title and the count label share one rectangle 3%Y tall. Left and right gravity keep the two
// texts apart, with the title at the left and the count at the right.
mostCurrent._p_toppane.AddView((android.view.View)(mostCurrent._lbl_heading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._lbl_heading_count.Initialize(mostCurrent.activityBA,"lbl_heading_count");
mostCurrent._lbl_heading_count.setText((Object)("count"));
mostCurrent._lbl_heading_count.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lbl_heading_count.setTextSize((float) (13));
mostCurrent._lbl_heading_count.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_heading_count.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._p_toppane.AddView((android.view.View)(mostCurrent._lbl_heading_count.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._p_search.Initialize(mostCurrent.activityBA,"P_search");
mostCurrent._p_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The search strip starts at 3%Y under the title row and is 7%Y tall, so the top pane spans 0 to
// 10%Y.
mostCurrent._p_toppane.AddView((android.view.View)(mostCurrent._p_search.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._txtsearch.Initialize(mostCurrent.activityBA,"txtSearch");
mostCurrent._txtsearch.setText((Object)(""));
mostCurrent._txtsearch.setHint("Search");
mostCurrent._txtsearch.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtsearch.setTextSize((float) (14));
mostCurrent._txtsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Vertical gradient from light grey 250 to 230, used as the search box background with square
// corners.
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230))});
mostCurrent._gd1.setCornerRadius((float) (0));
mostCurrent._txtsearch.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
mostCurrent._p_search.AddView((android.view.View)(mostCurrent._txtsearch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lblcancel.Initialize(mostCurrent.activityBA,"lblCancel");
mostCurrent._lblcancel.setText((Object)("X"));
mostCurrent._lblcancel.setTextSize((float) (18));
mostCurrent._lblcancel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The cancel "X" sits at 91%X and is 8%X wide, beside the search box, which takes 0 to 90%X.
mostCurrent._p_search.AddView((android.view.View)(mostCurrent._lblcancel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// This label is configured here but not added to any panel.
mostCurrent._lbl_contactfilter.Initialize(mostCurrent.activityBA,"lbl_contactFilter");
mostCurrent._lbl_contactfilter.setText((Object)("Phone/All Contacts (Phone)"));
mostCurrent._lbl_contactfilter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbl_contactfilter.setTextSize((float) (18));
mostCurrent._main._cls._greylabel(mostCurrent._lbl_contactfilter);
mostCurrent._lv_contacts.Initialize(mostCurrent.activityBA,"lv_contacts");
mostCurrent._main._cls._bluelabel(mostCurrent._lv_contacts.getSingleLineLayout().Label);
mostCurrent._lv_contacts.getSingleLineLayout().Label.setTop((int) (0));
mostCurrent._lv_contacts.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._lv_contacts.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._lv_contacts.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Each single-line row, which is used for the section headers, is 25 dip tall. At a density of 2
// that is 50 px.
mostCurrent._lv_contacts.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._lv_contacts.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// The list spans 10%Y to 93%Y, 83%Y tall. On a 1280 px tall activity that is from 128 px to about
// 1190 px, which leaves the last 7%Y for the bottom bar.
mostCurrent._p_main.AddView((android.view.View)(mostCurrent._lv_contacts.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83),mostCurrent.activityBA));
mostCurrent._lv_contacts.getTwoLinesLayout().Label.setTextSize((float) (16));
// The first line of the two-line rows is made 200%X wide, twice the activity width, for example
// 1440 px on a 720 px wide activity.
mostCurrent._lv_contacts.getTwoLinesLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA));
mostCurrent._lv_contacts.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lv_contacts.getTwoLinesLayout().SecondLabel.setTextSize((float) (14));
mostCurrent._lv_contacts.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The default photo is loaded once here, and again on each card opening in lv_contacts_itemclick.
mostCurrent._img_contactdp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"defaultcontactphoto.png");
mostCurrent._list_cons.Initialize();
// The filter flag and both counters start from zero before the first load. _loadcontacts also
// resets the counters itself.
_lbl_contactfilter_flag = anywheresoftware.b4a.keywords.Common.False;
_cnt = (int) (0);
_contactcount = (int) (0);
// The first fill shows the whole contact book with both section headers, because no search is
// running.
_loadcontacts(anywheresoftware.b4a.keywords.Common.False,"");
// Both menu items ask to be shown in the action bar if there is room. Their event prefixes give
// the handler names, such as menu_settings_click.
mostCurrent._activity.AddMenuItem3("Settings","menu_settings",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Help","menu_help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
// The card overlay is created hidden and covers the whole activity with a translucent grey (alpha
// 100). Tapping it reaches _p_badge_click, which fades it out.
mostCurrent._p_badge.Initialize(mostCurrent.activityBA,"P_badge");
mostCurrent._p_badge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_badge.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (100),(int) (100),(int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_badge.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p_badgeinner.Initialize(mostCurrent.activityBA,"P_badgeInner");
mostCurrent._p_badgeinner.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (10),(int) (10),(int) (10)));
// The inner card sits at 10%X, 20%Y and is 80%X wide by 60%Y tall, nearly opaque (alpha 230).
// _p_badgeinner_touch keeps taps on it from closing the card.
mostCurrent._p_badge.AddView((android.view.View)(mostCurrent._p_badgeinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._img_badgeimg.Initialize(mostCurrent.activityBA,"img_badgeImg");
mostCurrent._img_badgeimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"defaultcontactphoto.png").getObject()));
// The photo is placed with percentages of the width for both axes, so it is square: 20%X by 20%X,
// for example 144 by 144 px at a width of 720.
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._img_badgeimg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl_badgename.Initialize(mostCurrent.activityBA,"lbl_badgeName");
mostCurrent._lbl_badgename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_badgename.setTextSize((float) (15));
mostCurrent._lbl_badgename.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._lbl_badgename.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lst_badgephonesemails.Initialize(mostCurrent.activityBA,"lst_badgePhonesEmails");
mostCurrent._lst_badgephonesemails.getSingleLineLayout().Label.setTextSize((float) (14));
// Top is 20%X plus 7%Y, and height is 25%Y plus (20%Y minus 20%X). On a 720 by 1280 activity that
// gives a top near 233 px and a height near 320 + 256 - 144 = 432 px.
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._lst_badgephonesemails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
mostCurrent._lbl_badgephonesemailscnt.Initialize(mostCurrent.activityBA,"lbl_badgePhonesEmailsCnt");
mostCurrent._lbl_badgephonesemailscnt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_badgephonesemailscnt.setTextSize((float) (16));
mostCurrent._lbl_badgephonesemailscnt.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lbl_badgephonesemailscnt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The count label starts at 46%Y. The load functions move it to 100%Y and then animate it to 56%Y.
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._lbl_badgephonesemailscnt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._btn_phones.Initialize(mostCurrent.activityBA,"btn_phones");
mostCurrent._btn_phones.setText((Object)("Phones"));
mostCurrent._btn_phones.setTextSize((float) (18));
mostCurrent._btn_phones.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_phones.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)));
// The Phones and Emails buttons start light blue and grey. The colour cross-fades in the click
// handlers keep one of each.
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._btn_phones.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btn_emails.Initialize(mostCurrent.activityBA,"btn_emails");
mostCurrent._btn_emails.setText((Object)("Emails"));
mostCurrent._btn_emails.setTextSize((float) (18));
mostCurrent._btn_emails.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_emails.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)));
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._btn_emails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btn_edit.Initialize(mostCurrent.activityBA,"btn_edit");
mostCurrent._btn_edit.setText((Object)("Edit"));
mostCurrent._btn_edit.setTextSize((float) (18));
mostCurrent._btn_edit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._main._cls._redlabel(mostCurrent._btn_edit);
// The Edit button gets its colours from the _redlabel helper on _main._cls.
mostCurrent._p_badgeinner.AddView((android.view.View)(mostCurrent._btn_edit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._p_bottompan.Initialize(mostCurrent.activityBA,"P_bottomPan");
mostCurrent._p_bottompan.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
// The bottom bar takes the last 7%Y of the main panel, from 93%Y to 100%Y.
mostCurrent._p_main.AddView((android.view.View)(mostCurrent._p_bottompan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._imgdial.Initialize(mostCurrent.activityBA,"imgDial");
mostCurrent._imgdial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dial.png").getObject()));
mostCurrent._imgdial.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The dial image is 10%X by 6%Y at 2%X from the left. Tapping it reaches _imgdial_click, which
// closes this screen.
mostCurrent._p_bottompan.AddView((android.view.View)(mostCurrent._imgdial.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// The Groups and Filter labels are configured here but not added to any panel.
mostCurrent._lbl_groups.Initialize(mostCurrent.activityBA,"lbl_groups");
mostCurrent._lbl_groups.setText((Object)("Groups"));
mostCurrent._lbl_groups.setTextSize((float) (18));
mostCurrent._lbl_groups.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_groups.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._lbl_groups.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_filters.Initialize(mostCurrent.activityBA,"lbl_filters");
mostCurrent._lbl_filters.setText((Object)("Filter"));
mostCurrent._lbl_filters.setTextSize((float) (18));
mostCurrent._lbl_filters.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_filters.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._lbl_filters.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The second-stage card timer is created disabled. lv_contacts_itemclick enables it each time the
// card opens.
mostCurrent._timer_secondanimation.Initialize(processBA,"Timer_secondAnimation",(long) (500));
mostCurrent._timer_secondanimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The dialog panels are built last among the views, so they are added to the activity after the
// card overlay.
_adddialogforoptions();
mostCurrent._mod_functions._loadappglobaldata(mostCurrent.activityBA);
return "";
}
/**
 * Handles hardware keys for the BA runtime. A true result consumes the key; false lets
 * HandleKeyDelayed.runDirectly continue with its default.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back closes the innermost open layer first. The card is hidden, or else a non-empty search is
// cleared, and only when neither applies is the screen finished.
if (mostCurrent._p_badge.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_p_badge_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else if (mostCurrent._txtsearch.getText().length()>0) { 
_lblcancel_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// After Finish the method still returns false, so runDirectly also calls finish() for the back
// key.
mostCurrent._activity.Finish();
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (20));
// The menu key opens the bottom dialog with source "menus".
_showdialog("menus","icon.png","GT Dialer by ExampleSoft™ © "+mostCurrent._main._crto,"icon.png","GT Dialer","about.png","About GT Dialer");
return anywheresoftware.b4a.keywords.Common.True;
 };
// Keys other than back and menu return false and get the default Android handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The press timer is stopped so its tick cannot restore a label colour while the screen is paused.
mostCurrent._timer_lblbutton_presser.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// Back from the contact editor, the list is rebuilt with the current search text, so an edited
// name shows up at once. An empty search text still goes through the search branch.
if ((_camefromwhichactivity).equals("edit")) { 
_loadcontacts(anywheresoftware.b4a.keywords.Common.True,mostCurrent._txtsearch.getText());
 }else if((_camefromwhichactivity).equals("main")) { 
mostCurrent._txtsearch.setText((Object)(""));
_loadcontacts(anywheresoftware.b4a.keywords.Common.False,"");
 };
// Cleared so that a later resume, for example after the screen was switched away from, does not
// reload again.
_camefromwhichactivity = "";
return "";
}
/**
 * Builds the shared bottom dialog once. It consists of a dim full-size panel parked below the
 * screen, a dark inner panel in its bottom quarter, a heading row and two button rows, each with
 * an icon on its left.
 */
public static String  _adddialogforoptions() throws Exception{
mostCurrent._p_dialogmain.Initialize(mostCurrent.activityBA,"P_dialogMain");
mostCurrent._p_dialogmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (10),(int) (10),(int) (10)));
// The dim panel (alpha 50) starts at a top of 100%Y, fully below the visible area. _showdialog
// slides it to 0 and _hidedialog moves it back.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_dialogmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p_dialog.Initialize(mostCurrent.activityBA,"P_dialog");
mostCurrent._p_dialog.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The dialog body starts at 76%Y inside the dim panel and is 24%Y tall, so it fills the bottom
// quarter of the screen when shown.
mostCurrent._p_dialogmain.AddView((android.view.View)(mostCurrent._p_dialog.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._lbldialogheading.Initialize(mostCurrent.activityBA,"lblDialogHeading");
mostCurrent._lbldialogheading.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._lbldialogheading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldialogheading.setTextSize((float) (12));
mostCurrent._lbldialogheading.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._p_dialog.AddView((android.view.View)(mostCurrent._lbldialogheading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._imgdialogheading.Initialize(mostCurrent.activityBA,"imgDialogHeading");
mostCurrent._imgdialogheading.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._p_dialog.AddView((android.view.View)(mostCurrent._imgdialogheading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._p_dialogbuttons.Initialize(mostCurrent.activityBA,"P_dialogButtons");
// The button panel starts under the 8%Y heading and holds two rows of 8%Y each, 16%Y in all.
mostCurrent._p_dialog.AddView((android.view.View)(mostCurrent._p_dialogbuttons.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._btndialogbutton1.Initialize(mostCurrent.activityBA,"btnDialogButton1");
mostCurrent._btndialogbutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btndialogbutton1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._btndialogbutton1.setTextSize((float) (17));
mostCurrent._btndialogbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each button is 8%Y minus 1 px tall, which leaves a 1 px gap below it. For example, on 1280 px it
// is about 101 px tall in a row of about 102 px.
mostCurrent._p_dialogbuttons.AddView((android.view.View)(mostCurrent._btndialogbutton1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-(int) (1));
mostCurrent._imgdialogbutton1.Initialize(mostCurrent.activityBA,"imgDialogButton1");
mostCurrent._imgdialogbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._p_dialogbuttons.AddView((android.view.View)(mostCurrent._imgdialogbutton1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btndialogbutton2.Initialize(mostCurrent.activityBA,"btnDialogButton2");
mostCurrent._btndialogbutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btndialogbutton2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._btndialogbutton2.setTextSize((float) (17));
mostCurrent._btndialogbutton2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._p_dialogbuttons.AddView((android.view.View)(mostCurrent._btndialogbutton2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-(int) (1));
mostCurrent._imgdialogbutton2.Initialize(mostCurrent.activityBA,"imgDialogButton2");
mostCurrent._imgdialogbutton2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The second icon sits at 9%Y, which is the second row's top at 8%Y plus the same 1%Y offset the
// first icon has.
mostCurrent._p_dialogbuttons.AddView((android.view.View)(mostCurrent._imgdialogbutton2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
/**
 * Opens the system editor for the contact tapped last. It hides the card, looks the contact up by
 * display name, and marks the return so activity_resume reloads the list afterwards.
 */
public static String  _btn_edit_click() throws Exception{
anywheresoftware.b4a.phone.ContactsWrapper.Contact _con = null;
anywheresoftware.b4a.phone.Contacts2Wrapper _conss = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
// Both toggle buttons are greyed before leaving. lv_contacts_itemclick sets their colours again
// the next time the card opens.
mostCurrent._main._cls._greylabel(mostCurrent._btn_emails);
mostCurrent._main._cls._greylabel(mostCurrent._btn_phones);
_p_badge_click();
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (50));
_con = new anywheresoftware.b4a.phone.ContactsWrapper.Contact();
_conss = new anywheresoftware.b4a.phone.Contacts2Wrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The lookup is by display name. When several contacts share that name, the first result of the
// search is the one opened for editing.
_lst = _conss.FindByName(_clickedcontactfromcontacts.name,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_con = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(_lst.Get((int) (0)));
// Must be set before StartActivity, because activity_resume reads it when the user comes back from
// the editor.
_camefromwhichactivity = "edit";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._mfl.EditContact(BA.NumberToString(_con.Id))));
return "";
}
public static String  _btn_emails_click() throws Exception{
// Acts only when phones are showing. The two buttons cross-fade their colours over 500 ms and the
// email list is loaded, so a second press on Emails does nothing.
if ((_whatbadgeisshowing).equals("phones")) { 
mostCurrent._btn_phones.SetColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)));
mostCurrent._btn_emails.SetColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)));
_load_badgeemails();
 };
return "";
}
public static String  _btn_phones_click() throws Exception{
// Mirror of the Emails button. It acts only when emails are showing, swaps the colours back, and
// reloads the phone list.
if ((_whatbadgeisshowing).equals("emails")) { 
mostCurrent._btn_phones.SetColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)));
mostCurrent._btn_emails.SetColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)));
_load_badgephones();
 };
return "";
}
/**
 * Flashes the pressed colour, records button 1 and runs the shared dialog action. btnDialogButton2
 * below does the same with 2.
 */
public static String  _btndialogbutton1_click() throws Exception{
_lblbutton_presser(mostCurrent._btndialogbutton1);
_whichdialogbuttonclicked = (int) (1);
_actionfordialogbuttonpressed();
return "";
}
public static String  _btndialogbutton2_click() throws Exception{
_lblbutton_presser(mostCurrent._btndialogbutton2);
_whichdialogbuttonclicked = (int) (2);
_actionfordialogbuttonpressed();
return "";
}
/**
 * Allocates a fresh wrapper for every view and object of this instance and resets the dialog and
 * card state. The card defaults to phones and the dialog click to none (-1). It runs on each
 * creation before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._p_dialogmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_dialogbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgdialogheading = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdialogbutton1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdialogbutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldialogheading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btndialogbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btndialogbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
_whichdialogbuttonclicked = (int) (-1);
_dialogsource = "";
_isdialogvisible = false;
mostCurrent._p_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_toppane = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._s_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._p_badge = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_badgeinner = new anywheresoftware.b4a.objects.PanelWrapper();
_whatbadgeisshowing = "phones";
mostCurrent._img_badgeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_badgename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lst_badgephonesemails = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbl_badgephonesemailscnt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_phones = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_emails = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.LabelWrapper();
_selected_badgephonesemails = "";
mostCurrent._cons_badge = new anywheresoftware.b4a.phone.Contacts2Wrapper();
mostCurrent._lst_badge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._con_badge = new anywheresoftware.b4a.phone.ContactsWrapper.Contact();
mostCurrent._timer_secondanimation = new anywheresoftware.b4a.objects.Timer();
mostCurrent._lblbtnobject = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer_lblbutton_presser = new anywheresoftware.b4a.objects.Timer();
mostCurrent._lbl_heading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_heading_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_contactfilter = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_contactfilter_flag = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cons = new anywheresoftware.b4a.phone.Contacts2Wrapper();
mostCurrent._con = new anywheresoftware.b4a.phone.ContactsWrapper.Contact();
mostCurrent._list_cons = new anywheresoftware.b4a.objects.collections.List();
_cnt = (int) (0);
_contactcount = (int) (0);
mostCurrent._img_contactdp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lv_contacts = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._p_bottompan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_groups = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_filters = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgdial = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p_search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblcancel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
return "";
}
/**
 * Slides the dialog body down to 100%Y within its panel over 200 ms, while the dim panel moves
 * off-screen over 300 ms.
 */
public static String  _hidedialog() throws Exception{
mostCurrent._p_dialog.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._p_dialogmain.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_isdialogvisible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The dial image closes this screen.
 */
public static String  _imgdial_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Toggles between the "(Phone)" and "(All)" label texts and the flag, resets the counters and
 * reloads the whole list. The header shows "Loading..." until _loadcontacts writes the new count.
 */
public static String  _lbl_contactfilter_click() throws Exception{
mostCurrent._lbl_heading_count.setText((Object)("Loading..."));
mostCurrent._lv_contacts.Clear();
if (_lbl_contactfilter_flag==anywheresoftware.b4a.keywords.Common.False) { 
_lbl_contactfilter_flag = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lbl_contactfilter.setText((Object)("Phone/All Contacts (All)"));
 }else {
_lbl_contactfilter_flag = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbl_contactfilter.setText((Object)("Phone/All Contacts (Phone)"));
 };
_cnt = (int) (0);
_contactcount = (int) (0);
_loadcontacts(anywheresoftware.b4a.keywords.Common.False,"");
return "";
}
/**
 * Filter and Groups only give a 20 ms vibration when tapped.
 */
public static String  _lbl_filters_click() throws Exception{
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (20));
return "";
}
public static String  _lbl_groups_click() throws Exception{
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (20));
return "";
}
/**
 * Shows a button as pressed by drawing it in grey 230 and arming the 200 ms timer, whose tick
 * restores grey 250. Only one label is remembered at a time.
 */
public static String  _lblbutton_presser(anywheresoftware.b4a.objects.LabelWrapper _labelbutton) throws Exception{
mostCurrent._lblbtnobject = _labelbutton;
mostCurrent._timer_lblbutton_presser.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbtnobject.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
return "";
}
/**
 * Clears the search box with a 20 ms vibration. The empty text raises txtSearch's change event,
 * and _txtsearch_textchanged then reloads the full list.
 */
public static String  _lblcancel_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _pv = null;
mostCurrent._txtsearch.setText((Object)(""));
_pv = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_pv.Vibrate(processBA,(long) (20));
return "";
}
/**
 * A tap on the heading records 0. In _actionfordialogbuttonpressed that matches no button, so the
 * dialog is only hidden.
 */
public static String  _lbldialogheading_click() throws Exception{
_whichdialogbuttonclicked = (int) (0);
_actionfordialogbuttonpressed();
return "";
}
/**
 * Fills the card list with the contact's email addresses. The list is pushed past the right edge,
 * refilled, and slid back in, and the count label drops in from below.
 */
public static String  _load_badgeemails() throws Exception{
String _k = "";
_whatbadgeisshowing = "emails";
// The list is moved to 100%X, off the right side, so that the animation further down can bring it
// back in.
mostCurrent._lst_badgephonesemails.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lst_badgephonesemails.Clear();
// A contact with no emails gets one two-line placeholder row whose value is "0". The item click
// handler checks for that value and shows a toast instead of starting an email.
if (mostCurrent._con_badge.GetEmails().getSize()>0) { 
{
final anywheresoftware.b4a.BA.IterableList group5 = mostCurrent._con_badge.GetEmails().Keys();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_k = BA.ObjectToString(group5.Get(index5));
// The shown text and the row value are both the address, so the item click handler gets the
// address straight back from the list.
mostCurrent._lst_badgephonesemails.AddSingleLine2(_k,(Object)(_k));
 }
};
 }else {
mostCurrent._lst_badgephonesemails.AddSingleLine2("No email address found"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"Save some email for contact","0");
 };
// Slide the list back in from the right edge
mostCurrent._lst_badgephonesemails.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_selected_badgephonesemails = "emails";
// The count label jumps to 100%Y first, then animates to 56%Y over 700 ms, for example " 2
// emails".
mostCurrent._lbl_badgephonesemailscnt.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbl_badgephonesemailscnt.setText((Object)(" "+BA.NumberToString(mostCurrent._con_badge.GetEmails().getSize())+" emails"));
mostCurrent._lbl_badgephonesemailscnt.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
return "";
}
/**
 * Same flow as _load_badgeemails, but for phone numbers. Each row shows a label or type, a country
 * code in brackets and, on a new line, the number.
 */
public static String  _load_badgephones() throws Exception{
String _k = "";
String _phonetypelabel = "";
_whatbadgeisshowing = "phones";
mostCurrent._lst_badgephonesemails.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lst_badgephonesemails.Clear();
if (mostCurrent._con_badge.GetPhones().getSize()>0) { 
{
final anywheresoftware.b4a.BA.IterableList group5 = mostCurrent._con_badge.GetPhones().Keys();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_k = BA.ObjectToString(group5.Get(index5));
// The value stored under the number key is turned into a readable label or type by a mod_functions
// helper.
_phonetypelabel = mostCurrent._mod_functions._getphonelabelortype(mostCurrent.activityBA,mostCurrent._con_badge.GetPhones().Get((Object)(_k)));
// Only the raw number is kept as the row value, so the call intent gets a plain number without the
// label text.
mostCurrent._lst_badgephonesemails.AddSingleLine2(_phonetypelabel+": ("+mostCurrent._mod_functions._getcountrycode(mostCurrent.activityBA,_k)+")\n"+_k,(Object)(_k));
 }
};
 }else {
// Same "0" placeholder as for emails, so tapping it gives a "No phone number." toast instead of a
// call.
mostCurrent._lst_badgephonesemails.AddSingleLine2("No phone number found"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"Save some phone for contact","0");
 };
// Slide the list back in from the right edge
mostCurrent._lst_badgephonesemails.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_selected_badgephonesemails = "phones";
mostCurrent._lbl_badgephonesemailscnt.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbl_badgephonesemailscnt.setText((Object)(" "+BA.NumberToString(mostCurrent._con_badge.GetPhones().getSize())+" phones"));
mostCurrent._lbl_badgephonesemailscnt.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
return "";
}
/**
 * Refills the contact list. With a search it shows the matches under one " Search results" header;
 * without one it shows all contacts under two headers. Starred contacts come first in both cases,
 * and rows without a display name are skipped.
 */
public static String  _loadcontacts(boolean _issearch,String _searchtext) throws Exception{
String _lastcon = "";
apps.lm.gtdialer.frm_contacts._contactsdetails _details = null;
mostCurrent._lv_contacts.Clear();
// _cnt is the loop index and _contactcount counts contact rows only, so headers are never counted.
_cnt = (int) (0);
_contactcount = (int) (0);
// Without a search every contact is fetched. With one, FindByName with all flags false gives the
// matches for the typed text.
if (_issearch==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_cons = mostCurrent._cons.GetAll(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._list_cons = mostCurrent._cons.FindByName(_searchtext,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// In search mode this header is the only one. Starred matches still come first, but no "Favorite"
// or "More" header is added.
mostCurrent._lv_contacts.AddSingleLine(" Search results");
 };
if (_issearch==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_contacts.AddSingleLine(" Favorite contacts (*)");
 };
// First pass: starred contacts
{
final int step23 = 1;
// For an empty result the limit is -1, so neither pass runs and the count label shows "0 ".
final int limit23 = (int) (mostCurrent._list_cons.getSize()-1);
for (_cnt = (int) (0) ; (step23 > 0 && _cnt <= limit23) || (step23 < 0 && _cnt >= limit23); _cnt = ((int)(0 + _cnt + step23))) {
mostCurrent._con = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(mostCurrent._list_cons.Get(_cnt));
_details = new apps.lm.gtdialer.frm_contacts._contactsdetails();
_details.Initialize();
_details.name = mostCurrent._con.DisplayName;
// The first pass keeps only named, starred contacts, and the second keeps only named, unstarred
// ones. Each named contact therefore appears exactly once.
if ((mostCurrent._con.DisplayName).equals("") == false && mostCurrent._con.Starred==anywheresoftware.b4a.keywords.Common.True) { 
// A last-contacted time of 0 means never contacted; its local year is 1969 west of UTC.
if (mostCurrent._con.LastTimeContacted==0) { 
_lastcon = "Never contacted";
 }else {
// Builds the last-contact text from the same timestamp: weekday and short month names, the day and
// year, a two-digit 12-hour time with minutes and seconds, then the am/pm part and a day-span part
// that mod_functions derives from the hour.
_lastcon = mostCurrent._mod_functions._getweekdayname(mostCurrent.activityBA,DateTime.GetDayOfWeek(mostCurrent._con.LastTimeContacted))+",  "+mostCurrent._mod_functions._getshortmonth(mostCurrent.activityBA,DateTime.GetMonth(mostCurrent._con.LastTimeContacted))+" "+BA.NumberToString(DateTime.GetDayOfMonth(mostCurrent._con.LastTimeContacted))+", "+BA.NumberToString(DateTime.GetYear(mostCurrent._con.LastTimeContacted))+"  "+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,mostCurrent._mod_functions._makenon24time(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted)))+":"+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,DateTime.GetMinute(mostCurrent._con.LastTimeContacted))+":"+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,DateTime.GetSecond(mostCurrent._con.LastTimeContacted))+" "+mostCurrent._mod_functions._getampm(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted))+"   "+mostCurrent._mod_functions._getdayspan(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted));
 };
// Every added row overwrites the card contact's Name, so after the loop it holds the last listed
// name. lv_contacts_itemclick replaces _con_badge before the card shows it.
mostCurrent._con_badge.Name = _details.name;
_contactcount = (int) (_contactcount+1);
mostCurrent._lv_contacts.AddTwoLines2(_details.name,_lastcon,(Object)(_details));
 };
 }
};
// The second header is added only for the full list, between the starred and the other contacts.
if (_issearch==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_contacts.AddSingleLine(" More contacts");
 };
// Second pass: all other contacts
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._list_cons.getSize()-1);
for (_cnt = (int) (0) ; (step44 > 0 && _cnt <= limit44) || (step44 < 0 && _cnt >= limit44); _cnt = ((int)(0 + _cnt + step44))) {
mostCurrent._con = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(mostCurrent._list_cons.Get(_cnt));
_details = new apps.lm.gtdialer.frm_contacts._contactsdetails();
_details.Initialize();
_details.name = mostCurrent._con.DisplayName;
// Same row building as the first pass, for the unstarred contacts.
if ((mostCurrent._con.DisplayName).equals("") == false && mostCurrent._con.Starred==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._con.LastTimeContacted==0) { 
_lastcon = "Never contacted";
 }else {
_lastcon = mostCurrent._mod_functions._getweekdayname(mostCurrent.activityBA,DateTime.GetDayOfWeek(mostCurrent._con.LastTimeContacted))+",  "+mostCurrent._mod_functions._getshortmonth(mostCurrent.activityBA,DateTime.GetMonth(mostCurrent._con.LastTimeContacted))+" "+BA.NumberToString(DateTime.GetDayOfMonth(mostCurrent._con.LastTimeContacted))+", "+BA.NumberToString(DateTime.GetYear(mostCurrent._con.LastTimeContacted))+"  "+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,mostCurrent._mod_functions._makenon24time(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted)))+":"+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,DateTime.GetMinute(mostCurrent._con.LastTimeContacted))+":"+mostCurrent._mod_functions._makedatetimetwodigits(mostCurrent.activityBA,DateTime.GetSecond(mostCurrent._con.LastTimeContacted))+" "+mostCurrent._mod_functions._getampm(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted))+"   "+mostCurrent._mod_functions._getdayspan(mostCurrent.activityBA,DateTime.GetHour(mostCurrent._con.LastTimeContacted));
 };
mostCurrent._con_badge.Name = _details.name;
_contactcount = (int) (_contactcount+1);
mostCurrent._lv_contacts.AddTwoLines2(_details.name,_lastcon,(Object)(_details));
 };
 }
};
// The count covers contact rows only. For example, 3 starred plus 5 other named contacts shows "8
// " and not the 10 rows that include the headers.
mostCurrent._lbl_heading_count.setText((Object)(BA.NumberToString(_contactcount)+" "));
return "";
}
/**
 * Calls or mails the tapped card row. GetItem returns the row value, which is the raw number or
 * address, or "0" for the placeholder. The card is hidden before the call or email intent starts.
 */
public static String  _lst_badgephonesemails_itemclick(int _position,Object _value) throws Exception{
String _clickedphonenumber = "";
String _clickedemail = "";
anywheresoftware.b4a.phone.Phone.PhoneCalls _phonecalls = null;
_clickedphonenumber = BA.ObjectToString(mostCurrent._lst_badgephonesemails.GetItem(_position));
_clickedemail = _clickedphonenumber;
if ((_selected_badgephonesemails).equals("phones")) { 
_phonecalls = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
// The "0" placeholder shows a toast and leaves the card open. A real number hides the card,
// vibrates 30 ms and starts the dial intent built by PhoneCalls.Call.
if ((_clickedphonenumber).equals("0") == false) { 
_p_badge_click();
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (30));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_phonecalls.Call(_clickedphonenumber)));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No phone number.",anywheresoftware.b4a.keywords.Common.False);
 };
 }else if((_selected_badgephonesemails).equals("emails")) { 
// Emails follow the same rule. The address goes to the SendEmail intent of _main._mfl.
if ((_clickedemail).equals("0") == false) { 
_p_badge_click();
mostCurrent._mod_functions._vibrate(mostCurrent.activityBA,(int) (30));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._mfl.SendEmail(processBA,_clickedemail)));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No email address.",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Opens the contact card for a tapped row. It finds the contact by name, shows the card with its
 * photo sliding in, loads its phone list and arms the 500 ms timer for the second animation stage.
 */
public static String  _lv_contacts_itemclick(int _position,Object _value) throws Exception{
apps.lm.gtdialer.frm_contacts._contactsdetails _details = null;
// Section header rows hold their text, not contact details
if (!(mostCurrent._lv_contacts.GetItem(_position) instanceof apps.lm.gtdialer.frm_contacts._contactsdetails)) {
return "";
}
// The tapped record is kept in the static field so btn_edit_click can find the same contact after
// the card's own lookup.
_clickedcontactfromcontacts = (apps.lm.gtdialer.frm_contacts._contactsdetails)(mostCurrent._lv_contacts.GetItem(_position));
_details = new apps.lm.gtdialer.frm_contacts._contactsdetails();
_details.Initialize();
_details = (apps.lm.gtdialer.frm_contacts._contactsdetails)(mostCurrent._lv_contacts.GetItem(_position));
// The card fetches the contact again by display name. If that finds nothing, the card stays hidden
// and the tap does nothing else.
mostCurrent._lst_badge = mostCurrent._cons_badge.FindByName(_details.name,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_contactdp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"defaultcontactphoto.png");
if (mostCurrent._lst_badge.getSize()>0) { 
mostCurrent._con_badge = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(mostCurrent._lst_badge.Get((int) (0)));
mostCurrent._p_badge.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
// The photo starts one activity width to the left, at -100%X, and slides to 15%X over 500 ms. The
// timer tick later enlarges it to 20%X square at 1%X.
mostCurrent._img_badgeimg.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
if (mostCurrent._con_badge.GetPhoto()!= null) { 
mostCurrent._img_badgeimg.setBitmap((android.graphics.Bitmap)(mostCurrent._con_badge.GetPhoto().getObject()));
 }else {
mostCurrent._img_badgeimg.setBitmap((android.graphics.Bitmap)(mostCurrent._img_contactdp.getObject()));
 };
mostCurrent._img_badgeimg.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The name starts transparent and fades to white over 700 ms.
mostCurrent._lbl_badgename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_badgename.setText((Object)(mostCurrent._con_badge.Name));
mostCurrent._lbl_badgename.SetTextColorAnimated((int) (700),anywheresoftware.b4a.keywords.Common.Colors.White);
_load_badgephones();
// The three buttons start with zero height. The timer tick grows them to 6%Y, so they appear after
// the photo has arrived.
mostCurrent._btn_phones.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._btn_phones.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._main._cls._bluelabel(mostCurrent._btn_phones);
mostCurrent._btn_emails.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
// Emails starts 7%Y lower than Phones. The tick then slides it up to the shared 22%X row while it
// grows.
mostCurrent._btn_emails.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._main._cls._greylabel(mostCurrent._btn_emails);
mostCurrent._btn_edit.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._btn_edit.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
// Starts the one-shot 500 ms timer that runs the second stage in _timer_secondanimation_tick.
mostCurrent._timer_secondanimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the settings screen from the menu.
 */
public static String  _menu_settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frm_settings.getObject()));
return "";
}
/**
 * Fades the card overlay out over 200 ms. The back key, the Edit button, a call or email, and taps
 * on the grey background all come through here.
 */
public static String  _p_badge_click() throws Exception{
mostCurrent._p_badge.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _p_badgeinner_touch(int _action,float _x,float _y) throws Exception{
// Consume touches so they do not reach the badge background
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean  _p_dialog_touch(int _action,float _x,float _y) throws Exception{
// Consume touches so they do not reach the dialog background
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * A tap on the dim area around the dialog closes it without running any button action.
 */
public static String  _p_dialogmain_click() throws Exception{
_hidedialog();
return "";
}
/**
 * Gives the shared tapped-contact record an initialised empty value and clears the return marker.
 */
public static String  _process_globals() throws Exception{
_clickedcontactfromcontacts = new apps.lm.gtdialer.frm_contacts._contactsdetails();
_camefromwhichactivity = "";
return "";
}
/**
 * Fills the shared dialog and slides it up. Blank image names (after trimming) clear the matching
 * image, and both buttons go back to unpressed grey 250 in case a press colour was left.
 */
public static String  _showdialog(String _source,String _headingimage,String _headingtext,String _button1image,String _button1text,String _button2image,String _button2text) throws Exception{
_dialogsource = _source;
// Images are read from the assets by file name, so a name that is not blank must match an asset
// file.
if ((_headingimage.trim()).equals("") == false) { 
mostCurrent._imgdialogheading.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_headingimage).getObject()));
 }else {
mostCurrent._imgdialogheading.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._lbldialogheading.setText((Object)(""));
mostCurrent._lbldialogheading.setText((Object)(_headingtext));
if ((_button1image.trim()).equals("") == false) { 
mostCurrent._imgdialogbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_button1image).getObject()));
 }else {
mostCurrent._imgdialogbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._btndialogbutton1.setText((Object)(""));
mostCurrent._btndialogbutton1.setText((Object)(_button1text));
mostCurrent._btndialogbutton1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
if ((_button2image.trim()).equals("") == false) { 
mostCurrent._imgdialogbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_button2image).getObject()));
 }else {
mostCurrent._imgdialogbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._btndialogbutton2.setText((Object)(""));
mostCurrent._btndialogbutton2.setText((Object)(_button2text));
mostCurrent._btndialogbutton2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
// The body returns to 76%Y over 200 ms while the dim panel rises from 100%Y to 0 over 300 ms.
// _hidedialog runs the same moves in reverse.
mostCurrent._p_dialog.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._p_dialogmain.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_isdialogvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same as _showdialog, except that the heading picture is a bitmap passed in rather than an asset
 * name. Null clears it.
 */
public static String  _showdialog1(String _source,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _headingbitmap,String _headingtext,String _button1image,String _button1text,String _button2image,String _button2text) throws Exception{
_dialogsource = _source;
if (_headingbitmap!= null) { 
mostCurrent._imgdialogheading.setBitmap((android.graphics.Bitmap)(_headingbitmap.getObject()));
 }else {
mostCurrent._imgdialogheading.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._lbldialogheading.setText((Object)(""));
mostCurrent._lbldialogheading.setText((Object)(_headingtext));
if ((_button1image.trim()).equals("") == false) { 
mostCurrent._imgdialogbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_button1image).getObject()));
 }else {
mostCurrent._imgdialogbutton1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._btndialogbutton1.setText((Object)(""));
mostCurrent._btndialogbutton1.setText((Object)(_button1text));
mostCurrent._btndialogbutton1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
if ((_button2image.trim()).equals("") == false) { 
mostCurrent._imgdialogbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_button2image).getObject()));
 }else {
mostCurrent._imgdialogbutton2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._btndialogbutton2.setText((Object)(""));
mostCurrent._btndialogbutton2.setText((Object)(_button2text));
mostCurrent._btndialogbutton2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._p_dialog.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._p_dialogmain.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_isdialogvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * One-shot: the timer disables itself, then draws the remembered label in its normal grey 250.
 */
public static String  _timer_lblbutton_presser_tick() throws Exception{
mostCurrent._timer_lblbutton_presser.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbtnobject.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
return "";
}
/**
 * Second card stage, run once per opening. It shrinks the photo back to its 20%X corner spot and
 * grows the three buttons from zero to 6%Y in their final row at 22%X.
 */
public static String  _timer_secondanimation_tick() throws Exception{
mostCurrent._timer_secondanimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_badgeimg.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._btn_phones.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btn_emails.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btn_edit.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
/**
 * Each change in the search text reloads the list. An empty box gives the full list on a nearly
 * opaque background (alpha 240); any text gives search results on a lighter one (alpha 200).
 */
public static String  _txtsearch_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._txtsearch.getText().equals("")) { 
mostCurrent._lv_contacts.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (240),(int) (255),(int) (255),(int) (255)));
_loadcontacts(anywheresoftware.b4a.keywords.Common.False,_newtext);
 }else {
mostCurrent._lv_contacts.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)));
_loadcontacts(anywheresoftware.b4a.keywords.Common.True,_newtext);
 };
return "";
}

    /**
     * Raises activity_resume on a later message loop pass, for every resume after the first one.
     * The weak reference keeps a finished activity from being held by a queued message.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Skipped when the screen was paused or replaced before the message ran, so a stale
            // instance never gets a resume event.
            if (mostCurrent == null || mostCurrent != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frm_contacts) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Passes a key to activity_keypress either at once (runDirectly) or from a posted message (run
     * with kc). The posted form is used for back on API 18 and later.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, or true, means the handler consumed the key.
            if (result == null || result) {
                return true;
            }
            // For an unconsumed back key this finishes the activity and reports the key as
            // handled. Any other unconsumed key returns false so Android can handle it.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu tap into the runtime event "<event name>_click", with the item title as the
     * sender. It always returns true, so Android does no further handling.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current instance's root layout has a real size, then runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when layout has already been handled or no instance is current, for example
            // after onPause.
            if (afterFirstLayout || mostCurrent == null) {
                return;
            }
            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Sets the root layout to its first measured pixel size, so later layout passes keep
            // these dimensions for the percentage-based views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
