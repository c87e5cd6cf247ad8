/*
 * Holds one application-wide listener per stream or event kind, so the P2P reader threads can
 * deliver data without knowing who consumes it. Each setter replaces the previous listener, and
 * passing null unregisters it. Readers such as the audio and alarm tasks fetch the listener again
 * for every packet and skip delivery when it is null, so a change takes effect from the next
 * packet. The single instance comes from a lazily initialised holder class.
 */
package com.p2p.caller.callback;

public class P2PCallbackManager {
    private P2PCallbackManager() {
    }

    /**
     * The JVM initialises Holder only on the first call here, and class initialisation runs once
     * even with concurrent callers, so every caller gets the same instance.
     */
    public static P2PCallbackManager getInstance() {
        return P2PCallbackManager.Holder.INSTANCE;
    }

    private ITransferMessageCallback mITransferMessageCallback;
    private IVideoStreamCallback mIVideoStreamCallback = null;
    private IAudioStreamCallback mIAudioStreamCallback = null;
    private ICallAlarmCallback mICallAlarmCallback = null;
    private IConnectStateCallback mIConnectStateCallback = null;
    private IPlaybackStreamCallback mIPlaybackStreamCallback = null;
    private ISnapshotCallback mISnapshotCallback = null;

    public ITransferMessageCallback getITransferMessageCallback() {
        return mITransferMessageCallback;
    }

    public void setITransferMessageCallback(ITransferMessageCallback ITransferMessageCallback) {
        mITransferMessageCallback = ITransferMessageCallback;
    }

    public IVideoStreamCallback getIVideoStreamCallback() {
        return mIVideoStreamCallback;
    }

    public void setIVideoStreamCallback(IVideoStreamCallback IVideoStreamCallback) {
        mIVideoStreamCallback = IVideoStreamCallback;
    }

    public IAudioStreamCallback getIAudioStreamCallback() {
        return mIAudioStreamCallback;
    }

    public void setIAudioStreamCallback(IAudioStreamCallback IAudioStreamCallback) {
        mIAudioStreamCallback = IAudioStreamCallback;
    }

    public ICallAlarmCallback getICallAlarmCallback() {
        return mICallAlarmCallback;
    }

    public void setICallAlarmCallback(ICallAlarmCallback ICallAlarmCallback) {
        mICallAlarmCallback = ICallAlarmCallback;
    }

    public IConnectStateCallback getIConnectStateCallback() {
        return mIConnectStateCallback;
    }

    public void setIConnectStateCallback(IConnectStateCallback IConnectStateCallback) {
        mIConnectStateCallback = IConnectStateCallback;
    }

    public IPlaybackStreamCallback getIPlaybackStreamCallback() {
        return mIPlaybackStreamCallback;
    }

    public void setIPlaybackStreamCallback(IPlaybackStreamCallback IPlaybackStreamCallback) {
        mIPlaybackStreamCallback = IPlaybackStreamCallback;
    }

    public ISnapshotCallback getISnapshotCallback() {
        return mISnapshotCallback;
    }

    public void setISnapshotCallback(ISnapshotCallback ISnapshotCallback) {
        mISnapshotCallback = ISnapshotCallback;
    }

    /**
     * Nested holder, so the instance is built on first use rather than when P2PCallbackManager
     * itself is loaded.
     */
    private static class Holder {
        private static final P2PCallbackManager INSTANCE = new P2PCallbackManager();
    }
}
