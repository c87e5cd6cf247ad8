/*
 * Streams a file to a MonitorDevice in numbered packages of at most mBufferSize bytes, putting a
 * ten-int header in front of each package. The public calls only queue work on a dedicated
 * HandlerThread, so full sends, single-package resends and the completion callback all run one at
 * a time on that looper. A full send retries each package until the device accepts it, then posts
 * a completion message that invokes the SendCallback. A resend, asked for by the caller or by the
 * device's resend event, reads one package again by its index and sends it once with end flag 4.
 * release stops the loops, detaches from the device and quits the thread.
 */
package com.zenmevan.core.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.dispatcher.VconEventDispatchEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VirtualChannel implements VconEventDispatchEntry {

    private static final String TAG = "VirtualChannel";

    /**
     * Bundle key under which resend() stores the package index for the handler.
     */
    private final String MSG_BUFFER_INDEX = "msg_buffer_index";

    /**
     * Message codes for SendHandler; STATUS_DONE is also used as a message code, so these values
     * must stay distinct from the status values.
     */
    private final int MSG_SEND = 10;
    private final int MSG_RESEND = 11;

    private final int STATUS_WAITING = 100;
    private final int STATUS_SENDING = 101;
    private final int STATUS_RENSENDING = 103;
    private final int STATUS_DONE = 102;


    /**
     * Values written into the end-flag header slot (first, middle, last package); setDataType also
     * uses them as the allowed range for the data type.
     */
    public static final int NK_VCON_DATA_ALARM_SOUND_1ST   = 0;
    public static final int NK_VCON_DATA_ALARM_SOUND_2ND   = 1;
    public static final int NK_VCON_DATA_ALARM_SOUND_3RD   = 2;

    private MonitorDevice mDevice;
    private String mPath;
    private int mBufferSize;


    private Handler mSender;
    private HandlerThread mThread;

    private int mStatus;

    /**
     * Cleared by release; both send loops check it between reads and between attempts, so a send
     * in progress stops after its current attempt.
     */
    private boolean mIsRunning = true;

    public interface SendCallback {
        void onComplete();
    }


    /**
     * Header fields copied into every package in this order; the Builder can override each one
     * before build().
     */
    private int mMagic = 0x76636F6E;
    private int mVersion = 1; // 协议版本
    private int mFileType = 1; // 文件类别
    private int mCrc = 0;
    private int mReverse = 0; // 保留
    private int mDataType;

    private SendCallback mCallback;

    /**
     * Only the Builder calls this, and init runs here so the thread and handler exist before any
     * setter or send call.
     */
    private VirtualChannel(MonitorDevice device, String path, int bufferSize) {
        this.mDevice = device;
        this.mPath = path;
        this.mBufferSize = bufferSize;
        init();
    }

    public void init() {
        mThread = new HandlerThread("VirtualChannel");
        mThread.start();

        mSender = new SendHandler(mThread.getLooper());
    }


    /**
     * The callback runs on the channel's own thread, not the caller's, and release clears it.
     */
    public void setCallback(SendCallback callback) {
        mCallback = callback;
    }


    /**
     * Skipped while a full send is running; otherwise MSG_SEND is queued and runs after any work
     * already on the looper.
     */
    public void send() {
        if(mStatus == STATUS_SENDING) {
            return;
        }
        mSender.sendEmptyMessage(MSG_SEND);
    }

    /**
     * The index is carried in a Bundle; the handler reads it with a default of -1, which
     * resendPackage rejects.
     */
    public void resend(int packageNo) {
        Message msg = new Message();
        msg.what = MSG_RESEND;

        Bundle bundle = new Bundle();
        bundle.putInt(MSG_BUFFER_INDEX, packageNo);
        msg.setData(bundle);
        mSender.sendMessage(msg);
    }

    /**
     * quitSafely lets messages already due still be handled, but sendPackage returns at once
     * because mIsRunning is false.
     */
    public void release() {
        mIsRunning = false;
        mCallback = null;
        mDevice.cancelVcon(VirtualChannel.this);
        if(mThread != null) {
            mThread.quitSafely();
        }
    }

    private void sendPackage() {

        // A missing file or a stopped channel ends the call quietly, with no completion message.
        File file = new File(mPath);
        if(!file.exists()) {
            return;
        }

        if (!mIsRunning) {
            return;
        }

        try {
            FileInputStream inputStream = new FileInputStream(file.getAbsoluteFile());
            byte[] buff = new byte[mBufferSize];
            int len = 0;
            long sum = 0L;

            // List order is the header layout: slots 3, 6 and 7 are rewritten for each package,
            // and the rest stay fixed for the whole file.
            List<Integer> protocolList = new ArrayList<Integer>();
            protocolList.add(getMagic());
            protocolList.add(getVersion());
            protocolList.add(getFileType());
            protocolList.add(0);                // PROTOCOL_INDEX_END_FLAG
            protocolList.add(getCrc());
            protocolList.add((int)file.length());
            protocolList.add(0);                // PROTOCOL_INDEX_PACKAGE_LEN
            protocolList.add(0);                // PROTOCOL_INDEX_PACKAGE_NO
            protocolList.add(getDataType());
            protocolList.add(getReverse());


            int PROTOCOL_INDEX_END_FLAG = 3;
            int PROTOCOL_INDEX_PACKAGE_LEN = 6;
            int PROTOCOL_INDEX_PACKAGE_NO = 7;

            int packageNo = 0;
            // One array is reused for every package and refilled from the list before each send.
            int[] protocol = new int[protocolList.size()];
            mStatus = STATUS_SENDING;
            // Ends at end of file or once release clears mIsRunning.
            while (((len = inputStream.read(buff)) != -1) && mIsRunning) {

                // 按读取进度设置包标识：首包、中间包、末包
                if(sum == 0 && file.length() - sum <= mBufferSize) {
                    // Example with a 1000-byte buffer: a 2500-byte file gets flags 0, 1, 2 as sum
                    // goes 0, 1000, 2000; a 1000-byte file is already last on its first read and
                    // gets flag 2.
                    protocolList.set(PROTOCOL_INDEX_END_FLAG, NK_VCON_DATA_ALARM_SOUND_3RD);
                } else if(sum == 0) {
                    protocolList.set(PROTOCOL_INDEX_END_FLAG, NK_VCON_DATA_ALARM_SOUND_1ST);
                } else if(file.length() - sum <= mBufferSize){
                    protocolList.set(PROTOCOL_INDEX_END_FLAG, NK_VCON_DATA_ALARM_SOUND_3RD);
                } else {
                    protocolList.set(PROTOCOL_INDEX_END_FLAG, NK_VCON_DATA_ALARM_SOUND_2ND);
                }
                // Only the last read can be shorter than the buffer, so this is the real payload
                // size.
                protocolList.set(PROTOCOL_INDEX_PACKAGE_LEN, len);

                for(int i = 0; i < protocolList.size(); i++) {
                    protocol[i] = protocolList.get(i);
                }

                // Sends the same array until sendData returns 0, pausing 5 ms after each attempt
                // and 100 ms more after a failure; the loop is left only on success or when
                // release clears mIsRunning.
                while(mIsRunning) {
                    int result = mDevice.sendData(protocol, buff, 0, VirtualChannel.this);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (result == 0) {
                        break;
                    }

                    // 重发时，将包标识置为 4
                    try {
                        protocolList.set(PROTOCOL_INDEX_END_FLAG, 4);
                        Log.d(TAG, "重发");
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                Log.d(TAG, "发送成功:" + packageNo + " packageSize:" + len);
                packageNo += 1;
                // The incremented number goes into the header of the next package, so numbering
                // starts at 0.
                protocolList.set(PROTOCOL_INDEX_PACKAGE_NO, packageNo);

                // Adds the full buffer length rather than len; this is exact for every package
                // except the last, and the last one ends the loop.
                sum += buff.length;

            }

            // Queued, not called directly, so onComplete runs after this method has returned and
            // the status has been reset.
            mSender.sendEmptyMessage(STATUS_DONE);
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mStatus = STATUS_WAITING;
        }

    }


    /**
     * Channel events are ignored; only resend events are acted on.
     */
    @Override
    public void dispatchVconEvent(String message, int channel) {

    }

    /**
     * Called by the device dispatcher; only packageNo is used, and the other header values come
     * from this channel's own fields.
     */
    @Override
    public void dispatchVconResendEvent(int magic, int version, int fileType, int packageNo, int endFlag, int reverse) {
        if (packageNo < 0) {
            return;
        }

        final File file = new File(mPath);
        if (!file.exists()) {
            return;
        }

        if (null == mSender) {
            return;
        }

        // Posting to the send looper means the resend waits until any full send in progress has
        // finished.
        mSender.post(new Runnable() {
            public void run() {
                mStatus = STATUS_RENSENDING;
                FileInputStream inputStream = null;

                try {
                    inputStream = new FileInputStream(file);
                    // Example: packageNo 2 with a 1000-byte buffer gives offset 2000; a 2500-byte
                    // file yields a 500-byte package, while offset 3000 sends nothing, and so does
                    // offset 2500, because the read then returns -1.
                    int offset = packageNo * mBufferSize;
                    if (offset <= inputStream.available()) {
                        inputStream.skip(offset);

                        byte[] buff = new byte[mBufferSize];
                        int len = inputStream.read(buff);
                        if(len != -1) {

                            // End flag 4 marks a resent package; it is sent once and the sendData
                            // result is not checked.
                            int[] protocol = new int[] {
                                    getMagic(),
                                    getVersion(),
                                    getFileType(),
                                    4,
                                    getCrc(),
                                    (int) file.length(),
                                    len,
                                    packageNo,
                                    getDataType(),
                                    getReverse()
                            };

                            mDevice.sendData(protocol, buff, 0, VirtualChannel.this);

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mStatus = STATUS_WAITING;
                    if(inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });


    }


    /**
     * Does the same as dispatchVconResendEvent but is reached through resend() and the MSG_RESEND
     * message, so the work is posted again and queues behind messages already waiting.
     */
    private void resendPackage(int packageNo) {
        if (packageNo < 0) {
            return;
        }

        File file = new File(mPath);
        if (!file.exists()) {
            return;
        }

        if (null == mSender) {
            return;
        }

        Log.d(TAG, "重发---->resendPackage:" + packageNo);
        mSender.post(new Runnable() {
            public void run() {
                mStatus = STATUS_RENSENDING;
                FileInputStream inputStream = null;

                try {
                    inputStream = new FileInputStream(file);
                    int offset = packageNo * mBufferSize;
                    if (offset <= inputStream.available()) {
                        inputStream.skip(offset);

                        byte[] buff = new byte[mBufferSize];
                        int len = inputStream.read(buff);
                        if(len != -1) {

                            int[] protocol = new int[] {
                                    getMagic(),
                                    getVersion(),
                                    getFileType(),
                                    4,
                                    getCrc(),
                                    (int) file.length(),
                                    len,
                                    packageNo,
                                    getDataType(),
                                    getReverse()
                            };

                            mDevice.sendData(protocol, buff, 0, VirtualChannel.this);

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mStatus = STATUS_WAITING;
                    if(inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }



    /**
     * Bound to the channel's HandlerThread looper, so every case runs on that thread in arrival
     * order.
     */
    private class SendHandler extends Handler {
        public SendHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND:
                    sendPackage();
                    break;
                case MSG_RESEND:
                    Bundle bundle = msg.getData();
                    resendPackage(bundle.getInt(MSG_BUFFER_INDEX, -1));
                    break;
                // Reached from the message that sendPackage posts after its loop ends.
                case STATUS_DONE:
                    if(mCallback != null) {
                        mCallback.onComplete();
                    }
            }
        }
    }


    /**
     * The channel is created, and its thread started, as soon as the Builder is constructed; the
     * setters change that instance, and build returns the same object each time.
     */
    static public class Builder {
        private VirtualChannel virtualChannel;

        public Builder(MonitorDevice device, String path, int bufferSize) {
            virtualChannel = new VirtualChannel(device, path, bufferSize);
        }

        public VirtualChannel build() {
            return virtualChannel;
        }

        public Builder setMagic(int magic) {
            virtualChannel.setMagic(magic);
            return this;
        }

        public Builder setVersion(int version) {
            virtualChannel.setVersion(version);
            return this;
        }

        public Builder setFileType(int type) {
            virtualChannel.setFileType(type);
            return this;
        }

        public Builder setCrc(int crc) {
            virtualChannel.setCrc(crc);
            return this;
        }

        public Builder setReverse(int reverse) {
            virtualChannel.setReverse(reverse);
            return this;
        }

        public Builder setDataType(int dataType) {
            virtualChannel.setDataType(dataType);
            return this;
        }

    }

    public int getMagic() {
        return mMagic;
    }

    public void setMagic(int mMagic) {
        this.mMagic = mMagic;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int mVersion) {
        this.mVersion = mVersion;
    }

    public int getFileType() {
        return mFileType;
    }

    public void setFileType(int mFileType) {
        this.mFileType = mFileType;
    }

    public int getCrc() {
        return mCrc;
    }

    public void setCrc(int mCrc) {
        this.mCrc = mCrc;
    }

    public int getReverse() {
        return mReverse;
    }

    public void setReverse(int mReverse) {
        this.mReverse = mReverse;
    }

    public int getDataType() {
        return mDataType;
    }

    /**
     * Clamps to the range 0 to 2: for example, 5 becomes 2 and -1 becomes 0.
     */
    public void setDataType(int mDataType) {
        if (mDataType > NK_VCON_DATA_ALARM_SOUND_3RD) {
            mDataType = NK_VCON_DATA_ALARM_SOUND_3RD;
        } else if (mDataType < NK_VCON_DATA_ALARM_SOUND_1ST) {
            mDataType = NK_VCON_DATA_ALARM_SOUND_1ST;
        }
        this.mDataType = mDataType;
    }
}
