// Stand-in for the B4A runtime's ServiceHelper (outside code). Its StarterHelper lets activities
// and services wait for a starter service; this app has none, so nothing ever waits.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		public static Runnable waitForLayout;

		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean unused) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean unused) {
			return true;
		}

		public static boolean onStartCommand(BA ba) {
			return true;
		}
	}
}
