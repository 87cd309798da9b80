// Stand-in for the B4A runtime's TextViewWrapper (outside code): the text setters that labels and
// edit texts share.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		view.setText(String.valueOf(text));
	}

	public String getText() {
		return view.getText().toString();
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}

	/**
	 * At once here; B4A animates it.
	 */
	public void SetTextColorAnimated(int duration, int color) {
		setTextColor(color);
	}
}
