/*
 * Runs a contacts pass as an Android service. A nested receiver turns any broadcast into a service
 * start. onCreate builds one shared process-wide BA context on first creation and raises the
 * create event. onStartCommand either handles the start at once or stores it in a Runnable until
 * the starter helper is ready, so create always comes before start. handleStart raises
 * "service_start", which loads all contacts into static fields, shows their count in a toast and
 * visits each contact.
 */
package apps.lm.gtdialer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class srv_sync_contacts extends Service {
	/**
	 * The original broadcast intent travels as an extra, so handleStart can pass that intent, not
	 * this forwarding one, to the start event.
	 */
	public static class srv_sync_contacts_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
	        Intent in = new Intent(context, srv_sync_contacts.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no instance is alive.
     */
    static srv_sync_contacts mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return srv_sync_contacts.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        // processBA is static and built only when null, so a service that is destroyed and created
        // again reuses the same context.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "apps.lm.gtdialer", "apps.lm.gtdialer.srv_sync_contacts");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals are initialised by reflection through main's
                // initializeProcessGlobals. Any failure aborts creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").
					getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers the subs so handleStart can look up "service_start" in htSubs.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "apps.lm.gtdialer.srv_sync_contacts", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper declines here, the create event is raised instead inside the
        // deferred Runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (srv_sync_contacts) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(Intent intent, int startId) {
		// The older start callback routes through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
        }
        else {
			// Deferred start: it raises service_create and then handleStart, keeping the same
			// create-then-start order as the direct path.
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (srv_sync_contacts) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Android will not recreate this service after killing it unless a new start arrives.
        return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (srv_sync_contacts) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	// If no service_start sub was registered, a start does nothing beyond the log line.
    	if (startEvent != null) {
    		// The handler's parameter count decides whether it gets the intent. With a null intent
    		// the wrapper is passed without an object set.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; only started use is supported.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (srv_sync_contacts) Destroy **");
    	// The destroy event runs before processBA.service is cleared, so its handler still sees
    	// this instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static contacts state shared by every start; _process_globals replaces all three objects with
 * fresh ones.
 */
public static anywheresoftware.b4a.phone.Contacts2Wrapper _cons = null;
public static anywheresoftware.b4a.objects.collections.List _list = null;
public static anywheresoftware.b4a.phone.ContactsWrapper.Contact _con = null;
public b4a.example.dateutils _dateutils = null;
public apps.lm.gtdialer.main _main = null;
public apps.lm.gtdialer.mod_functions _mod_functions = null;
public apps.lm.gtdialer.frm_settings _frm_settings = null;
public apps.lm.gtdialer.frm_about _frm_about = null;
public apps.lm.gtdialer.frm_contacts _frm_contacts = null;
public apps.lm.gtdialer.frm_pvt_con _frm_pvt_con = null;
public apps.lm.gtdialer.frm_log_details _frm_log_details = null;
public apps.lm.gtdialer.frm_assign_speed_dial_contact _frm_assign_speed_dial_contact = null;
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 18;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 19;BA.debugLine="Private cons As Contacts2";
_cons = new anywheresoftware.b4a.phone.Contacts2Wrapper();
 //BA.debugLineNum = 20;BA.debugLine="Private list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 21;BA.debugLine="Private con As Contact";
_con = new anywheresoftware.b4a.phone.ContactsWrapper.Contact();
 //BA.debugLineNum = 23;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 25;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 27;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 29;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 31;BA.debugLine="End Sub";
return "";
}
/**
 * Each start replaces list with a fresh result from cons.GetAll, so contacts from an earlier start
 * are not kept.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
 //BA.debugLineNum = 33;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 34;BA.debugLine="list = cons.GetAll(True, False)";
_list = _cons.GetAll(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 36;BA.debugLine="ToastMessageShow(NumberToString(list.Size) , Fals";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.NumberToString(_list.getSize()),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 37;BA.debugLine="If list.Size > 0 Then";
if (_list.getSize()>0) { 
 //BA.debugLineNum = 38;BA.debugLine="For Each con As Contact In list";
group7 = _list;
index7 = 0;
// The size is read once before the loop, and the list is not modified inside it.
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
// con is a static field reassigned on each pass, so after the loop it holds the last contact
// visited.
_con = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(group7.Get(index7));
index7 = index7 + 1 ;
 //BA.debugLineNum = 39;BA.debugLine="If con.phones.Size > 0 Then";
if (_con.GetPhones().getSize()>0) { 
 };
 }
;
 };
 //BA.debugLineNum = 56;BA.debugLine="End Sub";
return "";
}
}
