// Stand-in for the B4A runtime's Common keywords (outside code): the constants and global
// functions that this app's modules call, and nothing else.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** The device scale, set by BALayout.setDeviceScale. */
	public static float Density = 1f;

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Gray = 0xFF888888, LightGray = 0xFFCCCCCC,
				DarkGray = 0xFF444444, Transparent = 0;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return a << 24 | r << 16 | g << 8 | b;
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT,
				CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
	}

	/** Files: the assets folder is a marker name, other folders are real paths. */
	public static class File {
		static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			// With the assets marker as dir, this stub only finds a real file under a relative
			// folder named AssetsDir, whereas B4A's File.Exists looks inside the app's packaged
			// assets.
			return new java.io.File(dir, fileName).exists();
		}

		/** Writes one key=value line per entry, in the map's order. */
		public static void WriteMap(String dir, String fileName, Map map) throws IOException {
			// Lines are written raw, with no escaping and no header, unlike B4A's WriteMap, which
			// writes the Java properties format, so a key holding '=' or a value holding a line
			// break does not read back intact.
			try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
				BA.IterableList keys = map.Keys();
				for (int i = 0; i < keys.getSize(); i++)
					w.write(keys.Get(i) + "=" + map.Get(keys.Get(i)) + "\n");
			}
		}

		/** Reads a file written by WriteMap; every value comes back as a string. */
		public static Map ReadMap(String dir, String fileName) throws IOException {
			Map map = new Map();
			map.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8))) {
				for (String line; (line = r.readLine()) != null;) {
					int eq = line.indexOf('=');
					if (eq > 0)
						map.Put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
			return map;
		}
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static String NumberToString(double value) {
		return BA.NumberToString(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an intent, or the activity whose class is given. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.context;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}
}
