// Stand-in for the B4A runtime's ScrollView (outside code): this app only declares one.
package anywheresoftware.b4a.objects;

/**
 * Has no members, unlike B4A's ScrollView with its inner panel.
 */
public class ScrollViewWrapper {
}
