package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): the core's callbacks, all empty by default. */
public class CoreListenerStub {
    public void onRegistrationStateChanged(Core lc, ProxyConfig cfg, RegistrationState cstate, String message) {
    }

    public void onCallStateChanged(Core lc, Call call, Call.State cstate, String message) {
    }

    public void onMessageReceived(Core lc, ChatRoom cr, ChatMessage message) {
    }
}
