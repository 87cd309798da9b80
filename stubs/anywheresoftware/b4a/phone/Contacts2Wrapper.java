// Stand-in for the B4A Phone library's Contacts2 object (outside code): reads the device's
// contacts through the ContentResolver (ContactsContract), ordered by name. Phones, e-mails and
// photo are read on demand, so the include flags change nothing here.
package anywheresoftware.b4a.phone;

import android.database.Cursor;
import android.provider.ContactsContract.Contacts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Contacts2Wrapper {
	private List find(String selection, String... args) {
		List list = new List();
		list.Initialize();
		try (Cursor c = BA.applicationContext.getContentResolver().query(Contacts.CONTENT_URI,
				new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.STARRED, Contacts.LAST_TIME_CONTACTED},
				selection, args, Contacts.DISPLAY_NAME + " COLLATE NOCASE")) {
			while (c.moveToNext()) {
				ContactsWrapper.Contact con = new ContactsWrapper.Contact();
				con.Id = c.getInt(0);
				con.DisplayName = c.isNull(1) ? "" : c.getString(1);
				con.Name = con.DisplayName;
				con.Starred = c.getInt(2) != 0;
				con.LastTimeContacted = c.getLong(3);
				list.Add(con);
			}
		}
		return list;
	}

	public List GetAll(boolean includePhoto, boolean includeOther) {
		return find(null);
	}

	/** Exact: the same display name; otherwise every name that contains the text. */
	public List FindByName(String name, boolean exact, boolean includePhoto, boolean includeOther) {
		return exact ? find(Contacts.DISPLAY_NAME + " = ?", name) : find(Contacts.DISPLAY_NAME + " LIKE ?", "%" + name + "%");
	}
}
