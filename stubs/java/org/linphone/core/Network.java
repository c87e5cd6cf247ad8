package org.linphone.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SIP server behind the Linphone SDK and the door stations on it: routes texts
 * and calls between the cores of this process and the door stations that runs and tests put on it.
 */
public final class Network {
    /** A door station: answers texts (null: no answer) and calls. */
    public interface Station {
        String onMessage(String fromUser, String text);

        boolean onCall(String fromUser);
    }

    private static final Map<String, Station> STATIONS = new ConcurrentHashMap<>();
    private static final List<Core> CORES = new CopyOnWriteArrayList<>();

    private Network() {
    }

    /** Puts a door station at user@domain (sip: optional). */
    public static void addStation(String uri, Station station) {
        Address address = Address.parse(uri);
        STATIONS.put(key(address), station);
    }

    public static void clear() {
        STATIONS.clear();
        CORES.clear();
    }

    /** Door station uri calls SIP user toUser: every core with that registered account rings. */
    public static int ring(String uri, String toUser) {
        Address from = Address.parse(uri);
        int rung = 0;
        for (Core core : CORES) {
            for (ProxyConfig config : core.getProxyConfigList()) {
                Address identity = config.getIdentityAddress();
                if (config.getState() == RegistrationState.Ok && identity != null && toUser.equals(identity.getUsername())) {
                    core.callReceived(from);
                    rung++;
                    break;
                }
            }
        }
        return rung;
    }

    static void attach(Core core) {
        if (!CORES.contains(core)) {
            CORES.add(core);
        }
    }

    static void detach(Core core) {
        CORES.remove(core);
    }

    static void deliver(Core from, Address to, String text) {
        Station station = STATIONS.get(key(to));
        if (station == null) {
            return;
        }
        String answer = station.onMessage(user(from), text);
        if (answer != null) {
            from.messageReceived(to, answer);
        }
    }

    static void call(Core from, Call call) {
        Station station = STATIONS.get(key(call.getRemoteAddress()));
        if (station == null) {
            from.callState(call, Call.State.Error, "Not found");
            from.callState(call, Call.State.Released, "Call released");
            return;
        }
        from.callState(call, Call.State.OutgoingRinging, "Remote ringing");
        if (station.onCall(user(from))) {
            from.callState(call, Call.State.Connected, "Connected");
            from.callState(call, Call.State.StreamsRunning, "Streams running");
        }
    }

    private static String user(Core core) {
        ProxyConfig config = core.getDefaultProxyConfig();
        return config == null || config.getIdentityAddress() == null ? null : config.getIdentityAddress().getUsername();
    }

    private static String key(Address address) {
        return address == null ? "" : (address.getUsername() + "@" + address.getDomain()).toLowerCase();
    }
}
