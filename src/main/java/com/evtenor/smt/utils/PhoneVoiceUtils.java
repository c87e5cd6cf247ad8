/*
 * Lazily created singleton around the Linphone core taken from LinphoneManager. Building it turns
 * on echo cancellation and the echo limiter. syncAccount applies first-launch video and call
 * preferences, then registers a SIP account over TCP through saveNewAccount.
 */
package com.evtenor.smt.utils;

import android.util.Log;

import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.TransportType;

public class PhoneVoiceUtils {

    private static final String TAG = "PhoneVoiceUtils";
    /**
     * The volatile field lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile PhoneVoiceUtils sPhoneVoiceUtils;
    private Core mLinphoneCore;

    private PhoneVoiceUtils() {
        mLinphoneCore = null;
        // If LinphoneManager has no instance or returns a null core, mLinphoneCore stays null.
        // Exceptions are only printed, so getInstance still returns an object.
        try {
            if (LinphoneManager.getInstance() != null) {
                mLinphoneCore = LinphoneManager.getLc();
                if (mLinphoneCore != null) {
                    mLinphoneCore.enableEchoCancellation(true);
                    mLinphoneCore.enableEchoLimiter(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static PhoneVoiceUtils getInstance() {
        if (sPhoneVoiceUtils == null) {
            synchronized (PhoneVoiceUtils.class) {
                if (sPhoneVoiceUtils == null) {
                    sPhoneVoiceUtils = new PhoneVoiceUtils();
                }
            }
        }
        return sPhoneVoiceUtils;
    }

    public void unRegisterUserAuth() {
        // Reads the core again from LinphoneManager rather than using the cached field, then drops
        // every stored authentication entry.
        mLinphoneCore = LinphoneManager.getLc();
        mLinphoneCore.clearAllAuthInfo();
    }

    public Call startSingleCallingTo(String phone) {
        return null;
    }

    public void syncAccount(LinphonePreferences prefs, String username, String password, String domain) {
        if (prefs == null) return;
        // Only on first launch are video, echo cancellation and random ports switched on and the
        // core limited to one call at a time.
        if (prefs.isFirstLaunch()) {
            prefs.enableVideo(true);
            prefs.setAutomaticallyAcceptVideoRequests(true);
            prefs.setInitiateVideoCall(true);
            prefs.setDebugEnabled(false);
            prefs.setEchoCancellation(true);
            prefs.shouldAutomaticallyAcceptVideoRequests();
            prefs.shouldInitiateVideoCall();
            LinphoneManager.getLc().setMaxCalls(1);
            prefs.useRandomPort(true);
        }
        // A new account is saved in both branches. Only when no account existed yet is the
        // first-launch flag cleared.
        int nbAccounts = prefs.getAccountCount();
        if (nbAccounts > 0) {
            saveNewAccount(username, password, domain);
        } else {
            saveNewAccount(username, password, domain);
            prefs.setFirstLaunch(false);
        }
    }

    private void saveNewAccount(String username, String password, String domain) {
        LinphonePreferences.AccountBuilder builder;
        // Builds the account with an expiry of "180" and TCP transport. A CoreException from
        // saving is only logged, so the caller gets no sign of failure.
        builder = new LinphonePreferences.AccountBuilder(LinphoneManager.getLc())
                .setUsername(username)
                .setDomain(domain)
                .setPassword(password)
                .setExpires("180")
                .setTransport(TransportType.Tcp);
        try {
            builder.saveNewAccount();
        } catch (CoreException e) {
            Log.e("", e.toString());
        }
    }
}
