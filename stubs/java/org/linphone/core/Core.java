package org.linphone.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Linphone SDK (linphone-sdk-android) Core: SIP accounts (proxy configs and
 * credentials), registration, chat rooms, calls and codecs, all in process. Registration succeeds
 * for an account with a registrar and stored credentials for its identity; callbacks reach the
 * listeners on the main thread as the SDK's iterate() would deliver them.
 */
public class Core {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<ChatRoom> chatRooms = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final List<String> callLogs = new ArrayList<>();
    private final PayloadType[] videoPayloadTypes = {new PayloadType("VP8"), new PayloadType("H264")};
    private ProxyConfig defaultProxy;
    private int maxCalls = 5;
    private boolean echoCancellation;
    private boolean echoLimiter;
    private boolean networkReachable = true;

    Core(Context context) {
        this.context = context;
    }

    public void start() {
        Network.attach(this);
    }

    public void stop() {
        Network.detach(this);
        for (Call call : new ArrayList<>(calls)) {
            call.terminate();
        }
    }

    public void iterate() {
    }

    public void addListener(CoreListenerStub listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    // ---- accounts ----

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig(this);
    }

    public int addProxyConfig(ProxyConfig config) {
        if (!proxyConfigs.contains(config)) {
            proxyConfigs.add(config);
        }
        if (config.registerEnabled()) {
            register(config);
        }
        return 0;
    }

    public void removeProxyConfig(ProxyConfig config) {
        proxyConfigs.remove(config);
        if (defaultProxy == config) {
            defaultProxy = null;
        }
    }

    public ProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new ProxyConfig[0]);
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultProxy;
    }

    public void setDefaultProxyConfig(ProxyConfig config) {
        defaultProxy = config;
    }

    public void clearProxyConfig() {
        for (ProxyConfig config : proxyConfigs) {
            config.setState(RegistrationState.Cleared);
        }
        proxyConfigs.clear();
        defaultProxy = null;
    }

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    public void clearAllAuthInfo() {
        authInfos.clear();
    }

    public void refreshRegisters() {
        for (ProxyConfig config : new ArrayList<>(proxyConfigs)) {
            if (config.registerEnabled()) {
                register(config);
            }
        }
    }

    private void register(ProxyConfig config) {
        Address identity = config.getIdentityAddress();
        boolean known = false;
        if (identity != null && identity.getUsername() != null) {
            for (AuthInfo info : authInfos) {
                if (identity.getUsername().equals(info.getUsername())
                        && (info.getDomain() == null || info.getDomain().equalsIgnoreCase(identity.getDomain()))
                        && info.getPassword() != null && !info.getPassword().isEmpty()) {
                    known = true;
                }
            }
        }
        Address registrar = Address.parse(config.getServerAddr());
        boolean ok = known && registrar != null && networkReachable;
        registrationState(config, RegistrationState.Progress, "Registration in progress");
        registrationState(config, ok ? RegistrationState.Ok : RegistrationState.Failed,
                ok ? "Registration successful" : "Registration failed");
    }

    private void registrationState(final ProxyConfig config, final RegistrationState state, final String message) {
        config.setState(state);
        main.post(() -> {
            for (CoreListenerStub l : listeners) {
                l.onRegistrationStateChanged(this, config, state, message);
            }
        });
    }

    // ---- chat ----

    public Address interpretUrl(String url) {
        if (url == null) {
            return null;
        }
        String text = url.trim();
        if (!text.contains("@") && !text.startsWith("sip") && defaultProxy != null && defaultProxy.getDomain() != null) {
            text = "sip:" + text + "@" + defaultProxy.getDomain();
        }
        return Address.parse(text);
    }

    public ChatRoom getChatRoom(Address peer) {
        if (peer == null) {
            return null;
        }
        for (ChatRoom room : chatRooms) {
            if (room.getPeerAddress().weakEqual(peer)) {
                return room;
            }
        }
        ChatRoom room = new ChatRoom(this, peer);
        chatRooms.add(room);
        return room;
    }

    public ChatRoom[] getChatRooms() {
        return chatRooms.toArray(new ChatRoom[0]);
    }

    public void deleteChatRoom(ChatRoom room) {
        chatRooms.remove(room);
    }

    void messageSent(ChatRoom room, ChatMessage message) {
        Network.deliver(this, room.getPeerAddress(), message.getText());
    }

    /** A text from the SIP network reached this core. */
    void messageReceived(Address from, final String text) {
        main.post(() -> {
            ChatRoom room = getChatRoom(from);
            ChatMessage message = room.received(text);
            for (CoreListenerStub l : listeners) {
                l.onMessageReceived(this, room, message);
            }
        });
    }

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    public void setNetworkReachable(boolean reachable) {
        networkReachable = reachable;
    }

    // ---- calls ----

    public Call inviteAddress(Address address) {
        if (address == null || calls.size() >= maxCalls) {
            return null;
        }
        Call call = new Call(this, address, Call.Dir.Outgoing);
        calls.add(call);
        callState(call, Call.State.OutgoingInit, "Starting outgoing call");
        callState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
        Network.call(this, call);
        return call;
    }

    public Call invite(String url) {
        return inviteAddress(interpretUrl(url));
    }

    /** A call from the SIP network reached this core. */
    void callReceived(Address from) {
        main.post(() -> {
            if (calls.size() >= maxCalls) {
                return;
            }
            Call call = new Call(this, from, Call.Dir.Incoming);
            calls.add(call);
            callState(call, Call.State.IncomingReceived, "Incoming call");
        });
    }

    void callState(Call call, Call.State state, String message) {
        call.setState(state);
        if (state == Call.State.Released) {
            calls.remove(call);
            callLogs.add(call.getDir() + " " + call.getRemoteAddress().asStringUriOnly());
        }
        for (CoreListenerStub l : listeners) {
            l.onCallStateChanged(this, call, state, message);
        }
    }

    public Call getCurrentCall() {
        for (Call call : calls) {
            if (call.getState() == Call.State.StreamsRunning || call.getState() == Call.State.Connected) {
                return call;
            }
        }
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    public int terminateAllCalls() {
        for (Call call : new ArrayList<>(calls)) {
            call.terminate();
        }
        return 0;
    }

    public int getCallLogsCount() {
        return callLogs.size();
    }

    public void clearCallLogs() {
        callLogs.clear();
    }

    public void setMaxCalls(int max) {
        maxCalls = max;
    }

    public int getMaxCalls() {
        return maxCalls;
    }

    // ---- media ----

    public void enableEchoCancellation(boolean enable) {
        echoCancellation = enable;
    }

    public boolean echoCancellationEnabled() {
        return echoCancellation;
    }

    public void enableEchoLimiter(boolean enable) {
        echoLimiter = enable;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return Arrays.copyOf(videoPayloadTypes, videoPayloadTypes.length);
    }

    public Context getContext() {
        return context;
    }
}
