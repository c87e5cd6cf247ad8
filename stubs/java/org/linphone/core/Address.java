package org.linphone.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Linphone SDK (linphone-sdk-android): a SIP address "Name" &lt;sip:user@domain:port;transport=x&gt;,
 * parsed from text.
 */
public class Address {
    private static final Pattern SIP = Pattern.compile(
            "^\\s*(?:\"?([^\"<]*)\"?\\s*<)?(?:(sips?):)?(?:([^@;>]+)@)?([^:;>]+)(?::(\\d+))?((?:;[^>]*)?)>?\\s*$");

    private String displayName;
    private String scheme = "sip";
    private String username;
    private String domain;
    private int port;
    private TransportType transport = TransportType.Udp;

    /** Parses text; returns null when it is no SIP address. */
    static Address parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Matcher m = SIP.matcher(text);
        if (!m.matches()) {
            return null;
        }
        Address a = new Address();
        a.displayName = m.group(1) == null || m.group(1).trim().isEmpty() ? null : m.group(1).trim();
        if (m.group(2) != null) {
            a.scheme = m.group(2);
        }
        a.username = m.group(3);
        a.domain = m.group(4).trim();
        a.port = m.group(5) == null ? 0 : Integer.parseInt(m.group(5));
        String params = m.group(6).toLowerCase();
        for (TransportType t : TransportType.values()) {
            if (params.contains("transport=" + t.name().toLowerCase())) {
                a.transport = t;
            }
        }
        return a;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getPort() {
        return port;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public String asStringUriOnly() {
        StringBuilder sb = new StringBuilder(scheme).append(':');
        if (username != null) {
            sb.append(username).append('@');
        }
        sb.append(domain);
        if (port > 0) {
            sb.append(':').append(port);
        }
        if (transport != TransportType.Udp) {
            sb.append(";transport=").append(transport.name().toLowerCase());
        }
        return sb.toString();
    }

    public String asString() {
        return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    /** Same user at the same domain. */
    public boolean weakEqual(Address other) {
        return other != null && equalsText(username, other.username) && equalsText(domain, other.domain);
    }

    private static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Override
    public String toString() {
        return asString();
    }
}
