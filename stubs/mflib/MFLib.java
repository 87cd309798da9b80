// Stand-in for the intent library that main holds as _mfl (outside code, not served): builds the
// intents that open the system contact editor and compose an e-mail.
package mflib;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import anywheresoftware.b4a.BA;

public class MFLib {
	public Intent EditContact(String contactId) {
		return new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
	}

	public Intent SendEmail(BA ba, String address) {
		return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
	}
}
