package com.evtenor.smt.base;

import com.evtenor.smt.service.SmartManager;

import timber.log.Timber;

/**
 * 旧版页面基类: a screen of the older pages, which reach the smart-home service through
 * SmartManager (bound on needConnectServcie) rather than SmartHomeManager.
 */
public abstract class BaseSupportActivity extends ABaseSupportActivity {

    protected SmartManager smartManager;
    protected boolean isConnectedService = false;

    /** Called once the bound service can be used. */
    public abstract void onConnectedServicComplete();

    /** Binds the service once per screen; onConnectedServicComplete follows. */
    protected void needConnectServcie() {
        if (smartManager == null) {
            smartManager = new SmartManager(context, getClass().getCanonicalName());
            smartManager.setOnServiceConnectComplete(new SmartManager.IOnServiceConnectListener() {
                @Override
                public void onServiceConnectComplete() {
                    isConnectedService = true;
                    onConnectedServicComplete();
                }

                @Override
                public void onServiceConnectFail() {
                    Timber.v("onServiceConnectFail");
                }
            });
            smartManager.connectService();
        }
    }

    /** Its fragments show their messages through the screen. */
    @Override
    public void showShortToast(String text) {
        super.showShortToast(text);
    }

    @Override
    protected void onDestroy() {
        if (smartManager != null) {
            smartManager.setOnSmartServiceDataCallback(null);
            smartManager.disconnectService();
            smartManager = null;
        }
        super.onDestroy();
    }
}
