package com.p2p.pppp_api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Stand-in for the CS2 PPCS P2P library (native libPPCS_API, its Java face PPCS_APIs): instead of
 * the internet, each connect reaches a doorbell played on this machine ({@link StandInDoorbell}).
 * Sessions have numbered channels; what the program writes goes to the doorbell, what the doorbell
 * sends waits in the channel's read buffer. Results use the library's error numbers.
 */
public class PPCS_APIs {
    /** Stand-in version 1.0.0.0, one byte per part. */
    public static int ms_verAPI = 0x01000000;

    static final int ERROR_PPCS_SUCCESSFUL = 0;
    static final int ERROR_PPCS_NOT_INITIALIZED = -1;
    static final int ERROR_PPCS_ALREADY_INITIALIZED = -2;
    static final int ERROR_PPCS_TIME_OUT = -3;
    static final int ERROR_PPCS_INVALID_ID = -4;
    static final int ERROR_PPCS_INVALID_PARAMETER = -5;
    static final int ERROR_PPCS_INVALID_SESSION_HANDLE = -11;
    static final int ERROR_PPCS_SESSION_CLOSED_REMOTE = -12;
    static final int ERROR_PPCS_SESSION_CLOSED_CALLED = -14;

    /** PREFIX-NNNNNN-XXXXX, as the devices are numbered. */
    private static final Pattern DID = Pattern.compile("^[A-Za-z]{3,8}-?\\d{6}-?[A-Za-z0-9]{5}$");

    private static volatile boolean sInitialized = false;
    private static final AtomicInteger NEXT_SESSION = new AtomicInteger(0);
    private static final Map<Integer, StandInDoorbell.Session> SESSIONS = new ConcurrentHashMap<>();

    public static int PPCS_Initialize(byte[] parameter) {
        if (parameter == null) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        if (sInitialized) {
            return ERROR_PPCS_ALREADY_INITIALIZED;
        }
        sInitialized = true;
        return ERROR_PPCS_SUCCESSFUL;
    }

    public static int PPCS_DeInitialize() {
        for (Integer handle : SESSIONS.keySet()) {
            PPCS_Close(handle);
        }
        sInitialized = false;
        return ERROR_PPCS_SUCCESSFUL;
    }

    public static int PPCS_Connect(String did, byte enableLanSearch, int udpPort) {
        if (!sInitialized) {
            return ERROR_PPCS_NOT_INITIALIZED;
        }
        if (did == null || !DID.matcher(did).matches()) {
            return ERROR_PPCS_INVALID_ID;
        }
        int handle = NEXT_SESSION.getAndIncrement();
        SESSIONS.put(handle, StandInDoorbell.of(did).open());
        return handle;
    }

    public static int PPCS_Close(int session) {
        StandInDoorbell.Session s = SESSIONS.remove(session);
        if (s == null) {
            return ERROR_PPCS_INVALID_SESSION_HANDLE;
        }
        s.close();
        return ERROR_PPCS_SUCCESSFUL;
    }

    public static int PPCS_Write(int session, byte channel, byte[] data, int size) {
        StandInDoorbell.Session s = SESSIONS.get(session);
        if (s == null) {
            return ERROR_PPCS_INVALID_SESSION_HANDLE;
        }
        if (channel < 0 || channel >= StandInDoorbell.CHANNELS || data == null || size < 0 || size > data.length) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        if (s.isClosed()) {
            return ERROR_PPCS_SESSION_CLOSED_REMOTE;
        }
        s.fromApp(channel, data, size);
        return size;
    }

    /** writeSize: bytes not yet sent (always 0 here); readSize: bytes waiting to be read. */
    public static int PPCS_Check_Buffer(int session, byte channel, int[] writeSize, int[] readSize) {
        StandInDoorbell.Session s = SESSIONS.get(session);
        if (s == null) {
            return ERROR_PPCS_INVALID_SESSION_HANDLE;
        }
        if (channel < 0 || channel >= StandInDoorbell.CHANNELS) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        if (s.isClosed()) {
            return ERROR_PPCS_SESSION_CLOSED_REMOTE;
        }
        if (writeSize != null && writeSize.length > 0) {
            writeSize[0] = 0;
        }
        if (readSize != null && readSize.length > 0) {
            readSize[0] = s.toApp(channel).available();
        }
        return ERROR_PPCS_SUCCESSFUL;
    }

    /**
     * Reads size[0] bytes, waiting up to timeoutMs. On timeout it returns -3 with what has come so
     * far and its count in size[0].
     */
    public static int PPCS_Read(int session, byte channel, byte[] buffer, int[] size, int timeoutMs) {
        StandInDoorbell.Session s = SESSIONS.get(session);
        if (s == null) {
            return ERROR_PPCS_INVALID_SESSION_HANDLE;
        }
        if (channel < 0 || channel >= StandInDoorbell.CHANNELS || buffer == null || size == null || size.length == 0
                || size[0] < 0) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        int wanted = Math.min(size[0], buffer.length);
        int got = s.toApp(channel).read(buffer, wanted, timeoutMs);
        if (got < 0) {
            size[0] = 0;
            return ERROR_PPCS_SESSION_CLOSED_CALLED;
        }
        size[0] = got;
        return got < wanted ? ERROR_PPCS_TIME_OUT : ERROR_PPCS_SUCCESSFUL;
    }
}
