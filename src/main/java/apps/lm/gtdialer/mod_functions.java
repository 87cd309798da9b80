package apps.lm.gtdialer;

import android.provider.CallLog;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

public class mod_functions {

	private static mod_functions mostCurrent = new mod_functions();
    public static String _localccode = "";
    public static Phone _phone = null;
    public static Phone.PhoneVibrate _phonevibrate = null;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public frm_settings _frm_settings = null;
    public srv_sync_contacts _srv_sync_contacts = null;
    public frm_about _frm_about = null;
    public frm_contacts _frm_contacts = null;
    public frm_pvt_con _frm_pvt_con = null;
    public frm_log_details _frm_log_details = null;
    public frm_assign_speed_dial_contact _frm_assign_speed_dial_contact = null;

public mod_functions() {}
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Overwrites settings.dat in the internal folder with default values: three flags set to "0", a
 * log limit of 250 and nine empty name/number speed-dial slots. Keys read elsewhere must match
 * these names exactly.
 */
public static String  _createfirsttimesettingsmapfile(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
 //BA.debugLineNum = 20;BA.debugLine="Sub CreateFirstTimeSettingsMapFile";
 //BA.debugLineNum = 21;BA.debugLine="Dim settingsmap As Map 'interning";
_settingsmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 22;BA.debugLine="settingsmap.Initialize";
_settingsmap.Initialize();
 //BA.debugLineNum = 24;BA.debugLine="settingsmap.Put(\"phone_scp\", \"0\") 'pcp";
_settingsmap.Put((Object)("phone_scp"),(Object)("0"));
 //BA.debugLineNum = 25;BA.debugLine="settingsmap.Put(\"contacts_sscot\", \"0\") 'cscot";
_settingsmap.Put((Object)("contacts_sscot"),(Object)("0"));
 //BA.debugLineNum = 26;BA.debugLine="settingsmap.Put(\"phone_sdos\", \"0\") 'pdos";
_settingsmap.Put((Object)("phone_sdos"),(Object)("0"));
 //BA.debugLineNum = 27;BA.debugLine="settingsmap.Put(\"log_entries\", 250)";
_settingsmap.Put((Object)("log_entries"),(Object)(250));
 //BA.debugLineNum = 29;BA.debugLine="settingsmap.Put(\"sd1Name\", \"\")";
_settingsmap.Put((Object)("sd1Name"),(Object)(""));
 //BA.debugLineNum = 30;BA.debugLine="settingsmap.Put(\"sd1Number\", \"\")";
_settingsmap.Put((Object)("sd1Number"),(Object)(""));
 //BA.debugLineNum = 31;BA.debugLine="settingsmap.Put(\"sd2Name\", \"\")";
_settingsmap.Put((Object)("sd2Name"),(Object)(""));
 //BA.debugLineNum = 32;BA.debugLine="settingsmap.Put(\"sd2Number\", \"\")";
_settingsmap.Put((Object)("sd2Number"),(Object)(""));
 //BA.debugLineNum = 33;BA.debugLine="settingsmap.Put(\"sd3Name\", \"\")";
_settingsmap.Put((Object)("sd3Name"),(Object)(""));
 //BA.debugLineNum = 34;BA.debugLine="settingsmap.Put(\"sd3Number\", \"\")";
_settingsmap.Put((Object)("sd3Number"),(Object)(""));
 //BA.debugLineNum = 35;BA.debugLine="settingsmap.Put(\"sd4Name\", \"\")";
_settingsmap.Put((Object)("sd4Name"),(Object)(""));
 //BA.debugLineNum = 36;BA.debugLine="settingsmap.Put(\"sd4Number\", \"\")";
_settingsmap.Put((Object)("sd4Number"),(Object)(""));
 //BA.debugLineNum = 37;BA.debugLine="settingsmap.Put(\"sd5Name\", \"\")";
_settingsmap.Put((Object)("sd5Name"),(Object)(""));
 //BA.debugLineNum = 38;BA.debugLine="settingsmap.Put(\"sd5Number\", \"\")";
_settingsmap.Put((Object)("sd5Number"),(Object)(""));
 //BA.debugLineNum = 39;BA.debugLine="settingsmap.Put(\"sd6Name\", \"\")";
_settingsmap.Put((Object)("sd6Name"),(Object)(""));
 //BA.debugLineNum = 40;BA.debugLine="settingsmap.Put(\"sd6Number\", \"\")";
_settingsmap.Put((Object)("sd6Number"),(Object)(""));
 //BA.debugLineNum = 41;BA.debugLine="settingsmap.Put(\"sd7Name\", \"\")";
_settingsmap.Put((Object)("sd7Name"),(Object)(""));
 //BA.debugLineNum = 42;BA.debugLine="settingsmap.Put(\"sd7Number\", \"\")";
_settingsmap.Put((Object)("sd7Number"),(Object)(""));
 //BA.debugLineNum = 43;BA.debugLine="settingsmap.Put(\"sd8Name\", \"\")";
_settingsmap.Put((Object)("sd8Name"),(Object)(""));
 //BA.debugLineNum = 44;BA.debugLine="settingsmap.Put(\"sd8Number\", \"\")";
_settingsmap.Put((Object)("sd8Number"),(Object)(""));
 //BA.debugLineNum = 45;BA.debugLine="settingsmap.Put(\"sd9Name\", \"\")";
_settingsmap.Put((Object)("sd9Name"),(Object)(""));
 //BA.debugLineNum = 46;BA.debugLine="settingsmap.Put(\"sd9Number\", \"\")";
_settingsmap.Put((Object)("sd9Number"),(Object)(""));
 //BA.debugLineNum = 48;BA.debugLine="File.WriteMap(File.DirInternal, \"settings.dat\", s";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",_settingsmap);
 //BA.debugLineNum = 49;BA.debugLine="settingsmap.Clear";
_settingsmap.Clear();
 //BA.debugLineNum = 50;BA.debugLine="End Sub";
return "";
}
/**
 * An hour of 12 or more gives PM, so noon is PM and midnight (0) is AM. Pair this with
 * MakeNon24Time for a 12-hour display.
 */
public static String  _getampm(anywheresoftware.b4a.BA _ba,int _hr) throws Exception{
 //BA.debugLineNum = 190;BA.debugLine="Sub GetAMPM(hr As Int) As String";
 //BA.debugLineNum = 191;BA.debugLine="If hr >= 12 Then";
if (_hr>=12) { 
 //BA.debugLineNum = 192;BA.debugLine="Return \"PM\"";
if (true) return "PM";
 }else {
 //BA.debugLineNum = 194;BA.debugLine="Return \"AM\"";
if (true) return "AM";
 };
 //BA.debugLineNum = 196;BA.debugLine="End Sub";
return "";
}
/**
 * Takes the call log's incoming, outgoing and missed type codes. Any other code maps to "R/N".
 */
public static String  _getcalltype(anywheresoftware.b4a.BA _ba,int _tnum) throws Exception{
String _ttype = "";
 //BA.debugLineNum = 144;BA.debugLine="Sub GetCallType(tnum As Int) As String";
 //BA.debugLineNum = 145;BA.debugLine="Dim ttype As String";
_ttype = "";
 //BA.debugLineNum = 146;BA.debugLine="Select tnum";
switch (_tnum) {
case CallLog.Calls.INCOMING_TYPE: {
 //BA.debugLineNum = 147;BA.debugLine="Case modPhoneLog.TYPE_CALL_INCOMING :";
 //BA.debugLineNum = 148;BA.debugLine="ttype = \"Incoming\"";
_ttype = "Incoming";
 break; }
case CallLog.Calls.OUTGOING_TYPE: {
 //BA.debugLineNum = 150;BA.debugLine="Case modPhoneLog.TYPE_CALL_OUTGOING :";
 //BA.debugLineNum = 151;BA.debugLine="ttype = \"Outgoing\"";
_ttype = "Outgoing";
 break; }
case CallLog.Calls.MISSED_TYPE: {
 //BA.debugLineNum = 153;BA.debugLine="Case modPhoneLog.TYPE_CALL_MISSED :";
 //BA.debugLineNum = 154;BA.debugLine="ttype = \"Missed\"";
_ttype = "Missed";
 break; }
default: {
 //BA.debugLineNum = 158;BA.debugLine="ttype = \"R/N\"";
_ttype = "R/N";
 break; }
}
;
 //BA.debugLineNum = 163;BA.debugLine="Return ttype";
if (true) return _ttype;
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
return "";
}
/**
 * Uses the same codes as GetCallType, and any other value gets the not-answered image. Each
 * call loads a new bitmap from the assets folder, so the four jpg files must exist there.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getcalltypebitmap(anywheresoftware.b4a.BA _ba,int _callt) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ct = null;
 //BA.debugLineNum = 166;BA.debugLine="Sub GetCallTypeBitmap(callt As Int) As Bitmap";
 //BA.debugLineNum = 167;BA.debugLine="Dim ct As Bitmap";
_ct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 168;BA.debugLine="Select callt";
switch (_callt) {
case CallLog.Calls.INCOMING_TYPE: {
 //BA.debugLineNum = 169;BA.debugLine="Case 1 'incoming";
 //BA.debugLineNum = 170;BA.debugLine="ct = LoadBitmap(File.DirAssets, \"incoming_call";
_ct = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"incoming_call.jpg");
 break; }
case CallLog.Calls.OUTGOING_TYPE: {
 //BA.debugLineNum = 172;BA.debugLine="Case 2 'outgoing";
 //BA.debugLineNum = 173;BA.debugLine="ct = LoadBitmap(File.DirAssets, \"outgoing_call.";
_ct = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"outgoing_call.jpg");
 break; }
case CallLog.Calls.MISSED_TYPE: {
 //BA.debugLineNum = 175;BA.debugLine="Case 3 'missed";
 //BA.debugLineNum = 176;BA.debugLine="ct = LoadBitmap(File.DirAssets, \"missed_call.jp";
_ct = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"missed_call.jpg");
 break; }
default: {
 //BA.debugLineNum = 178;BA.debugLine="Case Else 'not answered";
 //BA.debugLineNum = 179;BA.debugLine="ct = LoadBitmap(File.DirAssets, \"not_answered_c";
_ct = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"not_answered_call.jpg");
 break; }
}
;
 //BA.debugLineNum = 181;BA.debugLine="Return ct";
if (true) return _ct;
 //BA.debugLineNum = 182;BA.debugLine="End Sub";
return null;
}
/**
 * Only a number longer than 8 digits, once cleaned, is matched against a prefix; a shorter one is
 * labelled a local number. A result under 7 digits is always overwritten with the card or service
 * label, whatever the earlier branches chose.
 */
public static String  _getcountrycode(anywheresoftware.b4a.BA _ba,String _pnum) throws Exception{
String _cname = "";
String _onum = "";
int _k = 0;
 //BA.debugLineNum = 100;BA.debugLine="Sub GetCountryCode(pnum As String) As String";
 //BA.debugLineNum = 101;BA.debugLine="Dim cname As String";
_cname = "";
 //BA.debugLineNum = 102;BA.debugLine="Dim onum As String = pnum.Replace(\"-\", \"\")";
_onum = _pnum.replace("-","");
 //BA.debugLineNum = 103;BA.debugLine="If pnum.StartsWith(\"+\") Then";
if (_pnum.startsWith("+")) { 
 //BA.debugLineNum = 104;BA.debugLine="onum = onum.SubString(1)";
_onum = _onum.substring((int) (1));
 };
 //BA.debugLineNum = 106;BA.debugLine="For k = 0 To 5";
{
final int step6 = 1;
final int limit6 = (int) (5);
// Strips at most six leading zeros, one per pass; a seventh leading zero stays. For "+0091
// 98-765-43210", '+' and dashes go first, then the two zeros, leaving "919876543210".
for (_k = (int) (0); (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
 //BA.debugLineNum = 107;BA.debugLine="If onum.StartsWith(\"0\") Then";
if (_onum.startsWith("0")) { 
 //BA.debugLineNum = 108;BA.debugLine="onum = onum.SubString(1)  'viene eliminado el";
_onum = _onum.substring((int) (1));
 };
 }
};
 //BA.debugLineNum = 111;BA.debugLine="If onum.Length > 8 Then";
if (_onum.length()>8) { 
 //BA.debugLineNum = 112;BA.debugLine="If onum.StartsWith(\"91\") Then  'India";
if (_onum.startsWith("91")) { 
 //BA.debugLineNum = 113;BA.debugLine="cname = \"INDIA\"";
_cname = "INDIA";
 }else if(_onum.startsWith("852")) { 
 //BA.debugLineNum = 115;BA.debugLine="cname = \"Hongkong\"";
_cname = "Hongkong";
 }else if(_onum.startsWith("44")) { 
 //BA.debugLineNum = 117;BA.debugLine="cname = \"UK\"  'United kingdom";
_cname = "UK";
 }else if(_onum.startsWith("1")) { 
 //BA.debugLineNum = 119;BA.debugLine="cname = \"US\"";
_cname = "US";
 }else {
 //BA.debugLineNum = 121;BA.debugLine="cname = \"Local number : \" & localccode.ToUpper";
_cname = "Local number : "+_localccode.toUpperCase();
 };
 }else {
 //BA.debugLineNum = 124;BA.debugLine="cname = \"Local number\"";
_cname = "Local number";
 };
 //BA.debugLineNum = 127;BA.debugLine="If onum.Length < 7 Then";
if (_onum.length()<7) { 
 //BA.debugLineNum = 128;BA.debugLine="cname = \"Card or Service number : \" & localccod";
_cname = "Card or Service number : "+_localccode.toUpperCase();
 };
 //BA.debugLineNum = 132;BA.debugLine="Return cname";
if (true) return _cname;
 //BA.debugLineNum = 133;BA.debugLine="End Sub";
return "";
}
/**
 * The argument is treated as an hour of the day, 0 to 23, not as milliseconds. Any value outside
 * that range, including negatives and 24, returns an empty string.
 */
public static String  _getdayspan(anywheresoftware.b4a.BA _ba,long _cmillis) throws Exception{
String _tpart = "";
 //BA.debugLineNum = 276;BA.debugLine="Sub GetDaySpan(cmillis As Long) As String";
 //BA.debugLineNum = 278;BA.debugLine="Dim tpart As String = \"\"";
_tpart = "";
 //BA.debugLineNum = 279;BA.debugLine="If cmillis >= 0 And cmillis < 2 Then";
if (_cmillis>=0 && _cmillis<2) { 
 //BA.debugLineNum = 280;BA.debugLine="tpart = \"Midnight\"";
_tpart = "Midnight";
 }else if(_cmillis>=2 && _cmillis<5) { 
 //BA.debugLineNum = 282;BA.debugLine="tpart = \"Early morning\"";
_tpart = "Early morning";
 }else if(_cmillis>=5 && _cmillis<12) { 
 //BA.debugLineNum = 284;BA.debugLine="tpart = \"Morning\"";
_tpart = "Morning";
 }else if(_cmillis>=12 && _cmillis<16) { 
 //BA.debugLineNum = 286;BA.debugLine="tpart = \"Afternoon\"";
_tpart = "Afternoon";
 }else if(_cmillis>=16 && _cmillis<20) { 
 //BA.debugLineNum = 288;BA.debugLine="tpart = \"Evening\"";
_tpart = "Evening";
 }else if(_cmillis>=20 && _cmillis<=23) { 
 //BA.debugLineNum = 290;BA.debugLine="tpart = \"Night\"";
_tpart = "Night";
 };
 //BA.debugLineNum = 292;BA.debugLine="Return tpart";
if (true) return _tpart;
 //BA.debugLineNum = 293;BA.debugLine="End Sub";
return "";
}
/**
 * The input is a duration in whole seconds. For example, 3725 gives hrs 1, min (3725 mod 3600)/60
 * = 2 and sec 3725 mod 60 = 5, so "1h 2m 5s". A negative value falls into the first branch and
 * keeps its sign, as in "-5s".
 */
public static String  _getformatedduration(anywheresoftware.b4a.BA _ba,long _dur) throws Exception{
String _durt = "";
int _min = 0;
int _hrs = 0;
int _sec = 0;
 //BA.debugLineNum = 249;BA.debugLine="Sub GetFormatedDuration(dur As Long) As String";
 //BA.debugLineNum = 250;BA.debugLine="Dim durt As String = \"\"";
_durt = "";
 //BA.debugLineNum = 251;BA.debugLine="If dur < 60 Then";
if (_dur<60) { 
 //BA.debugLineNum = 252;BA.debugLine="durt = NumberToString(dur) & \"s\"";
_durt = anywheresoftware.b4a.keywords.Common.NumberToString(_dur)+"s";
 }else if(_dur>=60 && _dur<3600) { 
 //BA.debugLineNum = 254;BA.debugLine="Dim min , sec As Int";
_min = 0;
_sec = 0;
 //BA.debugLineNum = 255;BA.debugLine="min = Floor(dur / 60)";
_min = (int) (anywheresoftware.b4a.keywords.Common.Floor(_dur/(double)60));
 //BA.debugLineNum = 256;BA.debugLine="sec = Floor(dur MOD 60)";
_sec = (int) (anywheresoftware.b4a.keywords.Common.Floor(_dur%60));
 //BA.debugLineNum = 257;BA.debugLine="durt = NumberToString(min) & \"m \" & NumberToStr";
_durt = anywheresoftware.b4a.keywords.Common.NumberToString(_min)+"m "+anywheresoftware.b4a.keywords.Common.NumberToString(_sec)+"s";
 }else if(_dur>=3600) { 
 //BA.debugLineNum = 259;BA.debugLine="Dim hrs, min, sec As Int";
_hrs = 0;
_min = 0;
_sec = 0;
 //BA.debugLineNum = 260;BA.debugLine="hrs = Floor(dur / (3600))";
_hrs = (int) (anywheresoftware.b4a.keywords.Common.Floor(_dur/(double)((3600))));
 //BA.debugLineNum = 261;BA.debugLine="min = Floor(((dur MOD 3600) / 60))";
_min = (int) (anywheresoftware.b4a.keywords.Common.Floor(((_dur%3600)/(double)60)));
 //BA.debugLineNum = 262;BA.debugLine="sec = Floor(dur MOD 60)";
_sec = (int) (anywheresoftware.b4a.keywords.Common.Floor(_dur%60));
 //BA.debugLineNum = 263;BA.debugLine="durt = NumberToString(hrs) & \"h \" & NumberToStr";
_durt = anywheresoftware.b4a.keywords.Common.NumberToString(_hrs)+"h "+anywheresoftware.b4a.keywords.Common.NumberToString(_min)+"m "+anywheresoftware.b4a.keywords.Common.NumberToString(_sec)+"s";
 };
 //BA.debugLineNum = 265;BA.debugLine="Return durt";
if (true) return _durt;
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
return "";
}
/**
 * Months are numbered from 1 to 12; 0 or 13 gives "no month", so a 0-based month index would be
 * shifted by one.
 */
public static String  _getfullmonth(anywheresoftware.b4a.BA _ba,int _mn) throws Exception{
String _mon = "";
 //BA.debugLineNum = 333;BA.debugLine="Sub GetFullMonth(mn As Int) As String";
 //BA.debugLineNum = 334;BA.debugLine="Dim mon As String";
_mon = "";
 //BA.debugLineNum = 335;BA.debugLine="Select mn";
switch (_mn) {
case 1: {
 //BA.debugLineNum = 336;BA.debugLine="Case 1";
 //BA.debugLineNum = 337;BA.debugLine="mon = \"January\"";
_mon = "January";
 break; }
case 2: {
 //BA.debugLineNum = 339;BA.debugLine="Case 2";
 //BA.debugLineNum = 340;BA.debugLine="mon = \"February\"";
_mon = "February";
 break; }
case 3: {
 //BA.debugLineNum = 342;BA.debugLine="Case 3";
 //BA.debugLineNum = 343;BA.debugLine="mon = \"March\"";
_mon = "March";
 break; }
case 4: {
 //BA.debugLineNum = 345;BA.debugLine="Case 4 : mon = \"April\"";
 //BA.debugLineNum = 346;BA.debugLine="mon = \"April\"";
_mon = "April";
 break; }
case 5: {
 //BA.debugLineNum = 348;BA.debugLine="Case 5 : mon = \"May\"";
 //BA.debugLineNum = 349;BA.debugLine="mon = \"May\"";
_mon = "May";
 break; }
case 6: {
 //BA.debugLineNum = 351;BA.debugLine="Case 6 : mon = \"June\"";
 //BA.debugLineNum = 352;BA.debugLine="mon = \"June\"";
_mon = "June";
 break; }
case 7: {
 //BA.debugLineNum = 354;BA.debugLine="Case 7 : mon = \"July\"";
 //BA.debugLineNum = 355;BA.debugLine="mon = \"July\"";
_mon = "July";
 break; }
case 8: {
 //BA.debugLineNum = 357;BA.debugLine="Case 8 : mon = \"August\"";
 //BA.debugLineNum = 358;BA.debugLine="mon = \"August\"";
_mon = "August";
 break; }
case 9: {
 //BA.debugLineNum = 360;BA.debugLine="Case 9 : mon = \"September\"";
 //BA.debugLineNum = 361;BA.debugLine="mon = \"September\"";
_mon = "September";
 break; }
case 10: {
 //BA.debugLineNum = 363;BA.debugLine="Case 10 : mon = \"October\"";
 //BA.debugLineNum = 364;BA.debugLine="mon = \"October\"";
_mon = "October";
 break; }
case 11: {
 //BA.debugLineNum = 366;BA.debugLine="Case 11 : mon = \"November\"";
 //BA.debugLineNum = 367;BA.debugLine="mon = \"November\"";
_mon = "November";
 break; }
case 12: {
 //BA.debugLineNum = 369;BA.debugLine="Case 12 : mon = \"December\"";
 //BA.debugLineNum = 370;BA.debugLine="mon = \"December\"";
_mon = "December";
 break; }
default: {
 //BA.debugLineNum = 372;BA.debugLine="Case Else : mon = \"no month\"";
 //BA.debugLineNum = 373;BA.debugLine="mon = \"no month\"";
_mon = "no month";
 break; }
}
;
 //BA.debugLineNum = 375;BA.debugLine="Return mon";
if (true) return _mon;
 //BA.debugLineNum = 377;BA.debugLine="End Sub";
return "";
}
/**
 * Uses equals on a boxed value, so only an Integer 7 or 2 matches. A Long, a String such as "7",
 * or null passed as tnum either falls through to "Phone" or, for null, throws.
 */
public static String  _getphonelabelortype(anywheresoftware.b4a.BA _ba,Object _tnum) throws Exception{
String _ltype = "";
 //BA.debugLineNum = 137;BA.debugLine="Sub GetPhoneLabelOrType(tnum As Object) As String";
 //BA.debugLineNum = 138;BA.debugLine="Dim ltype As String";
_ltype = "";
 //BA.debugLineNum = 139;BA.debugLine="If tnum = 7 Then ltype = \"Lan";
if ((_tnum).equals((Object)(7))) { 
_ltype = "Landline";}
else if((_tnum).equals((Object)(2))) { 
_ltype = "Mobile";}
else {
_ltype = "Phone";};
 //BA.debugLineNum = 141;BA.debugLine="Return ltype";
if (true) return _ltype;
 //BA.debugLineNum = 142;BA.debugLine="End Sub";
return "";
}
/**
 * Uses the same 1-based numbering and "no month" fallback as GetFullMonth.
 */
public static String  _getshortmonth(anywheresoftware.b4a.BA _ba,int _mn) throws Exception{
String _mon = "";
 //BA.debugLineNum = 199;BA.debugLine="Sub GetShortMonth(mn As Int) As String";
 //BA.debugLineNum = 200;BA.debugLine="Dim mon As String";
_mon = "";
 //BA.debugLineNum = 201;BA.debugLine="Select mn";
switch (_mn) {
case 1: {
 //BA.debugLineNum = 202;BA.debugLine="Case 1";
 //BA.debugLineNum = 203;BA.debugLine="mon = \"Jan\"";
_mon = "Jan";
 break; }
case 2: {
 //BA.debugLineNum = 205;BA.debugLine="Case 2";
 //BA.debugLineNum = 206;BA.debugLine="mon = \"Feb\"";
_mon = "Feb";
 break; }
case 3: {
 //BA.debugLineNum = 208;BA.debugLine="Case 3";
 //BA.debugLineNum = 209;BA.debugLine="mon = \"Mar\"";
_mon = "Mar";
 break; }
case 4: {
 //BA.debugLineNum = 211;BA.debugLine="Case 4 : mon = \"Apr\"";
 //BA.debugLineNum = 212;BA.debugLine="mon = \"Apr\"";
_mon = "Apr";
 break; }
case 5: {
 //BA.debugLineNum = 214;BA.debugLine="Case 5 : mon = \"May\"";
 //BA.debugLineNum = 215;BA.debugLine="mon = \"May\"";
_mon = "May";
 break; }
case 6: {
 //BA.debugLineNum = 217;BA.debugLine="Case 6 : mon = \"Jun\"";
 //BA.debugLineNum = 218;BA.debugLine="mon = \"Jun\"";
_mon = "Jun";
 break; }
case 7: {
 //BA.debugLineNum = 220;BA.debugLine="Case 7 : mon = \"Jul\"";
 //BA.debugLineNum = 221;BA.debugLine="mon = \"Jul\"";
_mon = "Jul";
 break; }
case 8: {
 //BA.debugLineNum = 223;BA.debugLine="Case 8 : mon = \"Aug\"";
 //BA.debugLineNum = 224;BA.debugLine="mon = \"Aug\"";
_mon = "Aug";
 break; }
case 9: {
 //BA.debugLineNum = 226;BA.debugLine="Case 9 : mon = \"Sep\"";
 //BA.debugLineNum = 227;BA.debugLine="mon = \"Sep\"";
_mon = "Sep";
 break; }
case 10: {
 //BA.debugLineNum = 229;BA.debugLine="Case 10 : mon = \"Oct\"";
 //BA.debugLineNum = 230;BA.debugLine="mon = \"Oct\"";
_mon = "Oct";
 break; }
case 11: {
 //BA.debugLineNum = 232;BA.debugLine="Case 11 : mon = \"Nov\"";
 //BA.debugLineNum = 233;BA.debugLine="mon = \"Nov\"";
_mon = "Nov";
 break; }
case 12: {
 //BA.debugLineNum = 235;BA.debugLine="Case 12 : mon = \"Dec\"";
 //BA.debugLineNum = 236;BA.debugLine="mon = \"Dec\"";
_mon = "Dec";
 break; }
default: {
 //BA.debugLineNum = 238;BA.debugLine="Case Else : mon = \"no month\"";
 //BA.debugLineNum = 239;BA.debugLine="mon = \"no month\"";
_mon = "no month";
 break; }
}
;
 //BA.debugLineNum = 241;BA.debugLine="Return mon";
if (true) return _mon;
 //BA.debugLineNum = 243;BA.debugLine="End Sub";
return "";
}
/**
 * Numbers the days 1 = Sunday through 7 = Saturday. Any other value returns an empty string,
 * unlike the month lookups, which return "no month".
 */
public static String  _getweekdayname(anywheresoftware.b4a.BA _ba,int _wd) throws Exception{
String _sd = "";
 //BA.debugLineNum = 296;BA.debugLine="Sub GetWeekdayName(wd As Int) As String";
 //BA.debugLineNum = 297;BA.debugLine="Dim sd As String = \"\"";
_sd = "";
 //BA.debugLineNum = 298;BA.debugLine="Select wd";
switch (_wd) {
case 1: {
 //BA.debugLineNum = 299;BA.debugLine="Case 1 : sd = \"Sun\"";
 //BA.debugLineNum = 300;BA.debugLine="sd = \"Sun\"";
_sd = "Sun";
 break; }
case 2: {
 //BA.debugLineNum = 302;BA.debugLine="Case 2 : sd = \"Mon\"";
 //BA.debugLineNum = 303;BA.debugLine="sd = \"Mon\"";
_sd = "Mon";
 break; }
case 3: {
 //BA.debugLineNum = 305;BA.debugLine="Case 3 : sd = \"Tue\"";
 //BA.debugLineNum = 306;BA.debugLine="sd = \"Tue\"";
_sd = "Tue";
 break; }
case 4: {
 //BA.debugLineNum = 308;BA.debugLine="Case 4 : sd = \"Wed\"";
 //BA.debugLineNum = 309;BA.debugLine="sd = \"Wed\"";
_sd = "Wed";
 break; }
case 5: {
 //BA.debugLineNum = 311;BA.debugLine="Case 5 : sd = \"Thu\"";
 //BA.debugLineNum = 312;BA.debugLine="sd = \"Thu\"";
_sd = "Thu";
 break; }
case 6: {
 //BA.debugLineNum = 314;BA.debugLine="Case 6 : sd = \"Fri\"";
 //BA.debugLineNum = 315;BA.debugLine="sd = \"Fri\"";
_sd = "Fri";
 break; }
case 7: {
 //BA.debugLineNum = 317;BA.debugLine="Case 7 : sd = \"Sat\"";
 //BA.debugLineNum = 318;BA.debugLine="sd = \"Sat\"";
_sd = "Sat";
 break; }
}
;
 //BA.debugLineNum = 320;BA.debugLine="Return sd";
if (true) return _sd;
 //BA.debugLineNum = 321;BA.debugLine="End Sub";
return "";
}
public static String  _loadappglobaldata(anywheresoftware.b4a.BA _ba) throws Exception{
 //BA.debugLineNum = 71;BA.debugLine="Sub LoadAppGlobalData";
 //BA.debugLineNum = 83;BA.debugLine="End Sub";
return "";
}
/**
 * Pads only with one leading zero: 7 gives "07" and 10 gives "10". A negative number is also under
 * 10, so -3 gives "0-3".
 */
public static String  _makedatetimetwodigits(anywheresoftware.b4a.BA _ba,int _number) throws Exception{
 //BA.debugLineNum = 86;BA.debugLine="Public Sub MakeDateTimeTwoDigits (number As Int) A";
 //BA.debugLineNum = 87;BA.debugLine="Dim n As String = NumberToString(number)";
String _n = anywheresoftware.b4a.keywords.Common.NumberToString(_number);
 //BA.debugLineNum = 88;BA.debugLine="If number < 10 Then";
if (_number<10) { 
 //BA.debugLineNum = 89;BA.debugLine="n = \"0\" & NumberToString(number)";
_n = "0"+anywheresoftware.b4a.keywords.Common.NumberToString(_number);
 }else {
 //BA.debugLineNum = 91;BA.debugLine="n = NumberToString(number)";
_n = anywheresoftware.b4a.keywords.Common.NumberToString(_number);
 };
 //BA.debugLineNum = 93;BA.debugLine="Return n";
if (true) return _n;
 //BA.debugLineNum = 94;BA.debugLine="End Sub";
return "";
}
/**
 * Converts a 0 to 23 hour to a 12-hour clock value: 0 becomes 12, 13 becomes 1 and 12 stays 12.
 * Values below 0 or above 23 are returned unchanged.
 */
public static int  _makenon24time(anywheresoftware.b4a.BA _ba,int _t24) throws Exception{
int _nt = 0;
 //BA.debugLineNum = 185;BA.debugLine="Sub MakeNon24Time(t24 As Int) As Int";
 //BA.debugLineNum = 186;BA.debugLine="Dim nt As Int = t24";
_nt = _t24;
 //BA.debugLineNum = 187;BA.debugLine="If t24 = 0 Then nt = 12 Else If t24 > 0 And t24 <";
if (_t24==0) { 
_nt = (int) (12);}
else if(_t24>0 && _t24<=12) { 
_nt = _t24;}
else if(_t24>12 && _t24<=23) { 
_nt = (int) (_t24-12);};
 //BA.debugLineNum = 188;BA.debugLine="Return nt";
if (true) return _nt;
 //BA.debugLineNum = 189;BA.debugLine="End Sub";
return 0;
}
/**
 * Creates the shared Phone and PhoneVibrate objects. This must run before Vibrate, which uses the
 * vibrate object without a null check.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 13;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 15;BA.debugLine="Dim localccode As String";
_localccode = "";
 //BA.debugLineNum = 17;BA.debugLine="Private Phone As Phone";
_phone = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 18;BA.debugLine="Dim phv As PhoneVibrate";
_phonevibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
 //BA.debugLineNum = 20;BA.debugLine="End Sub";
return "";
}
/**
 * Prefers the process-level BA when one exists, so the call works whether it comes from an
 * activity or a service context. tim is passed straight through to the vibrate call.
 */
public static String  _vibrate(anywheresoftware.b4a.BA _ba,int _tim) throws Exception{
 //BA.debugLineNum = 53;BA.debugLine="Public Sub Vibrate(tim As Int)";
 //BA.debugLineNum = 54;BA.debugLine="phv.Vibrate(Me, tim)";
_phonevibrate.Vibrate(_ba.processBA != null ? _ba.processBA : _ba,_tim);
 //BA.debugLineNum = 55;BA.debugLine="End Sub";
return "";
}
}
