/*
 * A full-screen dialog that records speech, shows the live recognition text and a volume wave, and
 * publishes the final text as a voice-recognition request for the currently selected house. init
 * builds the recognizer around the inner DialogListener and registers the dialog to receive
 * feedback text. Showing the dialog starts a session, recreating the recognizer if a previous
 * dismiss released it, and dismissing cancels and releases it. The listener callbacks update the
 * status field and the wave, and call enableUI, which keeps mIsRunning and the button's enabled
 * state opposite so a tap restarts only when idle. onErrorFinish turns a failed session into a
 * message.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.RecogResult;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.impl.RecognizeListener;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.voice.CommonRecogParams;
import com.evtenor.smt.voice.OfflineRecogParams;
import com.evtenor.smt.voice.OnlineRecogParams;

import java.util.Map;

import jaygoo.widget.wlv.WaveLineView;

/**
 * 语音识别窗口
 */
public class VoiceRecogDialog extends BaseDialog implements RecognizeListener {

    private static final String TAG = "VoiceRecogDialog";

    private MyRecognizer myRecognizer;
    /**
     * Written only by enableUI: true from start, false on a final result, finish, error or long
     * finish; onClick reads it so a tap never opens a second session.
     */
    private volatile boolean mIsRunning = false; // 录音、识别工作进程还在进行中。
    /**
     * Holds the error type, the first argument of onErrorFinish, not the sub-error code.
     */
    private int mErrorCode; // 错误码
    /**
     * Typed as CharSequence so it can hold either a plain string or the SpannableString with a
     * clickable retry span built for a timeout.
     */
    private CharSequence mErrorRes = ""; // 错误提示
    private CommonRecogParams apiParams;
    private DigitalDialogInput input;
    protected String mPrompt;

    @BindView(R2.id.tvTag)
    TextView tvTag;

    @BindView(R2.id.tvDesc)
    TextView tvDesc;

    @BindView(R2.id.tvVoiceRecog)
    TextView tvVoiceRecog;

    @BindView(R2.id.btnVoice)
    ImageButton btnVoice;

    @BindView(R2.id.waveLineView)
    WaveLineView waveLineView;

    @BindView(R2.id.tv_feedback)
    TextView tv_feedback;

    private DialogListener dialogListener;
    /**
     * Gates offline-engine loading in init and onShow and is passed to AutoCheck as its offline
     * flag.
     */
    private boolean enableOffline = false; //是否使用离线识别

    public VoiceRecogDialog(Context context) {
        super(context);
        // The transparent background and match-parent size let the layout, not the dialog frame,
        // fill the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_voice_recog;
    }

