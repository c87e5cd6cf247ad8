/*
 * Manages device connections and a local media player through native code, keyed by a string
 * identity. Callers register an identity first, which creates its ConnectInfo; connect then
 * creates the native connector handle the first time it is needed. Stream, playback, backup,
 * record, PTZ and data commands resolve identity to handle; most return CON_ERR_NOT_REGISTER or
 * CON_ERR_NOT_CREATE before native code runs if either is missing. The public on... methods take
 * results and events: they update per-tag status, fan events out to the identity's entries, or
 * complete one-shot listeners held in a map keyed by an int. A separate group of player methods
 * drives one current native player handle, parks busy handles for later reuse, and hands frames
 * and progress to a bound APlay and progress listener.
 */
package com.zenmevan.core.connect;

import android.text.TextUtils;
import android.util.Log;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.device.ConnectErrorCode;
import com.zenmevan.basemodule.device.ConnectInfo;
import com.zenmevan.basemodule.device.IParamEntry;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventDispatchEntry;
import com.zenmevan.basemodule.device.dispatcher.RecordEventDispatchEntry;
import com.zenmevan.basemodule.device.dispatcher.VconEventDispatchEntry;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.player.APlay;
import com.zenmevan.basemodule.player.listener.OnPlayProgressListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Built as a process-wide single instance: the constructor is private and only initialize()
 * creates it. State is shared between caller threads and the on... methods, which is why the
 * lookup maps are concurrent.
 */
public final class JAConnectorV2 implements Connector {

    private static final String TAG = "JAConnectorV21";
    /**
     * volatile is what makes the double-checked locking in initialize() correct: without it,
     * another thread could see a non-null reference before the constructor has finished.
     */
    private static volatile JAConnectorV2 sJAConnectorV2 = null;

    /**
     * Holds one ConnectInfo per identity, created by register and never removed anywhere in this
     * class. Every command, query and callback starts with a lookup here, so an identity that was
     * never registered gets an error code, false, true or 0, depending on the method.
     */
    private ConcurrentHashMap<String, ConnectInfo> mConnectMap = new ConcurrentHashMap<>();
    /**
     * Pending one-shot listeners, keyed by the search flag or by the listener's hashCode. An entry
     * is added only after the native call returns 0, and is taken out by onCommandStatus or
     * onTUTKOnlineStatusAvailable. A second put under the same key replaces the earlier listener.
     */
    private ConcurrentHashMap<Integer, CommandResultListener> mCommandMap = new ConcurrentHashMap<>();
    /**
     * Counts connect calls per identity that found a registered ConnectInfo. The count goes up
     * before nativeConnect runs, so failed attempts are counted too. No method here decrements it,
     * and disconnect leaves it unchanged.
     */
    private ConcurrentHashMap<String, Integer> mConnectCountMap = new ConcurrentHashMap<>();
    /**
     * Only one player is bound at a time. Callbacks copy this field into a local first, so the
     * null check and the call use the same reference even if unbindPlayer runs in between.
     */
    private APlay mAPlay;

    static {
        // Runs once, when the class is initialized, before any native method of this class can be
        // linked. The libraries load in the listed order; if one cannot be loaded, the error
        // propagates out of class initialization and the class cannot be used.
        System.loadLibrary("avutil");
        System.loadLibrary("swresample");
        System.loadLibrary("swscale");
        System.loadLibrary("avcodec");
        System.loadLibrary("avformat");
        System.loadLibrary("IOTCAPIs");
        System.loadLibrary("RDTAPIs");
        System.loadLibrary("jnnat");
        System.loadLibrary("kdp");
        System.loadLibrary("JAVideo");
    }

    /**
     * The first call runs the constructor, and with it nativeInitManager, exactly once. The outer
     * null check skips the lock on later calls, and the inner check stops two racing first calls
     * from both constructing.
     */
    public static void initialize() {
        if (sJAConnectorV2 == null) {
            synchronized (JAConnectorV2.class) {
                if (sJAConnectorV2 == null) {
                    sJAConnectorV2 = new JAConnectorV2();
                }
            }
        }
    }

    /**
     * Returns null until initialize() has been called, so callers that skip initialize will get a
     * NullPointerException on first use.
     */
    public static JAConnectorV2 getInstance() {
        return sJAConnectorV2;
    }

    private JAConnectorV2() {
        // The native manager is set up once, here, before any connector handle can be created
        // through nativeCreateConnector.
        nativeInitManager("");
    }

