package org.linphone;

import android.content.Context;
import android.content.Intent;

import org.linphone.call.CallIncomingActivity;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;

/**
 * 管理 Linphone 的 Core: made by LinphoneService, it keeps the SIP core running and turns call
 * states into the app's notices: an incoming call stores ring_state "1", tells the screen registered
 * under Constants.LIN_PHONE_MANAGE_EVENT and opens CallIncomingActivity; the end of a call stores
 * ring_state "0" and tells "End".
 */
public class LinphoneManager {
    private static LinphoneManager instance;
    private static boolean sExited;

    private final Context mServiceContext;
    private Core mCore;

    private final CoreListenerStub mCoreListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core lc, Call call, Call.State state, String message) {
            if (state == Call.State.IncomingReceived) {
                SharedPreferencesUtils.setParam(mServiceContext, "ring_state", "1");
                EventRequestMsg.postEvent(Constants.LIN_PHONE_MANAGE_EVENT, Constants.INCOMING_RECEIVED);
                Intent intent = new Intent(mServiceContext, CallIncomingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mServiceContext.startActivity(intent);
            } else if (state == Call.State.End || state == Call.State.Error) {
                SharedPreferencesUtils.setParam(mServiceContext, "ring_state", "0");
                EventRequestMsg.postEvent(Constants.LIN_PHONE_MANAGE_EVENT, Constants.END);
            }
        }
    };

    private LinphoneManager(Context context) {
        mServiceContext = context;
        sExited = false;
        startCore();
    }

    public static synchronized LinphoneManager createAndStart(Context context) {
        if (instance == null) {
            instance = new LinphoneManager(context);
        }
        return instance;
    }

    public static synchronized LinphoneManager getInstance() {
        return instance;
    }

    public static synchronized Core getLc() {
        return instance == null ? null : instance.mCore;
    }

    public static synchronized Core getLcIfManagerNotDestroyedOrNull() {
        if (sExited || instance == null) {
            return null;
        }
        return instance.mCore;
    }

    public static synchronized void destroy() {
        if (instance == null) {
            return;
        }
        sExited = true;
        instance.stopCore();
        instance = null;
    }

    private void startCore() {
        mCore = Factory.instance().createCore(null, null, mServiceContext);
        mCore.addListener(mCoreListener);
        mCore.start();
    }

    private void stopCore() {
        if (mCore != null) {
            mCore.removeListener(mCoreListener);
            mCore.stop();
            mCore = null;
        }
    }

    /** Starts a new core when the old one is gone; its accounts come again from the next sync. */
    public synchronized void restartCore() {
        stopCore();
        startCore();
    }

    /** Answers a call that is ringing; false when none is. */
    public boolean acceptCallIfIncomingPending() {
        if (mCore == null) {
            return false;
        }
        for (Call call : mCore.getCalls()) {
            if (call.getState() == Call.State.IncomingReceived) {
                return call.accept() == 0;
            }
        }
        return false;
    }

    public void newOutgoingCall(String to, String displayName) throws CoreException {
        if (mCore == null) {
            throw new CoreException("no core");
        }
        Address address = mCore.interpretUrl(to);
        if (address == null) {
            throw new CoreException("bad address " + to);
        }
        address.setDisplayName(displayName);
        if (mCore.inviteAddress(address) == null) {
            throw new CoreException("call to " + to + " not started");
        }
    }

    public void terminateCall() {
        if (mCore != null) {
            mCore.terminateAllCalls();
        }
    }
}
