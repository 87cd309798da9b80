package apps.lm.gtdialer;

/**
 * Class module that styles a label as a coloured button: a solid fill with white text. Blue and
 * grey are the two fills that frm_contacts swaps between its Phones and Emails buttons.
 */
public class cls_labels {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each styler sets both the fill and the text colour, so calling one after another fully restyles
 * the label. Every sub returns an empty string.
 */
public String  _bluelabel(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (192),(int) (239)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public String  _greylabel(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public String  _redlabel(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (211),(int) (47),(int) (47)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
}
