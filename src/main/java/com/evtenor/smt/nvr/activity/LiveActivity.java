/*
 * Runs a live-view screen for one device: it looks up the device by the id in the starting intent,
 * attaches a live player to a GL surface, and wires buttons for play and stop, snapshot,
 * recording, two-way talk, audio, definition, stream rate, split layout and pan-tilt-zoom.
 * onCreate binds the views, then init builds the player, talk session and PTZ controller, and only
 * after that attaches the click listeners, so the handlers find those objects already set. The
 * selected channel in mChannel is shared by capture, record, definition and PTZ, and choosing
 * another screen in a multi-channel layout moves it. A main-thread handler carries the delayed PTZ
 * stop and the repeating rate poll, and onDestroy cancels the poll, hangs up an open talk and
 * releases the player.
 */
package com.evtenor.smt.nvr.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.ptz.PTZ;
import com.zenmevan.basemodule.device.talk.TalkSession;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RecordCallback;
import com.zenmevan.basemodule.player.DevicePlayer;
import com.zenmevan.basemodule.player.RenderPipe;
import com.zenmevan.basemodule.player.listener.OnPlayErrorListener;
import com.zenmevan.basemodule.player.listener.OnRenderChangedListener;
import com.zenmevan.basemodule.pojo.CaptureRequest;
import com.zenmevan.core.view.JAGLSurfaceView;
import com.zenmevan.device.DeviceManager;
import com.zenmevan.live.JAPTZController;
import com.zenmevan.live.JATalk;
import com.zenmevan.live.player.JALivePlayer;
import com.evtenor.smt.R;
import com.evtenor.smt.nvr.dialog.ListDialogFragment;
import com.evtenor.smt.nvr.widget.PTZSensor;
import com.evtenor.smt.nvr.widget.loading.DemoCustomLoading;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public class LiveActivity extends AppCompatActivity implements CaptureCallback, RecordCallback,
        OnPlayErrorListener, PTZSensor.SensorActionListener, OnRenderChangedListener {
    private static final String TAG = LiveActivity.class.getSimpleName();

    /**
     * Request codes let onRequestPermissionsResult tell the microphone request apart from the
     * storage request; capture and record both use the storage code.
     */
    private static final int REQUEST_RECORD = 102;
    public static final int REQUEST_SD_WRITE = 101;

    /**
     * Message id for a delayed PTZ stop; the same id is used to cancel a pending stop before a new
     * movement starts.
     */
    public static final int MSG_OF_STOP_PTZ = 110;

    private JAGLSurfaceView mDisplayView;
    private DemoCustomLoading mLoadingView;

    private Button startBtn;
    private Button captureBtn;
    private Button recordBtn;
    private Button talkBtn;
    private Button talkingBtn;
    private Button hangupBtn;
    private Button voiceBtn;
    private Button definitionBtn;
    private Button streamBtn;

    private Button splitBtn;
    private ListDialogFragment mDialogFragment;

    private PTZSensor ptzSensorView;

    private LinearLayout ptzAdjustLayout;
    private ImageView zoomSubIv;
    private ImageView zoomAddIv;
    private ImageView focusSubIv;
    private ImageView focusAddIv;
    private Button cruiseAroundBtn;
    private Button cruisePresetBtn;
    private LinearLayout presetLayout;
    private EditText presetNumEt;
    private Button presetDelBtn;
    private Button presetSetBtn;
    private Button presetCallBtn;

    /**
     * Starts false, so the first tap on the start button starts playback.
     */
    private boolean isPlaying;
    private boolean isVoiceOpen;
    private boolean isHD;
    private boolean isRecordStart;
    private SimpleDateFormat mRecordTimeFormat;
    /**
     * Duration of the last recording-time label update, used to limit label refreshes to about one
     * per second.
     */
    private int mLastRecordDurationInMillis = 0;

    private MonitorDevice mDevice;
    private MonitorCamera mCamera;
    private PTZ mPTZ;

    private DevicePlayer mPlayer;
    private CaptureRequest mCaptureRequest;
    /**
     * Index of the selected channel; it stays 0 until onSelectScreenChanged picks another screen,
     * so init binds the camera of channel 0.
     */
    private int mChannel;
    private RenderPipe mRenderPipe;

    private TalkSession mTalkSession;

    /**
     * Runs on the main looper, so the delayed PTZ stop and the rate poll both execute on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_OF_STOP_PTZ) {
                if (mPTZ != null) {
                    mPTZ.stop();
                }
            }
        }
    };

    /**
     * Polls the stream rate every 3 seconds once started by the stream button.
     */
    private final Runnable mFPSRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is scheduled before the player checks, so polling keeps going while the
            // player is stopped and shows a rate again once it restarts.
            mHandler.postDelayed(mFPSRunnable, 3000L);
            if (mPlayer == null || mPlayer.isStopped()) {
                return;
            }

            // The player's rate is divided by 1024 for a KB label, for example 204800 becomes
            // "200KB/s"; integer division drops the remainder.
            int speed = mPlayer.getAllStreamSpeed() / 1024;
            streamBtn.setText(speed + "KB/s");
        }
    };

    /**
     * Shared by the four zoom and focus icons: pressing starts the action for the touched icon,
     * and releasing schedules a stop 300 ms later.
     */
    private View.OnTouchListener adjustOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancels a stop still pending from an earlier release, so a quick second
                    // press is not cut off by the old stop message.
                    removeDelayRunnable();
                    if (v.getId() == R.id.display_ptz_adjust_zoom_add_iv) {
                        if (mPTZ != null)
                            mPTZ.zoomIn();
                    } else if (v.getId() == R.id.display_ptz_adjust_zoom_sub_iv) {
                        if (mPTZ != null)
                            mPTZ.zoomOut();
                    } else if (v.getId() == R.id.display_ptz_adjust_focus_add_iv) {
                        if (mPTZ != null)
                            mPTZ.focusNear();
                    } else if (v.getId() == R.id.display_ptz_adjust_focus_sub_iv) {
                        if (mPTZ != null)
                            mPTZ.focusFar();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    Message message = Message.obtain();
                    message.what = MSG_OF_STOP_PTZ;
                    // The stop is delayed rather than immediate; a new press within 300 ms removes
                    // it, so the camera keeps moving without a stop and restart.
                    mHandler.sendMessageDelayed(message, 300);
                    break;
            }
            // Returning true consumes the whole gesture, so this listener also receives the UP and
            // CANCEL events that schedule the stop.
            return true;
        }
    };

    /**
     * Looks up every widget from the activity layout; it must run after setContentView and before
     * init, which uses the display and loading views.
     */
    private void initView() {
        mDialogFragment = new ListDialogFragment();

        mDisplayView = (JAGLSurfaceView) findViewById(R.id.display_sfv);
        mLoadingView = (DemoCustomLoading) findViewById(R.id.loading_clv);
        startBtn = (Button) findViewById(R.id.start_btn);
        captureBtn = (Button) findViewById(R.id.capture_btn);
        recordBtn = (Button) findViewById(R.id.record_btn);
        talkBtn = (Button) findViewById(R.id.talk_btn);
        talkingBtn = (Button) findViewById(R.id.talking_btn);
        hangupBtn = (Button) findViewById(R.id.hangup_btn);
        voiceBtn = (Button) findViewById(R.id.voice_btn);
        definitionBtn = (Button) findViewById(R.id.definition_btn);
        streamBtn = (Button) findViewById(R.id.stream_btn);

        ptzSensorView = (PTZSensor) findViewById(R.id.ptz_sensor_v);

        ptzAdjustLayout = (LinearLayout) findViewById(R.id.ptz_adjust_ll);
        zoomSubIv = (ImageView) findViewById(R.id.display_ptz_adjust_zoom_sub_iv);
        zoomAddIv = (ImageView) findViewById(R.id.display_ptz_adjust_zoom_add_iv);
        focusSubIv = (ImageView) findViewById(R.id.display_ptz_adjust_focus_sub_iv);
        focusAddIv = (ImageView) findViewById(R.id.display_ptz_adjust_focus_add_iv);

        cruiseAroundBtn = (Button) findViewById(R.id.display_ptz_cruise_around_btn);
        cruisePresetBtn = (Button) findViewById(R.id.display_ptz_cruise_preset_btn);
        presetLayout = (LinearLayout) findViewById(R.id.preset_ll);
        presetNumEt = (EditText) findViewById(R.id.preset_num_et);
        presetDelBtn = (Button) findViewById(R.id.preset_del_btn);
        presetSetBtn = (Button) findViewById(R.id.preset_setting_btn);
        presetCallBtn = (Button) findViewById(R.id.preset_call_btn);

        splitBtn = (Button) findViewById(R.id.split_btn);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live);

        // init reads the intent and builds the device, player, talk session and PTZ objects; the
        // listeners below and the channel-count check depend on them.
        initView();
        init();
        startBtn.setOnClickListener(v -> {
            if (mPlayer == null) {
                return;
            }

            // isPlaying is flipped after the branch, so the label shows the action the next tap
            // will take.
            if (isPlaying) {
                mPlayer.stop();
                startBtn.setText("播放");
            } else {
                startPlay();
                startBtn.setText("暂停");
            }
            isPlaying = !isPlaying;
        });
        captureBtn.setOnClickListener(v -> capture());
        recordBtn.setOnClickListener(v -> record());
        talkBtn.setOnClickListener(v -> call());
        // Push-to-talk: pressing opens the talk channel and releasing or cancelling the touch
        // closes it.
        talkingBtn.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    String text = "对讲中";
                    talkingBtn.setText(text);
                    mTalkSession.talk(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    talkingBtn.setText("按住对讲");
                    mTalkSession.releaseTalk();
                    break;
            }
            // Returning false leaves the event to the button's default handling, so its normal
            // pressed-state behavior still happens.
            return false;
        });
        // Hanging up restores the single talk button and hides the push-to-talk and hang-up
        // buttons that call() showed.
        hangupBtn.setOnClickListener(v -> {
            mTalkSession.hangup();
            talkBtn.setVisibility(View.VISIBLE);
            talkingBtn.setVisibility(View.GONE);
            hangupBtn.setVisibility(View.GONE);
        });
        voiceBtn.setOnClickListener(v -> {
            if (mPlayer == null) {
                return;
            }

            // Audio starts off because isVoiceOpen defaults to false; each tap flips it and passes
            // the new state to the player.
            isVoiceOpen = !isVoiceOpen;
            mPlayer.enableAudio(isVoiceOpen);
            voiceBtn.setText(isVoiceOpen ? "静音" : "声音");
        });
        definitionBtn.setOnClickListener(v -> changeDefinition());
        // Each tap schedules the rate poll, which then repeats by itself every 3 seconds.
        streamBtn.setOnClickListener(v -> mHandler.postDelayed(mFPSRunnable, 3000));

        // The split-layout button only appears for devices with more than one channel.
        if (mDevice.getChannelCount() > 1) {
            splitBtn.setVisibility(View.VISIBLE);
            splitBtn.setOnClickListener(v -> {
                mDialogFragment.clearAdapter();
                Map<Integer, Integer> map = getSupportSplitMap();
                // Map keys are indices into SPLIT_MODE and values are screen counts; the dialog
                // shows the count and uses the index as the item key.
                for (int splitMode : map.keySet()) {
                    mDialogFragment.addContentItem(map.get(splitMode) + "", splitMode + "");
                }
                mDialogFragment.setSelectItem(mRenderPipe.getSplitMode() + "");
                mDialogFragment.setOnItemClickListener((view, info, position) -> {
                    String key = info.getItemKey();
                    // The chosen item's key is an index, so the render pipe receives the same
                    // index scale that init uses when it calls setSplit(1).
                    mRenderPipe.setSplit(Integer.parseInt(key));
                });
                mDialogFragment.show(getSupportFragmentManager(), TAG);
            });
        }
    }

    @SuppressLint("NewApi")
    private void capture() {
        // Without storage permission, the method asks for it and returns; the user must tap again
        // after granting.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_SD_WRITE);
            return;
        }
        // Snapshots go under a downloads folder in the app's external files directory; mkdirs is
        // the fallback when mkdir fails, for example when parent folders are missing.
        File dirFile = new File(getExternalFilesDir("").getAbsolutePath() + "/downloads/");
        if (!dirFile.exists()) {
            boolean made = dirFile.mkdir();
            if (!made)
                dirFile.mkdirs();
        }
        // The file name joins the device UID and the current time in milliseconds, so repeated
        // snapshots of the same device get distinct names.
        String filePath = dirFile + File.separator + mDevice.getProperty().getUID() + "_" + System.currentTimeMillis() + ".jpeg";
        mCaptureRequest = new CaptureRequest(filePath);

        // nextInt(65536) + 1 yields 1 to 65536, which keeps the request code above zero.
        mCaptureRequest.code = new Random().nextInt(65536) + 1; // code 一定不能是0
        mPlayer.capture(filePath, mCaptureRequest.code, mChannel);
    }

    /**
     * Capture results may arrive off the UI thread, so the toast is posted with runOnUiThread.
     */
    @Override
    public void onCapture(boolean success, int channel, int code) {
        runOnUiThread(() -> {
            Toast.makeText(this, success ? "截图成功" : "截图失败", Toast.LENGTH_LONG).show();
        });
    }

    @SuppressLint("NewApi")
    private void record() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_SD_WRITE);
            return;
        }

        // Recordings use the same folder and naming scheme as snapshots, with an .mp4 extension.
        File dirFile = new File(getExternalFilesDir("").getAbsolutePath() + "/downloads/");
        if (!dirFile.exists()) {
            boolean made = dirFile.mkdir();
            if (!made)
                dirFile.mkdirs();
        }
        String filePath = dirFile + File.separator + mDevice.getProperty().getUID() + "_" + System.currentTimeMillis() + ".mp4";

        // The flag is toggled before the call, so the first tap starts recording to filePath and
        // the next tap stops recording on the same channel.
        isRecordStart = !isRecordStart;
        if (isRecordStart) {
            mPlayer.startRecording(filePath, mChannel);
        } else {
            mPlayer.stopRecording(mChannel, false);
        }
    }

    /**
     * Only refreshes the label when at least 1000 ms have passed since the last update, or when
     * the duration went backwards, as when a new recording restarts near zero.
     */
    @Override
    public void onRecording(int durationInMillis, int channel) {
        int diff = durationInMillis - mLastRecordDurationInMillis;
        // Example: with the last update at 3000, a report of 3500 is skipped, 4100 updates the
        // label, and 200 after a restart also updates it and resets the base to 200.
        if (diff >= 1000 || diff < 0) {
            mLastRecordDurationInMillis = durationInMillis;

            runOnUiThread(() -> {
                if (mRecordTimeFormat == null) {
                    // The formatter is created lazily on the UI thread; GMT time zone makes a
                    // duration in milliseconds print as elapsed time, so 65000 becomes 00:01:05.
                    mRecordTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    mRecordTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                }
                recordBtn.setText(mRecordTimeFormat.format(durationInMillis));
            });
        }
    }

    @Override
    public void onRecordStart() {
        recordBtn.setText("录像中");
    }

    @Override
    public void onRecordStop(String filePath, boolean snapshot) {
        recordBtn.setText("录像");
    }

    /**
     * Starts a talk session for the camera bound in initTalk, after checking the microphone
     * permission the same way capture checks storage.
     */
    @SuppressLint("NewApi")
    private void call() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
            return;
        }

        // The talk button stays disabled until the call result arrives, which blocks a second call
        // request in the meantime.
        talkBtn.setEnabled(false);
        mTalkSession.call((camera, state) -> {
            // A state of 0 counts as success; any other value shows a failure toast and leaves the
            // talk button visible.
            boolean result = state == 0;
            runOnUiThread(() -> {
                if (result) {
                    talkBtn.setVisibility(View.GONE);
                    talkingBtn.setVisibility(View.VISIBLE);
                    hangupBtn.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "对讲开启失败", Toast.LENGTH_LONG).show();
                }
                talkBtn.setEnabled(true);
            });
        });
    }

    /**
     * The flag only drives the label, which shows the option the next tap switches to; the player
     * does the actual switch for the selected channel.
     */
    private void changeDefinition() {
        isHD = !isHD;
        definitionBtn.setText(isHD ? "标清" : "高清");

        mPlayer.changeDefinition(mChannel);
    }

    /**
     * The device is found through the id passed under the key_device_id extra; the camera is taken
     * for mChannel, which is 0 at this point.
     */
    private void init() {
        String uid = getIntent().getStringExtra("key_device_id");
        mDevice = DeviceManager.getDefault().getDevice(uid);
        mCamera = mDevice.getCamera(mChannel);

        if (mPlayer == null) {
            mPlayer = new JALivePlayer(mDevice);
            // The display view's hash code serves as the id under which the player is attached to
            // the device.
            int actionId = mDisplayView.hashCode();
            mDevice.attachPlayer(actionId, mPlayer);

            mRenderPipe = mPlayer.bindSurfaceView(mDisplayView);
        }

        // Layout and callback setup waits for the surface size, which also sizes the loading view
        // to the rendered area.
        mRenderPipe.setSurfaceCallback((width, height) -> {
            mLoadingView.updateWidthAndHeight(width, height);

            mRenderPipe.setScreenCount(mDevice.getChannelCount());
            mRenderPipe.setBorderColor(Color.TRANSPARENT);
            // Multi-channel devices start at split index 1 with a visible border color and report
            // screen selection and paging back to this activity.
            if (mDevice.getChannelCount() > 1) {
                mRenderPipe.setSplit(1);
                mRenderPipe.setBorderColor(0xFFFFC617);
                mRenderPipe.setOnRenderChangedListener(this);
            }

            mPlayer.addCaptureCallback(this);
            mPlayer.setRecordCallback(this);
            mPlayer.setOnPlayErrorListener(this);
        });

        // Talk and PTZ are both bound to mCamera, so they start on channel 0.
        initTalk();
        initPTZ();
    }

    /**
     * Marks every channel's stream as enabled in the player's property map, commits it, starts
     * playback, then connects each channel that is neither connected nor connecting.
     */
    private void startPlay() {
        Map<Integer, Boolean> map = new ArrayMap<>();
        for (int i = 0; i < mDevice.getChannelCount(); i++) {
            map.put(i, true);
        }
        mPlayer.getProperty().put("PROP_STREAM_STATE", map).commit();
        mPlayer.start();

        for (int i = 0; i < mDevice.getChannelCount(); i++) {
            if (!mDevice.isConnected(i) && !mDevice.isConnecting(i))
                mDevice.connect(i);
        }
    }

    private void initTalk() {
        JATalk talk = new JATalk();
        talk.bindCamera(mCamera);
        talk.bindConnector(mCamera.getConnector());
        mTalkSession = talk.getSession(this);
    }

    /**
     * Creates the PTZ controller and wires the direction sensor, cruise buttons, zoom and focus
     * icons and preset buttons to it.
     */
    private void initPTZ() {
        mPTZ = new JAPTZController();
        mPTZ.bindCamera(mCamera);

        ptzSensorView.setVisibility(View.VISIBLE);
        ptzSensorView.setListener(this);

        // Each cruise button stops any cruise in progress or else starts its own mode, so a second
        // tap ends the cruise.
        cruiseAroundBtn.setOnClickListener(v -> {
            if (mPTZ != null) {
                if (mPTZ.isCruising())
                    mPTZ.stop();
                else
                    mPTZ.cruise();
            }
        });
        cruisePresetBtn.setOnClickListener(v -> {
            if (mPTZ != null) {
                if (mPTZ.isCruising())
                    mPTZ.stop();
                else
                    mPTZ.cruiseByPosition();
            }
        });

        ptzAdjustLayout.setVisibility(View.VISIBLE);
        zoomSubIv.setOnTouchListener(adjustOnTouchListener);
        zoomAddIv.setOnTouchListener(adjustOnTouchListener);
        focusSubIv.setOnTouchListener(adjustOnTouchListener);
        focusAddIv.setOnTouchListener(adjustOnTouchListener);

        // The three preset buttons share one check: empty, non-numeric or out-of-range input is
        // ignored without feedback, and the field is cleared only for valid input.
        presetDelBtn.setOnClickListener(v -> {
            String presetStr = presetNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(presetStr)) {
                return;
            }

            int presetNumer;
            try {
                presetNumer = Integer.parseInt(presetStr);
            } catch (NumberFormatException e) {
                return;
            }
            // Users enter presets 1 to 255, while the controller receives 0 to 254; for example,
            // entering 12 passes 11.
            if (presetNumer < 1 || presetNumer > 255) {
                return;
            }
            presetNumEt.setText("");
            if (mPTZ != null)
                mPTZ.removePreset(presetNumer - 1);
        });
        presetSetBtn.setOnClickListener(v -> {
            String presetStr = presetNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(presetStr)) {
                return;
            }

            int presetNumer;
            try {
                presetNumer = Integer.parseInt(presetStr);
            } catch (NumberFormatException e) {
                return;
            }
            if (presetNumer < 1 || presetNumer > 255) {
                return;
            }
            presetNumEt.setText("");
            if (mPTZ != null)
                mPTZ.addPreset(presetNumer - 1);
        });
        presetCallBtn.setOnClickListener(v -> {
            String presetStr = presetNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(presetStr)) {
                return;
            }

            int presetNumer;
            try {
                presetNumer = Integer.parseInt(presetStr);
            } catch (NumberFormatException e) {
                return;
            }
            if (presetNumer < 1 || presetNumer > 255) {
                return;
            }
            presetNumEt.setText("");
            if (mPTZ != null)
                mPTZ.go(presetNumer - 1);
        });
    }

    /**
     * Cancels any pending delayed PTZ stop message.
     */
    private void removeDelayRunnable() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_OF_STOP_PTZ);
        }
    }

    /**
     * Direction codes 0 to 3 start moving up, down, left or right; code 15 schedules the same
     * delayed stop as the zoom and focus icons.
     */
    @Override
    public void onActionChange(int action) {
        Log.e(TAG, "onActionChange: action" + action);
        // 15: sensor released, everything else cancels the pending stop
        if (action != 15) {
            removeDelayRunnable();
        }

        switch (action) {
            case 2:
                if (mPTZ != null) {
                    Log.e(TAG, "onActionChange: mPTZ != null");
                    mPTZ.moveLeft();
                }
                break;
            case 3:
                if (mPTZ != null) {
                    Log.e(TAG, "onActionChange: mPTZ != null");
                    mPTZ.moveRight();
                }
                break;
            case 0:
                if (mPTZ != null) {
                    Log.e(TAG, "onActionChange: mPTZ != null");
                    mPTZ.moveUp();
                }
                break;
            case 1:
                if (mPTZ != null) {
                    Log.e(TAG, "onActionChange: mPTZ != null");
                    mPTZ.moveDown();
                }
                break;
            case 15:
                Message message = Message.obtain();
                message.what = MSG_OF_STOP_PTZ;
                mHandler.sendMessageDelayed(message, 300);
                break;
        }
    }

    /**
     * Errors are only logged: -20 gets its own message, -30 and -40 are ignored, and any other
     * code logs a general playback failure.
     */
    @Override
    public void onPlayError(MonitorDevice device, int errorCode, int channel) {
        switch (errorCode) {
            case -20:
                Log.d(TAG, "onPlayError: 密码错误");
                break;
            case -30:
            case -40:
                break;
            default:
                Log.d(TAG, "onPlayError: 播放失败");
        }
    }

    /**
     * Screen counts for each split layout; a layout's index in this array is the key used by the
     * split dialog and the render pipe.
     */
    private final int[] SPLIT_MODE = new int[]{1, 4, 6, 8, 9, 13, 16};


    /**
     * Walks the layouts from largest to smallest and keeps every layout with no more screens than
     * the device has channels, plus the smallest layout with more.
     */
    private Map<Integer, Integer> getSupportSplitMap() {

        Map<Integer, Integer> supportSplitMap = new ArrayMap<>();

        // Example for 5 channels: 16, 13, 9 and 8 are skipped because a smaller layout still
        // covers 5, 6 is kept because 4 is below 5, then 4 and 1 are kept, giving {0=1, 1=4, 2=6};
        // for 4 channels the result is {0=1, 1=4}.
        for (int i = SPLIT_MODE.length - 1; i >= 0; i--) {
            if (SPLIT_MODE[i] <= mDevice.getChannelCount()) {

                supportSplitMap.put(i, SPLIT_MODE[i]);
                continue;
            }

            int tmpIndex = i - 1;
            if (tmpIndex >= 0) {
                if (SPLIT_MODE[tmpIndex] >= mDevice.getChannelCount()) {
                    continue;
                }
            }


            supportSplitMap.put(i, SPLIT_MODE[i]);
        }

        return supportSplitMap;
    }


    /**
     * Only the first result is checked; a negative value means denied, and in that case a dialog
     * explains why the permission is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == REQUEST_RECORD) {
                if (grantResults[0] < 0) {
                    showRecordDialog();
                }
            } else if (requestCode == REQUEST_SD_WRITE) {
                if (grantResults[0] < 0) {
                    showSDWriteDialog();
                }
            }
        }
    }

    /**
     * The confirm button opens the system settings screen so the user can grant the microphone
     * permission by hand.
     */
    private void showRecordDialog() {
        Dialog alertDialog = new AlertDialog.Builder(this).
                setTitle("温馨提示")
                .setMessage("允许APP获取录音权限，才能正常使用此功能")
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    /**
     * Same dialog as the microphone one, for storage access needed by capture and record.
     */
    private void showSDWriteDialog() {
        Dialog alertDialog = new AlertDialog.Builder(this).
                setTitle("温馨提示")
                .setMessage("允许APP获取存储权限，才能正常使用此功能")
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    /**
     * Cancels the repeating rate poll first so it cannot run after teardown; the talk is hung up
     * only when the hang-up button shows an open session.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFPSRunnable);
        if (mTalkSession != null && hangupBtn.getVisibility() == View.VISIBLE) {
            mTalkSession.hangup();
        }
        mRenderPipe = null;
        mDevice = null;
        mCamera = null;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Screen tap callbacks from the multi-channel render pipe are only logged.
     */
    @Override
    public void onSingleClicked(int pageCount, int currentPageIndex, int splitMode, int selectScreenIndex) {
        Log.e("bob", "onSingleClicked:---" +
                "\npageCount: " + pageCount +
                "\ncurrentPage:" + currentPageIndex +
                "\nscreenMode:" + splitMode +
                "\nscreenIndex:" + selectScreenIndex);
    }

    @Override
    public void onDoubleClicked(int pageCount, int currentPageIndex, int splitMode, int selectScreenIndex) {
        Log.e("bob", "onDoubleClicked:---" +
                "\npageCount: " + pageCount +
                "\ncurrentPage:" + currentPageIndex +
                "\nscreenMode:" + splitMode +
                "\nscreenIndex:" + selectScreenIndex);
    }

    /**
     * Page changes in a split layout are only logged.
     */
    @Override
    public void onPageChanged(int pageCount, int currentPage, int
            screenMode, int screenIndex) {
        Log.e("bob", "onPageChanged: " +
                "---\npageCount:" + pageCount +
                "\ncurrentPage:" + currentPage +
                "\nscreenMode:" + screenMode +
                "\nscreenIndex:" + screenIndex);
    }

    @Override
    public void onFrameSizeChange(int newMode) {

    }

    /**
     * Selecting a screen moves capture, record, definition, audio and PTZ to that channel.
     */
    @Override
    public void onSelectScreenChanged(boolean userOperate, int oldIndex, int
            newIndex) {
        Log.e(TAG, "onSelectScreenChanged: oldScreenIndex:" + oldIndex + "\tnewScreenIndex:" + newIndex + "" +
                "\nmDevice.getChannelCount():" + mDevice.getChannelCount());

        // Screens past the last channel are ignored, for example screen 3 in a four-screen layout
        // on a two-channel device.
        if (mDevice.getChannelCount() <= newIndex) {
            return;
        }
        mChannel = newIndex;

        mCamera = mDevice.getCamera(newIndex);
        mDevice.setPlayAudioIndex(newIndex);

        // A new PTZ controller is bound to the newly selected camera; the talk session keeps the
        // camera it was built with in init.
        mPTZ = new JAPTZController();
        mPTZ.bindCamera(mCamera);
    }

    @Override
    public void onScroll(int direction) {
        Log.e("bob", "onScroll: direction--" + direction);
    }

    @Override
    public void onScaleZoomBack(float centerX, float centerY, float
            scaleFactor) {
        Log.e("bob", "onScaleZoomBack: ");
    }

    @Override
    public void onScreenVisibilityChanged(int changeMode, int[] stickScreens, int[] showScreens, int[]
            hideScreens) {
        Log.e("bob", "onScreenVisibilityChanged: ");
    }

    @Override
    public void onCruiseStop() {

    }

    /**
     * Returns 0 for the panorama double-tap scene.
     */
    @Override
    public int getScene4PanoramaDoubleTap() {
        return 0;
    }


}
