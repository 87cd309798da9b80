// Stand-in for the B4A runtime's Panel (outside code): a BALayout that raises
// <event>_touch(action, x, y), if that sub exists; the sub's True consumes the touch.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new BALayout(ba.context));
		if (ba.subExists(this.eventName + "_touch"))
			view.setOnTouchListener((v, e) -> Boolean.TRUE.equals(
					ba.raiseEvent(PanelWrapper.this, PanelWrapper.this.eventName + "_touch", e.getAction(), e.getX(), e.getY())));
	}

	public void AddView(View child, int left, int top, int width, int height) {
		view.addView(child, new BALayout.LayoutParams(left, top, width, height));
	}
}
