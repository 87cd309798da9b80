// Stand-in for the B4A Phone library's Contact type (outside code): one contact of the device's
// contacts store. Phones, e-mails and photo are read from the store when asked for.
package anywheresoftware.b4a.phone;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class ContactsWrapper {
	public static class Contact {
		public int Id;
		public String DisplayName = "";
		public String Name = "";
		public boolean Starred;
		public long LastTimeContacted;

		private Cursor data(Uri uri, String column, String selection, String... args) {
			ContentResolver resolver = BA.applicationContext.getContentResolver();
			return resolver.query(uri, new String[] {column, CommonDataKinds.Phone.TYPE},
					ContactsContract.Data.CONTACT_ID + " = ?" + selection, args, null);
		}

		private Map values(Uri uri) {
			Map map = new Map();
			map.Initialize();
			try (Cursor c = data(uri, ContactsContract.Data.DATA1, "", String.valueOf(Id))) {
				while (c.moveToNext())
					map.Put(c.getString(0), c.getInt(1));
			}
			return map;
		}

		/** Number -> phone type (an Integer, as CommonDataKinds.Phone.TYPE_MOBILE). */
		public Map GetPhones() {
			return values(CommonDataKinds.Phone.CONTENT_URI);
		}

		/** Address -> e-mail type. */
		public Map GetEmails() {
			return values(CommonDataKinds.Email.CONTENT_URI);
		}

		/** The contact's photo, or null when it has none. */
		public BitmapWrapper GetPhoto() {
			try (Cursor c = data(ContactsContract.Data.CONTENT_URI, CommonDataKinds.Photo.PHOTO,
					" AND " + ContactsContract.Data.MIMETYPE + " = ?", String.valueOf(Id), CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
				byte[] bytes = c.moveToNext() ? c.getBlob(0) : null;
				if (bytes == null)
					return null;
				BitmapWrapper photo = new BitmapWrapper();
				photo.setObject(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
				return photo;
			}
		}
	}
}
