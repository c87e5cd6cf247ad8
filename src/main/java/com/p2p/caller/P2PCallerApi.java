/*
 * Static entry point for the PPCS peer-to-peer calls. init starts the library, the read and call
 * task singletons and MediaJni, and free shuts the tasks and the library down.
 * Constants.DEVICE_SESSION maps each device ID to a session number: startConnect fills it,
 * disconnect closes or marks it, and transferMessage reads it before writing. Stream and talk
 * methods hand their work to task singletons. The open methods set their listener on
 * P2PCallbackManager before starting the task, and the close methods clear it before closing the
 * task.
 */
package com.p2p.caller;

import com.media.MediaJni;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.p2p.caller.callback.IAudioStreamCallback;
import com.p2p.caller.callback.ICallAlarmCallback;
import com.p2p.caller.callback.IConnectStateCallback;
import com.p2p.caller.callback.IPlaybackStreamCallback;
import com.p2p.caller.callback.ISnapshotCallback;
import com.p2p.caller.callback.ITransferMessageCallback;
import com.p2p.caller.callback.IVideoStreamCallback;
import com.p2p.caller.callback.P2PCallbackManager;
import com.p2p.pppp_api.P2PChannel;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_NetInfo;
import com.p2p.task.AudioDataTask;
import com.p2p.task.CallTask;
import com.p2p.task.ReadDateTask;
import com.p2p.task.VideoDataTask;
import com.p2p.task.VideoPlaybackDataTask;
import com.p2p.task.WriteAudioDateTask;
import com.evtenor.lib.log.ByoneLogger;

import java.util.Locale;

/**
 * 功能描述：尚云API
 */


public class P2PCallerApi {

    private static final String TAG = "P2PCallerApi";

    //默认为false
    public static boolean IS_START_DEC = false;

    /**
     * 初始化
     */
    public static void init() {
        // 打印版本
        int apiVersion = PPCS_APIs.ms_verAPI;
        // Each byte of apiVersion becomes one part, high byte first, so 0x01020304 prints as
        // 1.2.3.4.
        String versionText = String.format(Locale.getDefault(),
                "尚云 API version: %d.%d.%d.%d\n", (apiVersion >> 24) & 0xFF,
                (apiVersion >> 16) & 0xFF, (apiVersion >> 8) & 0xFF, ((apiVersion) & 0xFF));
        ByoneLogger.e(TAG, versionText);
        ByoneLogger.e(TAG, "尚云api初始化开始************");

        // The library is deinitialized before it is initialized, so calling init a second time
        // restarts it instead of stacking two initializations.
        PPCS_APIs.PPCS_DeInitialize();
        String apilience = "YOUR_PPCS_INIT_STRING";
        PPCS_APIs.PPCS_Initialize(apilience.getBytes());

        new st_PPCS_NetInfo();
        ByoneLogger.e(TAG, "尚云api初始化结束************");

        //初始化读取数据任务
        ReadDateTask.getInstance().start();
        CallTask.getInstance().start();

        //初始化MediaJni
        MediaJni.init();
    }

    /**
     * Closes the read and call tasks before deinitializing the library. Stream and talk tasks are
     * closed by their own close methods.
     */
    public static void free() {
        ReadDateTask.getInstance().close();
        CallTask.getInstance().close();
        PPCS_APIs.PPCS_DeInitialize();
    }

    /**
     * 注册P2P连接状态事件监听器
     *
     * @param listener 监听器
     */
    public static void registerP2PConnectStateListener(IConnectStateCallback listener) {
        P2PCallbackManager.getInstance().setIConnectStateCallback(listener);
    }

    /**
     * 注册实时截图监听器
     */
    public static void registerP2PSnapshotListener(ISnapshotCallback listener) {
        P2PCallbackManager.getInstance().setISnapshotCallback(listener);
    }

    public static void registerP2PCallAlarmListener(ICallAlarmCallback listener) {
        P2PCallbackManager.getInstance().setICallAlarmCallback(listener);
    }

    /**
     * 监听透传消息的回调
     */
    public static void registerTransferMessageListener(ITransferMessageCallback listener) {
        P2PCallbackManager.getInstance().setITransferMessageCallback(listener);
    }

