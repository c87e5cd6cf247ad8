package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): SIP transport of an address. */
public enum TransportType {
    Udp, Tcp, Tls, Dtls
}
