// Stand-in for the B4A runtime's Timer (outside code): while enabled, raises <event>_tick every
// interval on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling (re)starts the interval; a tick of an earlier run is dropped. */
	public void setEnabled(boolean enabled) {
		final int run = ++generation;
		if (enabled) {
			BA.handler.postDelayed(new Runnable() {
				public void run() {
					if (run == generation) {
						BA.handler.postDelayed(this, interval);
						ba.raiseEvent(Timer.this, event);
					}
				}
			}, interval);
		}
	}
}
