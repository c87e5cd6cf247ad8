/*
 * Polls one device's audio channel on its own thread, decodes each packet and passes it to the
 * audio listener and, while recording, to the record writer. start(did) stores the device and
 * starts the thread. run sleeps 60 ms per pass and ends for good when close clears the flag, the
 * session is missing or negative, or the buffer check fails. close also drops the shared instance,
 * so the next getInstance builds a new thread.
 */
package com.p2p.task;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

import java.util.Arrays;

/**
 * Reading audio thread
 */
public class AudioTask extends Thread {
    private static final String TAG = AudioTask.class.getSimpleName();
    private static final String NAME = "AUDIO_THREAD";
    private static AudioTask INSTANCE = null;
    private boolean mIsRun = true;
    private String mDid;

    private AudioTask() {
        super(NAME);
    }

    /**
     * The instance is created on the first call and is replaced only after close clears it.
     */
    public static AudioTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AudioTask();
        }
        return INSTANCE;
    }

    /**
     * A Thread can be started only once, so calling this again on the same instance throws
     * IllegalThreadStateException; call close and fetch a new instance first.
     */
    public synchronized void start(String did) {
        this.mIsRun = true;
        this.mDid = did;
        super.start();
    }

    @Override
    public void run() {
        while (this.mIsRun) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
            }
            Integer session = Constants.DEVICE_SESSION.get(this.mDid);
            if (!this.mIsRun || session == null || session < 0) {
                break;
            }
            int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.AUDIO, null, this.readSize);
            if (checkResult < 0) {
                ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  AudioTask--> checkResult: %d", checkResult);
                break;
            }
            // Any buffered byte triggers a read, and the 32-byte header read then waits up to its
            // 6000 timeout for the rest.
            if (this.readSize[0] > 0) {
                this.handleReadData(session);
            }
        }
    }

    private int[] writeSize = new int[1];
    private int[] readSize = new int[1];
    private byte[] readBuffer = null;
    private int[] readBuffSize = new int[]{8};
    /**
     * Starts at 1920 bytes and grows to four times a larger payload; for example, a 600-byte
     * payload needs 2400 bytes.
     */
    private byte[] mAudioBuf = new byte[4 * 480];

    private void handleReadData(int session) {
        this.readBuffer = new byte[32];
        this.readBuffSize[0] = 32;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.AUDIO, this.readBuffer, this.readBuffSize, 6000);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> readResult: " + readResult + "; readHeadBytesBuffer: " + Arrays.toString(this.readBuffer) + "  readBuffSize[0]: " + this.readBuffSize[0]);

        if (readResult < 0 && readResult != -3) {
            return;
        }

        if (readResult == -3) {
            return;
        }

        // The header must carry a length of 1 byte to 1 MiB and the expected start code before the
        // payload is read.
        Bell2StreamHeadBean head = new Bell2StreamHeadBean(this.readBuffer);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> Bell2StreamHeadBean: " + head.toString() + " --> readSize[0]: " + this.readSize[0]);
        if ((head.length <= 0 || head.length > 1024 * 1024 || head.startCode != -1474975147)) {
            return;
        }
        this.readBuffSize[0] = head.length;
        this.readBuffer = new byte[head.length];
        readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.AUDIO, this.readBuffer, this.readBuffSize, 6000);
        ByoneLogger.e(TAG, "AudioTask PPCS_Read---> readAudioResult: %d; readBuffer: %d;  readBuffSize: %d", readResult, this.readBuffer.length, this.readBuffSize[0]);
        if (readResult < 0) {
            return;
        }

        if (this.mAudioBuf.length < 4 * head.length) {
            this.mAudioBuf = new byte[4 * head.length];
        }
        MediaJni.decode(this.readBuffer, this.readBuffSize[0], this.mAudioBuf);

        if (this.mAudioBuf == null) {
            return;
        }

        // The copy has the full decode buffer's length, for example 1920 bytes even for a shorter
        // payload, so listeners may keep it.
        byte[] audioBuf = new byte[this.mAudioBuf.length];
        System.arraycopy(this.mAudioBuf, 0, audioBuf, 0, this.mAudioBuf.length);

        if (P2PCallbackManager.getInstance().getIAudioStreamCallback() != null) {
            P2PCallbackManager.getInstance().getIAudioStreamCallback().callbackAudioStreamData(this.mDid, audioBuf, audioBuf.length);
        }

        if (WriteRecordDateTask.IS_RECORDING) {
            WriteRecordDateTask.getInstance()
                    .putRecordData(this.mDid, audioBuf, audioBuf.length, false, false, head.secTime);
        }
    }

    /**
     * The loop sees the cleared flag only after its current sleep or read finishes, so one pass
     * may still complete.
     */
    public void close() {
        this.mIsRun = false;
        if (AudioTask.INSTANCE != null) {
            AudioTask.INSTANCE = null;
        }
    }

}
