// Stand-in for the B4A runtime's Msgbox (outside code). This app opens no modal message box, so
// there is never one to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Does nothing here; B4A closes an open message box.
	 */
	public static void dismiss(boolean onlyIfOpen) {
	}
}
