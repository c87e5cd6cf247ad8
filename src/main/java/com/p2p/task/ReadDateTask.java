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
 * Reads the command channel of every session: an 8-byte head (command 0x80A0 for a transfer
 * message, little-endian length) and its body. Transfer messages go to the transfer callback as
 * text; any other body is a snapshot picture and goes to the snapshot callback.
 */
public class ReadDateTask extends Thread {
    private static final String TAG = ReadDateTask.class.getSimpleName();
    private static final String NAME = "READ_THREAD";
    private static final int TRANSFER_CMD = 0x80A0;
    private static ReadDateTask INSTANCE = null;
    private boolean mIsRun = true;

    private ReadDateTask() {
        super(NAME);
    }

    public static ReadDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReadDateTask();
        }
        return INSTANCE;
    }

    @Override
    public synchronized void start() {
        this.mIsRun = true;
        super.start();
    }

    @Override
    public void run() {
        while (this.mIsRun) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            if (!this.mIsRun) {
                return;
            }

            for (Map.Entry<String, Integer> entry : Constants.DEVICE_SESSION.entrySet()) {
                String did = entry.getKey();
                Integer session = entry.getValue();
                if (session == null || session < 0) {
                    this.mHeadMap.remove(did);
                    continue;
                }
                int checkResult = PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.CMD, null, this.mCheckSize);
                if (checkResult < 0) {
                    ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  ReadDateTask--> checkResult: %d", checkResult);
                    continue;
                }
                // A head is read once 8 bytes wait; its body once all of it has come.
                Bell2HeadBean head = this.mHeadMap.get(did);
                if (head == null && this.mCheckSize[0] >= 8) {
                    head = this.readHead(session);
                    if (head == null) {
                        continue;
                    }
                    this.mHeadMap.put(did, head);
                    PPCS_APIs.PPCS_Check_Buffer(session, P2PChannel.CMD, null, this.mCheckSize);
                }
                if (head != null && this.mCheckSize[0] >= head.length) {
                    this.mHeadMap.remove(did);
                    this.readBody(session, did, head);
                }
            }
        }
    }

    private int[] mCheckSize = new int[1];
    private int[] mReadBuffSize = new int[1];
    private Map<String, Bell2HeadBean> mHeadMap = new HashMap<>();

    private Bell2HeadBean readHead(int session) {
        byte[] buffer = new byte[8];
        this.mReadBuffSize[0] = 8;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.CMD, buffer, this.mReadBuffSize, 4000);
        if (readResult < 0) {
            ByoneLogger.e(TAG, "READ_THREAD---> read head: %d", readResult);
            return null;
        }
        Bell2HeadBean head = new Bell2HeadBean(buffer);
        if (head.length <= 0 || head.length > 1024 * 1024) {
            return null;
        }
        return head;
    }

    private void readBody(int session, String did, Bell2HeadBean head) {
        byte[] buffer = new byte[head.length];
        this.mReadBuffSize[0] = head.length;
        int readResult = PPCS_APIs.PPCS_Read(session, P2PChannel.CMD, buffer, this.mReadBuffSize, 4000);
        if (readResult < 0) {
            ByoneLogger.e(TAG, "READ_THREAD---> read body: %d; head: %s", readResult, head.toString());
            return;
        }
        if (head.cmd == TRANSFER_CMD) {
            String msg = new String(buffer).trim();
            ByoneLogger.e(TAG, "READ_THREAD---> did: %s; msg: %s", did, msg);
            if (P2PCallbackManager.getInstance().getITransferMessageCallback() != null) {
                P2PCallbackManager.getInstance().getITransferMessageCallback().callbackTransferMessage(did, msg);
            }
        } else if (P2PCallbackManager.getInstance().getISnapshotCallback() != null) {
            P2PCallbackManager.getInstance().getISnapshotCallback().callbackSnapshotData(did, buffer);
        }
    }

    public void close() {
        this.mIsRun = false;
        ReadDateTask.INSTANCE = null;
    }

}
