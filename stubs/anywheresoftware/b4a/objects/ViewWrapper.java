// Stand-in for the B4A runtime's ViewWrapper (outside code): holds an Android view and the lower
// case event name of its module's subs. A view raises <event>_click when clicked, if that sub
// exists. Animated setters end at once in the state they name.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	protected void init(final BA ba, String eventName, T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.view = view;
		if (ba.subExists(this.eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(ViewWrapper.this, ViewWrapper.this.eventName + "_click"));
	}

	public T getObject() {
		return view;
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		view.setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public void setLeft(int left) {
		SetLayoutAnimated(0, left, lp().top, lp().width, lp().height);
	}

	public void setTop(int top) {
		SetLayoutAnimated(0, lp().left, top, lp().width, lp().height);
	}

	public void setWidth(int width) {
		SetLayoutAnimated(0, lp().left, lp().top, width, lp().height);
	}

	public void setHeight(int height) {
		SetLayoutAnimated(0, lp().left, lp().top, lp().width, height);
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public void SetColorAnimated(int duration, int fromColor, int toColor) {
		setColor(toColor);
	}
}
