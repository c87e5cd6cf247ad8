package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): a core operation that failed. */
public class CoreException extends Exception {
    public CoreException(String message) {
        super(message);
    }
}
