// Stand-in for the B4A runtime's EditText (outside code): raises <event>_textchanged(old, new)
// after each change of its text, if that sub exists.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new EditText(ba.context));
		if (!ba.subExists(this.eventName + "_textchanged"))
			return;
		view.addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(EditTextWrapper.this, EditTextWrapper.this.eventName + "_textchanged", old, s.toString());
			}
		});
	}

	public void setHint(String hint) {
		view.setHint(hint);
	}

	public void setHintColor(int color) {
		view.setHintTextColor(color);
	}
}