    /**
     * 开始连接
     */
    public static void startConnect(final String did) {

        // The connect runs on a new thread, so startConnect returns at once. Results arrive only
        // through the connect-state listener, which is fetched once before the connect.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any open session for this ID is closed first. Its map entry is set to -14, so
                // other calls skip it until the new session number is stored.
                disconnect(did,false);
                IConnectStateCallback listener = P2PCallbackManager.getInstance()
                        .getIConnectStateCallback();
                if (listener != null) {
                    listener.callbackP2PState(did, DeviceStatus.CONNECTING);
                }

                byte enableLanSearch = 0X1D;
                int session = PPCS_APIs.PPCS_Connect(did, enableLanSearch, 0);
                //将连接号 保存到缓存中
                Constants.DEVICE_SESSION.put(did, session);
                ByoneLogger.e("PPCS_APIs", "连接状态: did: %s; session：%d", did, session);
                if (listener != null) {
                    // The session is stored even when it is negative, and every method that uses
                    // it checks for 0 or more. Errors -3 and -4 report their own states, and any
                    // other negative value reports not online.
                    if (session >= 0) {
                        listener.callbackP2PState(did, DeviceStatus.ON_LINE);
                    } else {
                        if (session == -3) {
                            listener.callbackP2PState(did, DeviceStatus.CONNECT_TIMEOUT);
                        } else if (session == -4) {
                            listener.callbackP2PState(did, DeviceStatus.INVALID_ID);
                        } else {
                            listener.callbackP2PState(did, DeviceStatus.NOT_ON_LINE);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 断开连接
     */
    public static void disconnect(final String did,boolean isCallDisconnectState) {
        Integer session = Constants.DEVICE_SESSION.get(did);
        // With false, the entry is replaced by -14 before closing, so later lookups find no usable
        // session. With true, the old number stays in the map.
        if (!isCallDisconnectState) {
            Constants.DEVICE_SESSION.put(did, -14);
        }

        // Only a non-negative session is closed, so a missing or negative entry does nothing.
        if (session != null && session >= 0) {
            ByoneLogger.e(TAG, "disconnect: did：%s; session: " + session);
            PPCS_APIs.PPCS_Close(session);
        }
    }

    /**
     * Closes the session but leaves its number in DEVICE_SESSION.
     */
    public static void disconnect(final String did) {
        disconnect(did,true);
    }


    /**
     * 开启视频实时流
     */
    public static void openVideoStream(final String did, IVideoStreamCallback listener) {

        // IS_START_DEC is one flag shared by live and playback video. Each open method sets it,
        // and each close method clears it.
        IS_START_DEC = true;
        //设置视频回调
        P2PCallbackManager.getInstance().setIVideoStreamCallback(listener);
        //开启解码 播放
        VideoDataTask.getInstance().start(did);
    }

    public static void closeVideoStream() {
        IS_START_DEC = false;

        P2PCallbackManager.getInstance().setIVideoStreamCallback(null);
        VideoDataTask.getInstance().close();
    }

    /**
     * 开启视频播放流
     */
    public static void openVideoPlaybackStream(final String did, IPlaybackStreamCallback listener) {

        IS_START_DEC = true;

        P2PCallbackManager.getInstance().setIPlaybackStreamCallback(listener);

        VideoPlaybackDataTask.getInstance().start(did);
    }

    public static void closeVideoPlaybackStream() {

        IS_START_DEC = false;

        P2PCallbackManager.getInstance().setIPlaybackStreamCallback(null);
        VideoPlaybackDataTask.getInstance().close();
    }

    /**
     * 开启音频实施流
     */
    public static void openAudioStream(final String did, IAudioStreamCallback listener) {
        P2PCallbackManager.getInstance().setIAudioStreamCallback(listener);
        AudioDataTask.getInstance().start(did);
    }

    public static void closeAudioStream() {
        P2PCallbackManager.getInstance().setIAudioStreamCallback(null);
        AudioDataTask.getInstance().close();
    }


    /**
     * 开始对讲
     */
    public static void startTalk(final String did) {
        WriteAudioDateTask.getInstance().start(did);
    }

    /**
     * 结束对讲
     */
    public static void stopTalk() {
        WriteAudioDateTask.getInstance().close();
    }

    /**
     * 传递音频数据
     */
    public static void sendTalkAudioData(byte[] data) {
        WriteAudioDateTask.getInstance().sendTalkData(data);
    }

    /**
     * 透传消息：8字节消息头（命令 0x80A0，小端长度）加消息内容
     */
    public static void transferMessage(final String did, String msg) {
        // getBytes uses the platform default charset, and the header length counts these bytes,
        // not characters.
        byte[] msgByte = msg.getBytes();

        // Bytes 0 to 1 are a zero start code, 2 to 3 hold command 0x80A0 low byte first, and 4 to
        // 7 hold the length low byte first. A 5-byte message gives {0,0,0xA0,0x80,5,0,0,0} and a
        // 13-byte packet.
        byte[] head = new byte[]{0, 0, (byte) 0xA0, (byte) 0x80,
                (byte) msgByte.length,
                (byte) (msgByte.length >> 8),
                (byte) (msgByte.length >> 16),
                (byte) (msgByte.length >> 24)};


        byte[] send = new byte[head.length + msgByte.length];

        System.arraycopy(head, 0, send, 0, head.length);
        System.arraycopy(msgByte, 0, send, head.length, msgByte.length);


        Integer session = Constants.DEVICE_SESSION.get(did);
        // With no session of 0 or more, the message is dropped and the caller is told nothing.
        if (session != null && session >= 0) {
            // The packet goes on the CMD channel, and the write result is only logged.
            int result = PPCS_APIs.PPCS_Write(session, P2PChannel.CMD, send, send.length);
            ByoneLogger.e(TAG, "PPCS_APIs.PPCS_Write  result: %d", result);
        }
    }
}
