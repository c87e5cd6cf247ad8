package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): a proxy config's registration state. */
public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
