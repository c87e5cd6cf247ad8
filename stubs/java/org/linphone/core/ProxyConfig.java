package org.linphone.core;

/**
 * Stand-in for the Linphone SDK (linphone-sdk-android): one SIP account (identity, registrar,
 * expiry) and its registration state.
 */
public class ProxyConfig {
    private final Core core;
    private Address identity;
    private String serverAddr;
    private int expires = 3600;
    private boolean registerEnabled = true;
    private RegistrationState state = RegistrationState.None;

    ProxyConfig(Core core) {
        this.core = core;
    }

    public void edit() {
    }

    public int done() {
        return 0;
    }

    public int setIdentityAddress(Address address) {
        identity = address;
        return 0;
    }

    public Address getIdentityAddress() {
        return identity;
    }

    public int setServerAddr(String server) {
        serverAddr = server;
        return 0;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public String getDomain() {
        return identity == null ? null : identity.getDomain();
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public int getExpires() {
        return expires;
    }

    public void enableRegister(boolean enable) {
        registerEnabled = enable;
    }

    public boolean registerEnabled() {
        return registerEnabled;
    }

    public RegistrationState getState() {
        return state;
    }

    void setState(RegistrationState state) {
        this.state = state;
    }

    Core getCore() {
        return core;
    }
}
