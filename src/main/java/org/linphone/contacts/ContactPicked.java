/*
 * Callback interface with one method taking a picked number, contact name and photo URI.
 */
package org.linphone.contacts;

import android.net.Uri;

public interface ContactPicked {
	void setAddresGoToDialerAndCall(String number, String contactName, Uri photo);
}
