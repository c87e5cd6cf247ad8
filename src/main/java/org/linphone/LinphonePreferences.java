package org.linphone;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtenor.smt.base.BaseApplication;

import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.Factory;
import org.linphone.core.ProxyConfig;
import org.linphone.core.TransportType;

/**
 * Linphone 设置: app flags are kept in the "linphone_prefs" file; the SIP accounts are the core's
 * proxy configs.
 */
public class LinphonePreferences {
    private static final String FILE = "linphone_prefs";
    private static LinphonePreferences instance;

    public static synchronized LinphonePreferences instance() {
        if (instance == null) {
            instance = new LinphonePreferences();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private Core getLc() {
        return LinphoneManager.getLcIfManagerNotDestroyedOrNull();
    }

    public boolean isFirstLaunch() {
        return prefs().getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs().edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public boolean isFirstRemoteProvisioning() {
        return prefs().getBoolean("first_remote_provisioning", true);
    }

    public void enableVideo(boolean enable) {
        prefs().edit().putBoolean("video", enable).apply();
    }

    public void setAutomaticallyAcceptVideoRequests(boolean accept) {
        prefs().edit().putBoolean("auto_accept_video", accept).apply();
    }

    public boolean shouldAutomaticallyAcceptVideoRequests() {
        return prefs().getBoolean("auto_accept_video", false);
    }

    public void setInitiateVideoCall(boolean initiate) {
        prefs().edit().putBoolean("initiate_video", initiate).apply();
    }

    public boolean shouldInitiateVideoCall() {
        return prefs().getBoolean("initiate_video", false);
    }

    public void setDebugEnabled(boolean enabled) {
        prefs().edit().putBoolean("debug", enabled).apply();
    }

    public void setEchoCancellation(boolean enable) {
        prefs().edit().putBoolean("echo_cancellation", enable).apply();
        Core lc = getLc();
        if (lc != null) {
            lc.enableEchoCancellation(enable);
        }
    }

    public void useRandomPort(boolean random) {
        prefs().edit().putBoolean("random_port", random).apply();
    }

    public int getAccountCount() {
        Core lc = getLc();
        return lc == null ? 0 : lc.getProxyConfigList().length;
    }

    /** Makes account i the default; an index past the last account changes nothing. */
    public void setDefaultAccount(int accountIndex) {
        Core lc = getLc();
        if (lc == null) {
            return;
        }
        ProxyConfig[] configs = lc.getProxyConfigList();
        if (accountIndex >= 0 && accountIndex < configs.length) {
            lc.setDefaultProxyConfig(configs[accountIndex]);
        }
    }

    /** Builds one SIP account: user@domain, password, registration expiry and transport. */
    public static class AccountBuilder {
        private final Core lc;
        private String username;
        private String domain;
        private String password;
        private String expires;
        private TransportType transport = TransportType.Udp;

        public AccountBuilder(Core lc) {
            this.lc = lc;
        }

        public AccountBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public AccountBuilder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public AccountBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public AccountBuilder setExpires(String expires) {
            this.expires = expires;
            return this;
        }

        public AccountBuilder setTransport(TransportType transport) {
            this.transport = transport;
            return this;
        }

        /** Saves the account (an older one for the same user@domain is replaced) and registers it. */
        public void saveNewAccount() throws CoreException {
            if (lc == null) {
                throw new CoreException("no core");
            }
            if (username == null || username.isEmpty() || domain == null || domain.isEmpty()) {
                throw new CoreException("username and domain are required");
            }
            Address identity = Factory.instance().createAddress("sip:" + username + "@" + domain);
            Address proxy = Factory.instance().createAddress("sip:" + domain);
            if (identity == null || proxy == null) {
                throw new CoreException("bad address " + username + "@" + domain);
            }
            proxy.setTransport(transport);
            for (ProxyConfig old : lc.getProxyConfigList()) {
                if (identity.weakEqual(old.getIdentityAddress())) {
                    lc.removeProxyConfig(old);
                }
            }
            ProxyConfig config = lc.createProxyConfig();
            config.setIdentityAddress(identity);
            config.setServerAddr(proxy.asStringUriOnly());
            if (expires != null && !expires.isEmpty()) {
                config.setExpires(Integer.parseInt(expires));
            }
            config.enableRegister(true);
            AuthInfo authInfo = Factory.instance().createAuthInfo(username, null, password, null, null, domain);
            lc.addAuthInfo(authInfo);
            lc.addProxyConfig(config);
            if (lc.getDefaultProxyConfig() == null) {
                lc.setDefaultProxyConfig(config);
            }
        }
    }
}
