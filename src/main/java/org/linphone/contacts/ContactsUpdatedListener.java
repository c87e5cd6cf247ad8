/*
 * Single no-argument callback, onContactsUpdated, that implementers receive without any payload.
 */
package org.linphone.contacts;

public interface ContactsUpdatedListener {
	void onContactsUpdated();
}
