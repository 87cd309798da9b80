// Stand-in for the B4A runtime's Map (outside code): keeps its entries in insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<Object, Object>();
	}

	public Object Put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public void Clear() {
		map.clear();
	}

	public int getSize() {
		return map.size();
	}

	public BA.IterableList Keys() {
		List keys = new List();
		keys.list = new ArrayList<Object>(map.keySet());
		return keys;
	}
}