    /**
     * Static, so it can be called before initialize(). Touching the class still runs the static
     * block, so the libraries are loaded before nativeInitBreakpad is reached.
     */
    public static void initJNICrash(String breakpadPath, String appVersionName) {
        nativeInitBreakpad(breakpadPath, appVersionName);
    }

    @Override
    public void register(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry) {
        // Reuses the identity's ConnectInfo if one exists, otherwise creates one with handle 0.
        // The handle stays 0 until the first connect call.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo == null) {
            connectInfo = new ConnectInfo();
            mConnectMap.put(identity, connectInfo);
        }
        connectInfo.addEventEntry(eventEntry);
    }

    @Override
    public void unregister(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry) {
        // Detaches only the event entry. The ConnectInfo, its handle and its statuses stay in the
        // map, so a later connect for this identity reuses the same native connector.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            connectInfo.removeEventEntry(eventEntry);
        }
    }

    @Override
    public void unregisterVcon(String identity, Object vconEntry) {
        // Does nothing for an unknown identity. For a known identity, this is the only way here to
        // detach an entry that sendGettingData or sendSettingData attached, apart from a failed
        // sendData.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            connectInfo.removeVconEntry(vconEntry);
        }
    }

    @Override
    public void bindPlayer(APlay aPlay) {
        // A null argument is ignored rather than clearing the binding; unbindPlayer is the way to
        // clear it.
        if (aPlay != null) {
            mAPlay = aPlay;
        }
    }

    @Override
    public boolean unbindPlayer(APlay aPlay) {
        // Clears the binding only if the caller passes the currently bound player. A player that
        // has since been replaced gets false back and cannot clear its successor.
        APlay currentPlay = mAPlay;
        if (currentPlay != null && currentPlay.equals(aPlay)) {
            mAPlay = null;
            return true;
        }
        return false;
    }

    @Override
    public final boolean isConnected(String identity, int tag) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // A tag that has never been reported yields -1. Only a stored value of 6 counts as
            // connected; onP2PDisconnectCallback changes 6 to 12, which makes this return false.
            int status = connectInfo.status.get(tag, -1);
            return status == 6;
        }
        return false;
    }

    @Override
    public final boolean isConnecting(String identity, int tag) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // True only for a stored value of 0. An unknown identity or an unreported tag (-1)
            // returns false.
            int status = connectInfo.status.get(tag, -1);
            return status == 0;
        }
        return false;
    }

    @Override
    public boolean isOffline(String identity, int tag) {
        // Unlike the connected check, an unknown identity counts as offline. Status 17 from
        // onConnectStatus is stored as 2, and onP2PDisconnectCallback stores 12, so both of those
        // paths lead here to true. An unreported tag (-1) is not offline.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            int status = connectInfo.status.get(tag, -1);
            return status == 2
                    || status == 12
                    || status == 11;
        }
        return true;
    }

    @Override
    public boolean isDisconnected(String identity, int tag) {
        // An unregistered identity counts as disconnected, but a registered identity whose tag has
        // no status (-1) does not; only a stored 9 does.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            int status = connectInfo.status.get(tag, -1);
            return status == 9;
        }
        return true;
    }

    @Override
    public boolean isAuthFailed(String identity, int tag) {
        // Only a stored 10 counts; both an unknown identity and an unreported tag return false.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            int status = connectInfo.status.get(tag, -1);
            return status == 10;
        }
        return false;
    }

    @Override
    public int connect(String identity, String password, int connectTimeout, int tag, CommandResultListener listener) {
        // The native connector is created on the first connect for a registered identity and is
        // then reused by every later call. Nothing here destroys it or resets it to 0.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle == 0) {
                connectInfo.mHandle = nativeCreateConnector(identity);
            }
            // Example: the first connect for an identity stores 1, and a second stores 2, whether
            // or not either native connect succeeded.
            Integer count = mConnectCountMap.get(identity);
            if (count == null) {
                mConnectCountMap.put(identity, 1);
            } else {
                mConnectCountMap.put(identity, count + 1);
            }
            // tag is passed as both of nativeConnect's last two arguments. The native result is
            // returned as it is.
            return nativeConnect(connectInfo.mHandle, identity, password, connectTimeout, tag, tag);
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public final void disconnect(String identity, int tag, CommandResultListener listener) {
        // No error code: for an unregistered identity or a 0 handle this silently does nothing.
        // The handle is kept afterwards, so a later connect reuses it.
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null && connectInfo.mHandle != 0) {
            nativeDisconnect(connectInfo.mHandle, tag);
        }
    }

    @Override
    public int openStream(String identity, int quality, int channel, int flag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // channel fills two adjacent native arguments.
                return nativeOpenStream(connectInfo.mHandle, quality, channel, channel, flag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int closeStream(String identity, int quality, int tag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // tag fills the last two native arguments.
                return nativeCloseStream(connectInfo.mHandle, quality, tag, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int startPlayback(String identity, int time, int speed, int channel, int flag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // The arguments go to native in this order: time, speed, channel twice, then flag.
                return nativeStartPlayback(connectInfo.mHandle, time, speed, channel, channel, flag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int stopPlayback(String identity, int tag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeStopPlayback(connectInfo.mHandle, tag, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int pausePlayback(String identity, int tag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativePausePlayback(connectInfo.mHandle, tag, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int resumePlayback(String identity, int tag, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeResumePlayback(connectInfo.mHandle, tag, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int startBackup(String identity, int fileNameIndex, int time, String fileName, int offset, int tag) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // tag is passed twice, after the file name and offset.
                return nativeStartBackup(connectInfo.mHandle, fileNameIndex, time, fileName, offset, tag, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int stopBackup(String identity, int fileNameIndex, int tag) {
        ConnectInfo jaConnectInfo = mConnectMap.get(identity);
        if (jaConnectInfo != null) {
            if (jaConnectInfo.mHandle != 0) {
                return nativeStopBackup(jaConnectInfo.mHandle, fileNameIndex, tag);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int searchRecord(String identity, int startTime, int endTime, int wiFiType, int index, int flag, Object recordEntry, CommandResultListener listener) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                int result = nativeSearchRecord(connectInfo.mHandle, startTime, endTime, wiFiType, index, index, flag);
                if (result == 0) {
                    // The cast runs only on the success path, so a recordEntry of another type
                    // throws ClassCastException after the native search has already started.
                    connectInfo.addRecordEntry((RecordEventDispatchEntry) recordEntry);
                    // flag doubles as the mCommandMap key. A flag of 0 means no listener is
                    // stored, so no completion is delivered for that search.
                    if (flag != 0) {
                        mCommandMap.put(flag, listener);
                    }
                }
                return result;
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int searchRecordPage(String identity, int startTime, int endTime, int activeEvent, int pageIndex, int pageSize, int channel, Object listener) {
        return 0;
    }

    @Override
    public int sendGettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener) {
        // The entry type is checked before the identity lookup, so a wrong entry type returns
        // INVALID_PARAMS even for an unregistered identity.
        if (!(unRegListener instanceof VconEventDispatchEntry)) {
            return ConnectErrorCode.CON_ERR_INVALID_PARAMS;
        }
        VconEventDispatchEntry vconEntry = (VconEventDispatchEntry) unRegListener;
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // getBytes() uses the platform default charset, which is UTF-8 on Android. A null
                // command throws NullPointerException here.
                byte[] data = command.getBytes();
                // The listener's hashCode is the request code that onCommandStatus later uses to
                // find it. A null listener, or one whose hashCode is 0, means nothing is stored
                // and no result is delivered.
                int listenerHashCode = listener != null ? listener.hashCode() : 0;
                int result = nativeSendData(connectInfo.mHandle, data, data.length, key, listenerHashCode);
                if (result == 0) {
                    // The vcon entry stays attached after the reply. It is removed only by
                    // unregisterVcon, so replies to later commands for this identity also reach
                    // it.
                    connectInfo.addVconEntry(vconEntry);
                    if (listenerHashCode != 0) {
                        mCommandMap.put(listenerHashCode, listener);
                    }
                }
                return result;
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int sendSettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener) {
        // Same flow and keying as sendGettingData: it validates the entry, encodes the string, and
        // keeps the entry and listener only when the native send returns 0.
        if (!(unRegListener instanceof VconEventDispatchEntry)) {
            return ConnectErrorCode.CON_ERR_INVALID_PARAMS;
        }
        VconEventDispatchEntry vconEntry = (VconEventDispatchEntry) unRegListener;
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                byte[] data = command.getBytes();
                int identityCode = listener != null ? listener.hashCode() : 0;
                int status = nativeSendData(connectInfo.mHandle, data, data.length, key, identityCode);
                if (status == 0) {
                    connectInfo.addVconEntry(vconEntry);
                    if (identityCode != 0) {
                        mCommandMap.put(identityCode, listener);
                    }
                }
                return status;
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int sendData(String identity, int[] header, byte[] data, int key, Object unRegListener) {
        if (!(unRegListener instanceof VconEventDispatchEntry)) {
            return ConnectErrorCode.CON_ERR_INVALID_PARAMS;
        }
        VconEventDispatchEntry vconEntry = (VconEventDispatchEntry) unRegListener;
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // Unlike the string senders, this attaches the entry before the native call, so a
                // reply dispatched while the send is in progress can already reach it. If the
                // native status is non-zero, the entry is detached again.
                connectInfo.addVconEntry(vconEntry);
                // key is passed as both of the last two native arguments. There is no listener to
                // store, so replies arrive only through the vcon entries.
                int status = nativeSendVconData(connectInfo.mHandle, header, data, key, key);
                if (status != 0) {
                    connectInfo.removeVconEntry(vconEntry);
                }
                return status;
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int call(String identity, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // index is passed twice.
                return nativeCall(connectInfo.mHandle, index, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int hangup(String identity, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeHangUp(connectInfo.mHandle, requestId);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int sendAudioPacket(String identity, byte[] data, int length, long presentationTimeUs, String codecType, int sampleRate, int chn, int duration, float bitRate, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // Every audio parameter is forwarded as it is; no validation or conversion is done
                // on the Java side.
                return nativeSendAudioPacket(connectInfo.mHandle, data, length, presentationTimeUs, codecType, sampleRate, chn, duration, bitRate, requestId);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int ptzControl(String identity, int ctrlCommand, int ctrlSpeed, int mode, int stillMode, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // requestId fills the last two native arguments.
                return nativePTZControl(connectInfo.mHandle, ctrlCommand, ctrlSpeed, mode, stillMode, requestId, requestId);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int startCaptureImage(String identity, String outputFile, int width, int height, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // Completion is reported through onCaptureResult, which passes requestId to the
                // event entries.
                return nativeStartCaptureImage(connectInfo.mHandle, outputFile, width, height, requestId);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int cancelCaptureImage(String identity, int channel, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeCancelCaptureImage(connectInfo.mHandle, channel, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int startRecord(String identity, String outputFile, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeStartRecord(connectInfo.mHandle, outputFile, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int stopRecord(String identity, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeStopRecord(connectInfo.mHandle, requestId);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int setTimezone(String identity, int timezone, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // The result is the native return value, or one of the two lookup error codes.
                return nativeSetTimezone(connectInfo.mHandle, timezone, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int setOSDFormat(String identity, int osdFormat, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeSetOSDFormat(connectInfo.mHandle, osdFormat, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public boolean enableHardwareDecoder(String identity, boolean enable, int waResolution, int waRealTime, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        // Returns false both when the identity or handle is missing and when native returns false,
        // so callers cannot tell those cases apart.
        if (connectInfo != null && connectInfo.mHandle != 0) {
            return nativeEnableHardwareDecoder(connectInfo.mHandle, enable, waResolution, waRealTime, index);
        }
        return false;
    }

    @Override
    public int enableDecodeIFrameOnly(String identity, boolean value, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                return nativeEnableDecodeIFrameOnly(connectInfo.mHandle, value, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public int setPlayMode(String identity, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            if (connectInfo.mHandle != 0) {
                // Only the connector handle is needed; this does not touch the local player handle
                // used by the player methods.
                return nativeSetPlayMode(connectInfo.mHandle, index);
            }
            return ConnectErrorCode.CON_ERR_NOT_CREATE;
        }
        return ConnectErrorCode.CON_ERR_NOT_REGISTER;
    }

    @Override
    public void setPlayAudioIndex(int index) {
        // Static and global: this applies no matter which identity or connection is in use.
        nativeSetPlayAudioIndex(index);
    }

    @Override
    public long getConnectionContext(String identity, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        // 0 is returned when there is no connector, which is indistinguishable from a native
        // context of 0.
        if (connectInfo != null && connectInfo.mHandle != 0) {
            return nativeGetConnectionContext(connectInfo.mHandle, index);
        }
        return 0;
    }

    @Override
    public int getStreamSpeed(String identity, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        // A missing identity or handle reads as speed 0, the same as an idle stream.
        if (connectInfo != null && connectInfo.mHandle != 0) {
            return nativeGetStreamSpeed(connectInfo.mHandle, index);
        }
        return 0;
    }

    @Override
    public int getAllStreamSpeed(String identity) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        // Same fallback as the per-index speed: 0 when there is no connector.
        if (connectInfo != null && connectInfo.mHandle != 0) {
            return nativeGetAllStreamSpeed(connectInfo.mHandle);
        }
        return 0;
    }

    @Override
    public int getTutkOnlineStatus(String uid, int address, CommandResultListener listener) {
        int identity = listener != null ? listener.hashCode() : 0;
        int order = nativeGetTutkOnlineStatus(this, identity, uid, address);
        Log.d(TAG, "getTutkOnlineStatus: ret = " + order);
        if (order == 0 && identity != 0) {
            mCommandMap.put(identity, listener);
        }
        return order;
    }

    @Override
    public int getConnectCount(String identity) {
        // An identity that was never connected reads as 0.
        Integer count = mConnectCountMap.get(identity);
        return count != null ? count : 0;
    }

    public void onLogUpload(String log) {
    }

    public void onCommandStatus(int requestCode, String data, int commandSequence, int status) {
        // remove, rather than get, makes each stored listener fire at most once. An unknown or
        // already-completed code is ignored.
        CommandResultListener listener = mCommandMap.remove(requestCode);
        if (listener != null) {
            listener.onCommandResult(data, commandSequence, status);
        }
    }

    /**
     * Updates the tag's stored status and then passes the raw status, not the stored one, to every
     * active event entry. An unknown identity gets neither update nor dispatch.
     */
    public final void onConnectStatus(String identity, int status, int flag, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo == null) {
            return;
        }
        // Values below 12 are stored as they are, including negative ones. 17 is stored as 2, so
        // isOffline becomes true while entries still receive 17. Values from 12 to 16 and above 17
        // are dispatched but leave the stored status unchanged.
        if (status < 12) {
            connectInfo.status.put(index, status);
        } else if (status == 17) {
            connectInfo.status.put(index, 2);
        }
        for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
            if (dispatchEntry.isActive()) {
                dispatchEntry.dispatchConnectEvent(identity, status, index);
            }
        }
    }

    public boolean onP2PDisconnectCallback(String identity, int status, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo == null) {
            return false;
        }
        // Only a tag currently at 6 is moved to 12; any other stored status is left as it is.
        if (connectInfo.status.get(index, -1) == 6) {
            connectInfo.status.put(index, 12);
        }
        boolean used = false;
        // Every active entry receives the event, even after one has returned true. The result is
        // true if at least one of them did, and false if none did or the identity is unknown.
        for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
            if (dispatchEntry.isActive() && dispatchEntry.dispatchDisconnectEvent(identity, status, index)) {
                used = true;
            }
        }
        return used;
    }

    public void onStreamOpenStatus(String identity, int status, int index) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // The identity is not passed on; entries receive only status and index.
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                if (dispatchEntry.isActive()) {
                    dispatchEntry.dispatchOpenEvent(status, index);
                }
            }
        }
    }

    public void onVconDataAvailable(String identity, byte[] data, int quality) {
        String string = null;
        try {
            // A trailing zero byte is dropped before decoding. Example: bytes a, b, 0 become "ab",
            // and a lone 0 byte becomes the empty string, which the emptiness check below then
            // drops.
            if (data[data.length - 1] == 0) {
                string = new String(data, 0, data.length - 1, "utf-8");
            } else {
                string = new String(data, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A decode failure leaves string null, and both null and empty payloads are dropped before
        // any lookup.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null){
            // Unlike event entries, vcon entries have no isActive check, so every attached entry
            // gets the string.
            for (VconEventDispatchEntry entry : connectInfo.getVconEntries()) {
                entry.dispatchVconEvent(string, quality);
            }
        }
    }

    public void onVconDataResend(String identity, int magic, int version, int flag, int byPassType, int serial, int tag) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null){
            // Delivered to every vcon entry of the identity, with all six values passed through
            // unchanged.
            for (VconEventDispatchEntry entry : connectInfo.getVconEntries()) {
                entry.dispatchVconResendEvent(magic, version, flag, byPassType, serial, tag);
            }
        }
    }

    public void onAudioFrameAvailable(byte[] data) {
        APlay aPlay = mAPlay;
        // Dropped when no player is bound or the frame is null. No identity is involved, so frames
        // from any source reach the single bound player.
        if (aPlay != null && data != null) {
            aPlay.onAudioFrameAvailable(data);
        }
    }

    public void onTextureAvailable(int textureId, int textureWidth, byte[] textureData, long frameHandle, int textureHeight, int tag, int argbType, int reverseTextureColor, int drawSplitType, long utcTime) {
        APlay aPlay = mAPlay;
        // Forwarded to the single bound player without any identity check; nothing happens if no
        // player is bound.
        if (aPlay != null) {
            aPlay.onTextureAvailable(textureId, textureWidth, textureData, frameHandle, textureHeight, tag, argbType, reverseTextureColor, drawSplitType, utcTime);
        }
    }

    public void onOSDTextureAvailable(int textureId, int textureWidth, long frameHandle, int textureHeight, int argbType, long utcTime) {
        APlay aPlay = mAPlay;
        // Same single-player routing as the main texture callback.
        if (aPlay != null) {
            aPlay.onOSDTextureAvailable(textureId, textureWidth, frameHandle, textureHeight, argbType, utcTime);
        }
    }

    public void onPlaybackOSDAvailable(String identity, int osdUtcTime, int flag) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo == null) {
            return;
        }
        // Only active entries receive the playback time and flag.
        for (DeviceEventDispatchEntry entry : connectInfo.getEventEntries()) {
            if (entry.isActive()) {
                entry.dispatchPlaybackOSD(identity, osdUtcTime, flag);
            }
        }
    }

    public void onRecordVideoDurationAvailable(String identity, long downloadSize, int progress) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // Forwards download size and progress unchanged to active entries.
            for (DeviceEventDispatchEntry entry : connectInfo.getEventEntries()) {
                if (entry.isActive()) {
                    entry.dispatchRecordDuration(identity, downloadSize, progress);
                }
            }
        }
    }

    public void OnPTZSelfCheckBack(String identity, int result, int time) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // Forwards the result and time to active entries; an unknown identity is ignored.
            for (DeviceEventDispatchEntry entry : connectInfo.getEventEntries()) {
                if (entry.isActive()) {
                    entry.dispatchPTZSelfCheckBack(identity, result, time);
                }
            }
        }
    }

    public void onRecordAvailable(String identity, int startTime, int duration, int wifi, int sequence, int allCount, int last) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            List<RecordEventDispatchEntry> recordEntries = connectInfo.getRecordEntries();
            for (RecordEventDispatchEntry dispatchEntry : recordEntries) {
                // The argument order changes here: allCount and last come before the sequence, and
                // the sequence is reduced to whether it equals 1. An entry that returns true is
                // removed so it gets no further records.
                if (dispatchEntry.onRecordAvailable(startTime, duration, wifi, allCount, last, sequence == 1)) {
                    recordEntries.remove(dispatchEntry);
                }
            }
        }
    }

    public void onOOBParamAvailable(String identity, int param1, int param2) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // Both values reach active entries unchanged.
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                if (dispatchEntry.isActive()) {
                    dispatchEntry.dispatchOOBEvent(param1, param2);
                }
            }
        }
    }

    public void onFishParamAvailable(String identity, float param1, float param2, float param3, float param4, float param5, float param6, byte[] param7, int param8, int param9) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // All nine values are passed through in order to active entries.
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                if (dispatchEntry.isActive()) {
                    dispatchEntry.dispatchFishParamEvent(param1, param2, param3, param4, param5, param6, param7, param8, param9);
                }
            }
        }
    }

    public void onGSensorParamAvailable(String identity, long param1, double param2, double param3, double param4) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            // Passes the four values through to active entries.
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                if (dispatchEntry.isActive()) {
                    dispatchEntry.dispatchGSensorParamEvent(param1, param2, param3, param4);
                }
            }
        }
    }

    public void onCaptureResult(String identity, int result, int ext, int requestId) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                if (dispatchEntry.isActive()) {
                    // The requestId passed to startCaptureImage comes back here, which lets
                    // entries match a result to its request.
                    dispatchEntry.dispatchCaptureEvent(identity, result, ext, requestId);
                }
            }
        }
    }

    public void onTUTKOnlineStatusAvailable(int requestCode, int status) {
        // The status arrives in the listener's middle argument, with null data and 0 in the last
        // position. This differs from the layout used by onCommandStatus.
        CommandResultListener listener = mCommandMap.remove(requestCode);
        if (listener != null) {
            listener.onCommandResult(null, status, 0);
        }
    }

    public void OnVideoBackupCallback(String identity, int flag, int time) {
        ConnectInfo connectInfo = mConnectMap.get(identity);
        if (connectInfo != null) {
            for (DeviceEventDispatchEntry dispatchEntry : connectInfo.getEventEntries()) {
                // Backup callbacks are reported to entries as download progress.
                if (dispatchEntry.isActive()) {
                    dispatchEntry.dispatchDownloadProgress(identity, flag, time);
                }
            }
        }
    }

    /**
     * Parked player handles that were busy when a new play began. Nothing here releases them; they
     * only leave this list by being chosen again as the current player.
     */
    private final List<Long> mBusyPlayHandles = new ArrayList<>();
    /**
     * 0 means no current player. Every player* control method passes this value as it is, so
     * calling one before any start passes 0 to native.
     */
    private long mPlayerHandle = 0L;

    // Parks a busy player and reuses an idle parked one, or creates a new player.
    private void createNewPlayerWhenBusy(Object param) {
        // If the current player is not busy, it is kept and reused as it is. Example: parked [A],
        // current B is busy, so the list becomes [A, B]; if A is idle, the list becomes [B] and A
        // becomes current; if A is busy, the current handle stays 0 and a new player is created.
        if (nativeMediaPlayerOnBusy(mPlayerHandle)) {
            Log.d(TAG, "createNewPlayerWhenNoIdle: " + mBusyPlayHandles.size());
            mBusyPlayHandles.add(mPlayerHandle);
            mPlayerHandle = 0;
            // With a single entry, the only parked handle is the one just found busy, so there is
            // nothing to reuse.
            if (mBusyPlayHandles.size() > 1) {
                // The last index is excluded because it holds the handle that was just parked.
                for (int index = 0; index < mBusyPlayHandles.size() - 1; ++index) {
                    long handle = mBusyPlayHandles.get(index);
                    if (nativeMediaPlayerOnBusy(handle)) {
                        continue;
                    }
                    // index is an int, so this is List.remove(int) and removes by position, not by
                    // Long value. The break right after it means the index shift cannot skip an
                    // element.
                    mBusyPlayHandles.remove(index);
                    mPlayerHandle = handle;
                    break;
                }
            }
        }

        // Reached when no player existed yet or every parked candidate was busy. The new player is
        // created with this instance.
        if (mPlayerHandle == 0L) {
            mPlayerHandle = nativeCreateMediaPlayer(this);
        }

        // The extension context is applied after the current player has been chosen.
        // playerStartPlay passes null, so it skips this step.
        if (param != null) {
            nativeConfigExtMediaPlayerContext(param);
        }

    }

    public boolean playerStartPlay(int playMode, String identity, String videoPath, int playParam, int recordingParam) {
        // Plain start: the same path as the extended start, without an extension context.
        return playerStartPlayExt(playMode, null, identity, videoPath, playParam, recordingParam);
    }

    public boolean playerStartPlayExt(int playMode, Object param, String identity, String videoPath, int playParam, int recordingParam) {
        // The player must be chosen or created first, because nativePlayerStart reads
        // mPlayerHandle right afterwards.
        createNewPlayerWhenBusy(param);
        return nativePlayerStart(playMode, mPlayerHandle, identity, videoPath, playParam, recordingParam);
    }

    public void playerReleaseExt() {
        // Releases only the extension context; mPlayerHandle and the parked handles stay as they
        // are.
        nativeReleaseExtMediaPlayerContext();
    }

    public void playerStopPlay() {
        // Stops only the current player, which stays current and can be picked again by the next
        // start. Parked players are not stopped.
        nativePlayerStop(mPlayerHandle);
    }

    public void playerPausePlay() {
        // Pause, resume, replay mode, capture and recording below all act on whichever handle is
        // current at the time of the call.
        nativePlayerPause(mPlayerHandle);
    }

    public void playerResumePlay() {
        nativePlayerResume(mPlayerHandle);
    }

    public void playerChangeReplayMode(int playMode) {
        nativePlayerChangeReplayMode(mPlayerHandle, playMode);
    }

    public void playerCapture(String outputFile, int index) {
        nativePlayerCapture(mPlayerHandle, outputFile, index);
    }

    public boolean playerStartRecord(String outputFile) {
        // The native boolean result is returned unchanged.
        return nativePlayerStartRecord(mPlayerHandle, outputFile);
    }

    public void playerStopRecord() {
        nativePlayerStopRecord(mPlayerHandle);
    }

    /**
     * A single progress listener, read into a local by onPlayProgress before use.
     */
    private OnPlayProgressListener mOnPlayProgressListener;

    public void setPlayProgressListener(OnPlayProgressListener listener) {
        // null is ignored, so clearPlayProgressListener is the only way to unset the listener.
        if (listener != null) {
            mOnPlayProgressListener = listener;
        }
    }

    public void clearPlayProgressListener(OnPlayProgressListener listener) {
        // Only the listener that is currently set can clear itself; a stale one leaves its
        // replacement in place.
        if (listener != null && listener.equals(mOnPlayProgressListener)) {
            mOnPlayProgressListener = null;
        }
    }

    public void onPlayProgress(int progress, int total) {
        // Progress is dropped when no listener is set.
        OnPlayProgressListener progressListener = mOnPlayProgressListener;
        if (progressListener != null) {
            progressListener.onProgress(progress, total);
        }
    }

    /**
     * The connector natives below take the handle stored in ConnectInfo.mHandle; the static player
     * natives take mPlayerHandle.
     */
    private native void nativeInitManager(String commandFlag);

    private native int nativeDestroyConnector(long connector);

    public native void nativeDestroyManager();

    private static native int nativeInitBreakpad(String path, String versionName);

    private native int nativeConnect(long connector, String identity, String password, int connectTimeout, int quality, int flag);

    private native void nativeDisconnect(long connector, int channel);

    private native int nativeOpenStream(long connector, int quality, int channel, int recordingFlag, int cids);

    private native int nativeCloseStream(long connector, int quality, int recordingFlag, int timeout);

    private native int nativeStartPlayback(long connector, int time, int timeEnd, int speed, int recordingFlag, int cids);

    private native int nativeStopPlayback(long connector, int recordingFlag, int timeout);

    private native int nativePausePlayback(long connector, int speed, int recording);

    private native int nativeResumePlayback(long connector, int speed, int recording);

    private native int nativeStartBackup(long connector, int startTime, int endTime, String fileName, int offsetTime, int channel, int index);

    private native int nativeStopBackup(long connector, int startTime, int channel);

    /**
     * Its result is stored in ConnectInfo.mHandle, where 0 is treated everywhere as "not created".
     */
    private native long nativeCreateConnector(String identity);

    private native int nativeSearchRecord(long connector, int fileFlag, int type, int searchType, int quality, int recordingFlag, int cids);

    private native int nativeCall(long connector, int talk, int recordingFlag);

    /**
     * Decides whether the current player is parked and whether a parked one can be reused.
     */
    private static native boolean nativeMediaPlayerOnBusy(long ptr);

    private static native void nativeReleaseMediaPlayer(long ptr);

    private native boolean nativeEnableHardwareDecoder(long connector, boolean enabled, int width, int height, int recordingFlag);

    private native int nativeEnableDecodeIFrameOnly(long connector, boolean enable, int channel);

    private native int nativeSendAudioPacket(long connector, byte[] buffer, int size, long tsMs, String enc, int sampleRate, int sampleWidth, int chn, float compressRatio, int channel);

    private native int nativeSendData(long connector, byte[] buffer, int size, int timeout, int index);

    private native int nativeSendVconData(long connector, int[] data, byte[] buffer, int size, int timeout);

    private native int nativeSetOSDFormat(long connector, int flag, int timeout);

    private native int nativeSetTimezone(long connector, int grey, int muteLevel);

    private native int nativeStartCaptureImage(long connector, String objectName, int trustLevel, int requestCode, int flag);

    private native int nativeCancelCaptureImage(long connector, int flag, int timeout);

    private native int nativeStartRecord(long connector, String objectName, int time);

    private native int nativeStopRecord(long connector, int timeout);

    private native int nativePTZControl(long connector, int controlType, int controlParam, int resultCode, int appLevel, int recordingFlag, int cids);

    private native long nativeGetConnectionContext(long connector, int recordingFlag);

    private native int nativeGetStreamSpeed(long connector, int index);

    private native int nativeGetAllStreamSpeed(long connector);

    private native int nativeSetPlayMode(long ptr, int playMode);

    private native int nativeHangUp(long connector, int recordingFlag);

    private static native int nativeSetPlayAudioIndex(int index);

    private static native void nativePlayerStop(long ptr);

    private static native void nativePlayerPause(long ptr);

    private static native void nativePlayerResume(long ptr);

    private static native void nativePlayerChangeReplayMode(long ptr, int replayMode);

    private static native void nativePlayerCapture(long ptr, String path, int index);

    private static native boolean nativePlayerStartRecord(long ptr, String path);

    private static native void nativePlayerStopRecord(long ptr);

    private static native boolean nativePlayerStart(int playMode, long ptr, String tutk, String path, int recordMode, int time);

    private static native void nativePlayerEnableHardware(long ptr, boolean enable, int width, int height);

    /**
     * Public and static, so callers can use these without going through the instance.
     */
    public static native void nativeEnableAudio(boolean enable);

    public static native void nativeEnqueueAudioBuffer(byte[] buffer, int pid, int size);

    public static native void nativeResetTransfer();

    private static native void nativeConfigExtMediaPlayerContext(Object extObj);

    private static native void nativeReleaseExtMediaPlayerContext();

    /**
     * Receives this instance, and its result becomes mPlayerHandle.
     */
    private static native long nativeCreateMediaPlayer(Object object);

    /**
     * Receives this instance together with the request code that onTUTKOnlineStatusAvailable later
     * looks up in mCommandMap.
     */
    private static native int nativeGetTutkOnlineStatus(Object object, int identity, String uid, int timeout);
}
