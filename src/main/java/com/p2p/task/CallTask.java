/*
 * Polls the alarm channel of every device in the session table every 800 ms on one thread and
 * reports alarm text to the alarm listener. run walks the session map and checks each device's
 * buffered byte count. When an 8-byte header is available, handleReadData reads it, and
 * readDetailData reads the body of the length it names. Only bodies with the matching start code
 * become text and are delivered; others are read and dropped. close stops the loop after its
 * current sleep and drops the shared instance.
 */
package com.p2p.task;

import com.elderix.shix.constant.Constants;
import com.p2p.bean.Bell2HeadBean;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.evtenor.lib.log.ByoneLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Read and process all alarm information
 */
public class CallTask extends Thread {
    private static final String TAG = CallTask.class.getSimpleName();
    private static final String NAME = "CALL_THREAD";
    private static CallTask INSTANCE = null;
    private boolean mIsRun = true;

    private CallTask() {
        super(NAME);
    }

    public static CallTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CallTask();
        }
        return INSTANCE;
    }

    /**
     * Resets the flag before starting; as with any Thread, one instance can be started only once.
     */
    @Override
    public synchronized void start() {
        this.mIsRun = true;
        super.start();
    }

    @Override
    public void run() {
        while (this.mIsRun) {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
            }
            if (!this.mIsRun) {
                return;
            }

            // All devices share this thread, so a read blocking on one device delays the rest of
            // the pass.
            for (Map.Entry<String, Integer> entry : Constants.DEVICE_SESSION.entrySet()) {
                String did = entry.getKey();
                Integer session = entry.getValue();
                if (session == null || session < 0) {
                    this.mReadSizeMap.put(did, null);
                    continue;
                }
                int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.ALARM, null, this.mCheckSize);
                if (checkResult < 0) {
                    ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  CallTask--> checkResult: %d", checkResult);
                    continue;
                }
                // Eight bytes is the header size read by handleReadData, so fewer bytes wait for a
                // later pass.
                if (this.mCheckSize[0] >= 8) {
                    this.handleReadData(session, did);
                } else {
                    this.mReadSizeMap.put(did, null);
                }
            }
        }
    }

    private int[] mCheckSize = new int[1];
    byte[] mReadBuffer = null;
    int[] mReadBuffSize = new int[1];
    /**
     * Pending header per device; a device with no header here has its next read start with an
     * 8-byte header.
     */
    private Map<String, Bell2HeadBean> mReadSizeMap = new HashMap<>();

    private void handleReadData(int session, String did) {
        int readLength;
        Bell2HeadBean head = this.mReadSizeMap.get(did);
        if (head == null) {
            readLength = 8;
        } else {
            readLength = head.length;
        }

        this.mReadBuffer = new byte[readLength];
        this.mReadBuffSize[0] = readLength;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.ALARM, this.mReadBuffer, this.mReadBuffSize, 4000);
        if (readResult < 0 && readResult != -3) {
            return;
        }

        if (readResult == -3) {
            return;
        }

        if (head != null) {
            this.readDetailData(session, did, head);
            return;
        }

        head = new Bell2HeadBean(this.mReadBuffer);
        // The length must be from 1 byte up to just under 1 MiB; otherwise the header is dropped
        // and its body stays buffered.
        if (head.length > 0 && head.length < 1024 * 1024) {
            this.readDetailData(session, did, head);
        }
    }

    private void readDetailData(int session, String did, Bell2HeadBean head) {
        this.mReadBuffSize[0] = head.length;
        this.mReadBuffer = new byte[head.length];
        ByoneLogger.e(TAG, "CALL_THREAD --> headBean: %s", head.toString());
        int readJsonResult = PPCS_APIs.PPCS_Read(session, P2PChannel.ALARM, this.mReadBuffer, this.mReadBuffSize, 4000);
        if (readJsonResult < 0) {//failed
            ByoneLogger.e(TAG, "CALL_THREAD---> readData -->  readJsonResult: %d; head: %s", readJsonResult, head.toString());
            return;
        }

        if (head.startCode == 2561) {
            // Uses the platform default charset, and trim also strips trailing NUL padding because
            // it removes every leading and trailing char up to U+0020.
            String alarmText = new String(this.mReadBuffer).trim();
            ByoneLogger.e(TAG, "CALL_THREAD---> alarmText: %s", alarmText);
            if (P2PCallbackManager.getInstance().getICallAlarmCallback() != null) {
                P2PCallbackManager.getInstance().getICallAlarmCallback().callbackCallAlarmNotify(did, alarmText);
            }
        }
    }

    public void close() {
        this.mIsRun = false;
        CallTask.INSTANCE = null;
    }

}
