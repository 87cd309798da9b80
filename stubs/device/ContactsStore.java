// Stand-in for the device's contacts store (Android's contacts provider, which Robolectric lacks):
// a ContentProvider for the authority com.android.contacts, backed by SQLite. It answers queries and
// takes inserts on contacts, data, data/phones and data/emails. Not in the app's manifest: the
// start and the tests register it, as a device has it, and fill it with load().
package device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

/**
 * Imitates the contacts provider with two SQLite tables and answers only the four paths in
 * target().
 */
public class ContactsStore extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// A null name makes the database in-memory, so rows vanish with the process, unlike the
		// device store.
		db = new SQLiteOpenHelper(getContext(), null, null, 1) {
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, starred INTEGER DEFAULT 0,"
						+ " last_time_contacted INTEGER DEFAULT 0)");
				db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT,"
						+ " data2 INTEGER, data15 BLOB)");
			}

			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		return true;
	}

	/** The table that a URI names and, for data/phones and data/emails, the mimetype of its rows. */
	private static String[] target(Uri uri) {
		switch (uri.getPath()) {
		case "/contacts":
			return new String[] {"contacts", null};
		case "/data":
			return new String[] {"data", null};
		case "/data/phones":
			return new String[] {"data", Phone.CONTENT_ITEM_TYPE};
		case "/data/emails":
			return new String[] {"data", Email.CONTENT_ITEM_TYPE};
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		String[] target = target(uri);
		if (target[1] != null) {
			selection = Data.MIMETYPE + " = ?" + (selection == null ? "" : " AND (" + selection + ")");
			String[] all = new String[args == null ? 1 : args.length + 1];
			all[0] = target[1];
			if (args != null)
				System.arraycopy(args, 0, all, 1, args.length);
			args = all;
		}
		return db.query(target[0], projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String[] target = target(uri);
		if (target[1] != null)
			values.put(Data.MIMETYPE, target[1]);
		// The real provider refuses direct inserts into contacts, which it builds from raw
		// contacts; this stub accepts them.
		return ContentUris.withAppendedId(uri, db.insertOrThrow(target[0], null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		// Updates and deletes throw here, while the real provider supports both.
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		// Null here; the real provider returns each URI's MIME type.
		return null;
	}

	/**
	 * Loads a contacts file (format in sample-contacts.txt) into the store. Returns how many
	 * contacts it added.
	 */
	public static int load(ContentResolver resolver, Path file) throws IOException, ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int count = 0;
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] f = Arrays.copyOf(line.split("\\|", -1), 5);
			ContentValues contact = new ContentValues();
			contact.put(Contacts.DISPLAY_NAME, f[0].trim());
			contact.put(Contacts.STARRED, f[1].trim().equals("1") ? 1 : 0);
			String last = f[2] == null ? "" : f[2].trim();
			contact.put(Contacts.LAST_TIME_CONTACTED, last.isEmpty() || last.equals("0") ? 0 : format.parse(last).getTime());
			long id = ContentUris.parseId(resolver.insert(Contacts.CONTENT_URI, contact));
			for (String phone : split(f[3])) {
				int colon = phone.indexOf(':');
				addData(resolver, id, Phone.CONTENT_ITEM_TYPE, phone.substring(colon + 1).trim(), Integer.parseInt(phone.substring(0, colon).trim()));
			}
			for (String email : split(f[4]))
				addData(resolver, id, Email.CONTENT_ITEM_TYPE, email.trim(), Email.TYPE_HOME);
			count++;
		}
		return count;
	}

	private static String[] split(String field) {
		return field == null || field.trim().isEmpty() ? new String[0] : field.split(",");
	}

	private static void addData(ContentResolver resolver, long contactId, String mimeType, String value, int type) {
		ContentValues data = new ContentValues();
		data.put(Data.CONTACT_ID, contactId);
		data.put(Data.MIMETYPE, mimeType);
		data.put(Data.DATA1, value);
		data.put(Data.DATA2, type);
		resolver.insert(Data.CONTENT_URI, data);
	}
}