    @Override
    protected void init() {
        showLog("--init--");
        dialogListener = new DialogListener();
        // onShow recreates the recognizer only when this field is null, which happens after a
        // dismiss; the first show reuses this instance.
        myRecognizer = new MyRecognizer(context, dialogListener);

        // Static registration: feedback text pushed to MainFragment's listener reaches getResult
        // and appears in tv_feedback.
        MainFragment.setRecognizeListener(this);

        if (enableOffline) {
            Map<String, Object> params = OfflineRecogParams.fetchOfflineParams();
            myRecognizer.loadOfflineEngine(params);
        }

        apiParams = new OnlineRecogParams();
        // The sample path must be set up before fetchParams calls apiParams.fetch.
        apiParams.initSamplePath(context);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // onDismiss releases the recognizer and nulls this field, so reopening the dialog
                // builds a new one around the same dialogListener.
                if (myRecognizer == null) {
                    myRecognizer = new MyRecognizer(context, dialogListener);
                    if (enableOffline) {
                        myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
                    }
                }
                // Every show starts a new recognition session without needing a button tap.
                start();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showLog("onDismiss");
                // Cancel comes before release, and the field is nulled afterwards so the next
                // onShow knows to build a new recognizer.
                myRecognizer.cancel();
                waveLineView.stopAnim();
                tv_feedback.setText("");
                myRecognizer.release();
                myRecognizer = null;
            }
        });
    }

    @OnClick({R2.id.btnVoice})
    void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnVoice) {
            tv_feedback.setText("");
            if (!mIsRunning) {
                // The button is also disabled while running, so this check is a second guard
                // against overlapping sessions.
                start();
            }
        }
    }

    public void start() {

        // Params come from the default shared preferences. AutoCheck checks them in the background
        // and reports through the handler, which acts only on message 100 and reads the error
        // message while holding the AutoCheck instance's lock.
        Map<String, Object> params = fetchParams();
        // 自动检测错误
        (new AutoCheck(context, new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.obtainErrorMessage();
                    }
                }
            }

        }, enableOffline)).checkAsr(params);

        // The sound-cue resource ids are added after checkAsr is called, so they are not among the
        // params being checked.
        params.put("sound_start", R.raw.bdspeech_recognition_start);
        params.put("sound_end", R.raw.bdspeech_speech_end);
        params.put("sound_success", R.raw.bdspeech_recognition_success);
        params.put("sound_error", R.raw.bdspeech_recognition_error);
        params.put("sound_cancel", R.raw.bdspeech_recognition_cancel);
        myRecognizer.start(params);
        tvVoiceRecog.setText("请说，我在听");
        // Marks the session as running: the button is disabled and shows its pressed image until a
        // finish, error or final-result callback calls enableUI(false).
        enableUI(true);
    }

    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Depends on init having created apiParams; calling it earlier hits a null field.
        return apiParams.fetch(sp);
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return params;
    }

    private void showLog(String log) {
        Log.e(TAG, log);
    }

    @Override
    public void getResult(String msg) {
        // Reached through the RecognizeListener registration made in init.
        tv_feedback.setText(msg);
    }

    /**
     * Builds a Request holding the recognized text and the selected house id, turns it into JSON
     * with GsonUtils, and publishes it through the SmartHomeManager singleton.
     */
    public void sendVoiceRecognition(String recognizeText){
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().sendVoiceRecognition(
                recognizeText,
                SPUtils.getInstance().getSelectHouseId()
        )));
    }

    public static final int STATUS_None = 0;
    public static final int STATUS_WaitingReady = 2;
    public static final int STATUS_Ready = 3;
    public static final int STATUS_Speaking = 4;
    public static final int STATUS_Recognition = 5;
    /**
     * Moves None to Ready in onAsrReady, then Speaking in onAsrBegin and Recognition in onAsrEnd,
     * and back to None on a final result.
     */
    protected int status = STATUS_None;

    protected class DialogListener implements IRecogListener {

        @Override
        public void onAsrReady() {
            status = STATUS_Ready;
            waveLineView.startAnim();
        }

        @Override
        public void onAsrBegin() {
            status = STATUS_Speaking;
            waveLineView.onResume();
        }

        @Override
        public void onAsrEnd() {
            status = STATUS_Recognition;
        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
           // Shows only the first partial candidate and replaces the previous text each time.
           tvVoiceRecog.setText(results[0]);
        }

        @Override
        public void onAsrOnlineNluResult(String nluResult) {

        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            // Resets the status and button first, then shows the first candidate and publishes it
            // as the recognized command.
            status = STATUS_None;
            enableUI(false);
            String message = results[0];
            tvVoiceRecog.setText(message);
            sendVoiceRecognition(message);
            showLog("onAsrFinalResult" + "  <<<-----" + " results[0]:" + message);
            showLog("onAsrFinalResult" + "  <<<-----" + " recogResult:" + recogResult.toString());
        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {
            enableUI(false);
            // Setting the volume to 0 flattens the wave once a session ends.
            waveLineView.setVolume(0);

            showLog("onAsrFinish" + "  <<<-----" + " recogResult:" + recogResult.getOrigalJson());
        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
            // The engine's error code is passed as the type and its sub-code as the code, so the
            // message switch keys on the main code.
            onErrorFinish(errorCode, subErrorCode);
            enableUI(false);
            waveLineView.setVolume(0);

            showLog("onAsrFinishError" + "  <<<-----" + " errorCode:" + errorCode);
            showLog("onAsrFinishError" + "  <<<-----" + " subErrorCode:" + subErrorCode);
            showLog("onAsrFinishError" + "  <<<-----" + " descMessage:" + descMessage);
            showLog("onAsrFinishError" + "  <<<-----" + " recogResult:" + recogResult.getOrigalJson());
        }

        @Override
        public void onAsrLongFinish() {
            enableUI(false);
            showLog("onAsrLongFinish" + "  <<<-----");
        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {
            // Passes the raw volume, not the percentage, to the wave.
            waveLineView.setVolume(volume);
        }

        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {
        }

        @Override
        public void onAsrExit() {
        }

        @Override
        public void onOfflineLoaded() {
        }

        @Override
        public void onOfflineUnLoaded() {
        }
    }

    /**
     * 切换识别进行中的按钮状态
     */
    private void enableUI(boolean enable) {
        // The flag and the button are set together so mIsRunning and the button's enabled state
        // stay opposite.
        mIsRunning = enable;
        btnVoice.setEnabled(!enable);
        if (enable) {
            btnVoice.setImageResource(R.mipmap.ic_voice_press);
        } else {
            btnVoice.setImageResource(R.drawable.btn_voice_bg);
        }
    }

    private static final int ERROR_NETWORK_UNUSABLE = 589824;
    protected static final int ERROR_NONE = 0;

    /**
     * A type of ERROR_NONE returns early and leaves the text alone. Types 1 to 9 each map to a
     * message and any other value uses the default. For example, type 2 with a sub-code equal to
     * ERROR_NETWORK_UNUSABLE selects the network_unusable string, and any other sub-code selects
     * the general network string.
     */
    protected void onErrorFinish(int errorType, int errorCode) {
        mErrorCode = errorType;
        if (errorType == ERROR_NONE) {
            return;
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Formats this debug line only when DEBUG logging is enabled for TAG.
            Log.d(TAG, String.format("onError:errorType %1$d,errorCode %2$d ", errorType, errorCode));
        }

        switch (errorType) {
            case 1: // 连接超时
                SpannableString spanString = new SpannableString("网络超时，再试一次");
                URLSpan span = new URLSpan("#") {
                    @Override
                    public void onClick(View widget) {
                        start();
                    }
                };
                // The string is 9 characters long, so the span from 5 to 9 covers its last four
                // characters, the "try again" words; clicking them calls start.
                spanString.setSpan(span, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mErrorRes = spanString;
                break;
            case 2: // 网络异常
                if (errorCode == ERROR_NETWORK_UNUSABLE) {
                    mErrorRes = "tips.error.network_unusable";
                } else {
                    mErrorRes = "tips.error.network";
                }
                break;
            case 3: // 音频录音问题
                mErrorRes = "启动录音失败";
                break;
            case 4: // 引擎错误
                mErrorRes = "tips.error.decoder";
                break;
            case 5: // 客户端错误
                mErrorRes = "客户端错误";
                break;
            case 6: // 没有检测到音源
                mErrorRes = "ips.error.silent";
                break;
            case 7: // 没有匹配的识别结果
                mErrorRes = "没有匹配的识别结果";
                break;
            case 8: // 识别引擎繁忙
                mErrorRes = "引擎忙";
                break;
            case 9: // 权限不足
                mErrorRes = "权限不足，请检查设置";
                break;
            default: // 缺省错误
                mErrorRes = "tips.error.internal";
                break;
        }
        // Every non-zero type ends here, so the error text replaces the prompt or the partial
        // result.
        tvVoiceRecog.setText(mErrorRes);
    }

    /**
     * Releases the recognizer but leaves the field set; a null check covers a dismiss that has
     * already released and nulled it.
     */
    public void destroy() {
        if (myRecognizer != null) {
            myRecognizer.release();
        }
    }
}
