package com.zenmevan.basemodule.device.option;

import com.zenmevan.basemodule.device.ConnectErrorCode;
import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.dispatcher.VconEventDispatchEntry;
import com.zenmevan.basemodule.listener.CommandResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's options as last read from it. Options are read and written in sessions: a session
 * collects items, commit sends them to the device as one text command ("GET item ..." or
 * "SET key=value ..."), and the device answers with "key=value" lines, which update the values
 * kept here before the session's listeners are called.
 */
public class Options {
    public static final int WHAT_GET = 1;
    public static final int WHAT_SET = 2;

    private static final String KEY_PTZ_SPEED = "ptz_speed";
    private static final String KEY_AUDIO_SAMPLE = "audio_sample";
    private static final String KEY_RECORD_INFO = "record_info";

    private final MonitorDevice mDevice;
    private final Map<String, String> mValues = new ConcurrentHashMap<>();
    private volatile boolean mGot;
    private int mChannel;

    public Options(MonitorDevice device) {
        mDevice = device;
    }

    public void setChannel(int channel) {
        mChannel = channel;
    }

    /**
     * True once the device's options have been read at least once.
     */
    public boolean isGot() {
        return mGot;
    }

    public Integer getPTZSpeed() {
        return getInt(KEY_PTZ_SPEED);
    }

    public Integer getAudioSample() {
        return getInt(KEY_AUDIO_SAMPLE);
    }

    /**
     * The record days found by the last record-info read, as the device's JSON array of
     * {chnNum, beginTimeS, endTimeS, recordDay[]}, or null.
     */
    public String getRecordDateInfo() {
        return mValues.get(KEY_RECORD_INFO);
    }

    private Integer getInt(String key) {
        String value = mValues.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Session newGetSession() {
        return new Session(WHAT_GET);
    }

    public Session newSetSession() {
        return new Session(WHAT_SET);
    }

    private void applyAnswer(String answer, boolean got) {
        if (answer == null) {
            return;
        }
        for (String line : answer.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                mValues.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        if (got) {
            mGot = true;
        }
    }

    /**
     * One exchange with the device.
     */
    public class Session implements VconEventDispatchEntry, CommandResultListener {
        private final int mWhat;
        private final List<String> mItems = new ArrayList<>();
        private final List<OptionSessionCallback> mListeners = new ArrayList<>();
        private final int mSessionChannel = mChannel;
        private boolean mUsePassword;
        private boolean mCloseAfterFinish;
        private boolean mCombine;
        private int mTimeout = 10000;
        private boolean mCommitted;

        private Session(int what) {
            mWhat = what;
        }

        public Session usePassword() {
            mUsePassword = true;
            return this;
        }

        public Session closeAfterFinish() {
            mCloseAfterFinish = true;
            return this;
        }

        public Session setTimeout(int timeoutMs) {
            mTimeout = timeoutMs;
            return this;
        }

        /**
         * With combine on, the set also carries the option values already read, so the device
         * gets a complete option set.
         */
        public Session enableCombine(boolean combine) {
            mCombine = combine;
            return this;
        }

        public Session appendRecordInfo(int channel, int beginTime, int endTime) {
            mItems.add(KEY_RECORD_INFO + "=" + channel + "," + beginTime + "," + endTime);
            return this;
        }

        public Session ptzCtrlSpeed(int speed) {
            mItems.add(KEY_PTZ_SPEED + "=" + speed);
            return this;
        }

        public Session addListener(OptionSessionCallback callback) {
            if (callback != null) {
                mListeners.add(callback);
            }
            return this;
        }

        /**
         * @return 0 when the command went out, otherwise a connector error code
         */
        public int commit() {
            if (mCommitted) {
                return ConnectErrorCode.CON_ERR_SESSION_STARTED;
            }
            mCommitted = true;
            StringBuilder command = new StringBuilder(mWhat == WHAT_GET ? "GET" : "SET");
            if (mUsePassword && mDevice.getProperty() != null) {
                command.append(" user=").append(mDevice.getProperty().getUser())
                        .append(" pwd=").append(mDevice.getProperty().getPassword());
            }
            if (mWhat == WHAT_GET) {
                command.append(' ').append(KEY_AUDIO_SAMPLE).append(' ').append(KEY_PTZ_SPEED);
            } else if (mCombine) {
                for (Map.Entry<String, String> entry : mValues.entrySet()) {
                    if (!KEY_RECORD_INFO.equals(entry.getKey()) && !containsKey(entry.getKey())) {
                        command.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
                    }
                }
            }
            for (String item : mItems) {
                command.append(' ').append(item);
            }
            command.append(" timeout=").append(mTimeout);
            int code = mWhat == WHAT_GET
                    ? mDevice.sendGettingData(command.toString(), mSessionChannel, this, this)
                    : mDevice.sendSettingData(command.toString(), mSessionChannel, this, this);
            if (code != 0) {
                finish(OptionResult.API_ERR, null);
            }
            return code;
        }

        private boolean containsKey(String key) {
            for (String item : mItems) {
                if (item.startsWith(key + "=")) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onCommandResult(String data, int sequence, int status) {
            int code;
            if (status == 0) {
                applyAnswer(data, mWhat == WHAT_GET);
                code = OptionResult.OK;
            } else if (status == 2) {
                code = OptionResult.AUTH_FAILED;
            } else {
                code = OptionResult.FAILED;
            }
            finish(code, data);
        }

        private void finish(int code, String data) {
            if (mCloseAfterFinish) {
                mDevice.cancelVcon(this);
            }
            for (OptionSessionCallback listener : mListeners) {
                listener.onSessionResult(this, code, mWhat, data);
            }
        }

        @Override
        public void dispatchVconEvent(String message, int channel) {
        }

        @Override
        public void dispatchVconResendEvent(int magic, int version, int fileType, int packageNo, int endFlag, int reverse) {
        }
    }
}
