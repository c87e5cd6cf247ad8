/*
 * Captures mono 16-bit microphone audio and turns it into a queue of encoded frames that callers
 * drain by polling. getDefault hands out one shared recorder per supported sample rate; talk
 * starts a capture loop on a pool thread, and releaseTalk ends it. Each frame read may pass
 * through echo processing and a voice-activity check, is encoded as A-law or kept as raw PCM, and
 * is added to a queue. The frame's loudness in decibels is reported to each registered callback.
 * The capture thread and the callers share the queue, the callback queue and the volatile talking
 * flags.
 */
package com.zenmevan.live.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;

import com.zenmevan.basemodule.device.talk.TalkingCallback;
import com.zenmevan.basemodule.util.ThreadPool;
import com.zenmevan.live.audio.core.AudConfig;
import com.zenmevan.live.audio.core.AudCore;
import com.zenmevan.live.audio.core.AudProcessor;
import com.zenmevan.live.audio.util.BytesTransUtil;
import com.zenmevan.live.audio.util.PCMA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VoiceRecorder {

    private static final String TAG = "VoiceRecorder";
    /**
     * Supported sample rates; a rate's position in this list is its slot in sRecorders, so 8000
     * maps to 0 and 16000 to 1.
     */
    private static final List<Integer> SAMPLE_ARRAY = new ArrayList<>(2);

    /**
     * Bytes per read: 160 16-bit samples, which is 20 ms at 8000 Hz or 10 ms at 16000 Hz.
     */
    private static final int AUDIO_FRAME_SIZE = 320;

    static {
        SAMPLE_ARRAY.add(8000);
        SAMPLE_ARRAY.add(16000);
    }

    private static final VoiceRecorder[] sRecorders = new VoiceRecorder[2];

    /**
     * Returns null for any rate not in SAMPLE_ARRAY, or when AudioRecord rejects the settings;
     * after a failure the slot stays empty, so a later call tries again.
     */
    public static VoiceRecorder getDefault(int sampleRate) {
        int index = SAMPLE_ARRAY.indexOf(sampleRate);
        if (index == -1) {
            return null;
        }
        VoiceRecorder recorder = sRecorders[index];
        if (recorder == null) {
            synchronized (VoiceRecorder.class) {
                recorder = sRecorders[index];
                if (recorder == null) {
                    try {
                        recorder = new VoiceRecorder(sampleRate);
                        sRecorders[index] = recorder;
                    } catch (IllegalArgumentException e) {}
                }
            }
        }
        // Every call resets the shared recorder to A-law output, so a caller wanting raw PCM must
        // call setBufferFormat(true) after getting the recorder.
        if (recorder != null) {
            recorder.setBufferFormat(false);
        }
        return recorder;
    }

    private VoiceRecorder(int sampleRate) throws IllegalArgumentException {
        init(sampleRate);
    }

    private AudioRecord mRecorder;
    private AcousticEchoCanceler mAcousticEchoCanceler;
    private NoiseSuppressor mNoiseSuppressor;
    private AutomaticGainControl mAutomaticGainControl;
    private ConcurrentLinkedQueue<byte[]> mAudioQueue = new ConcurrentLinkedQueue<>();

    private void init(int sampleRate) throws IllegalArgumentException {
        int audioSource;
        // Samsung devices record from the plain microphone source
        if (Build.BRAND.equalsIgnoreCase("samsung") || Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            audioSource = MediaRecorder.AudioSource.MIC;
        } else {
            audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }
        int recorderBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The recorder's internal buffer is twice the platform minimum for these settings.
        mRecorder = new AudioRecord(audioSource, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recorderBufferSize * 2);
    }

    private boolean mUsePCMBuffer = false;

    public void setBufferFormat(boolean usePCM) {
        mUsePCMBuffer = usePCM;
    }

    public void clearBuffer() {
        mAudioQueue.clear();
    }

    /**
     * Returns null when no frame is queued; frames come out in capture order.
     */
    public byte[] readBuffer() {
        return mAudioQueue.poll();
    }

    private volatile boolean mIsTalking = false;
    /**
     * Bumped on each new capture; a loop whose captured value no longer matches exits even if
     * mIsTalking was set back to true.
     */
    private volatile int mTalkSession = 0;

    public boolean talk(boolean echoEnable) {
        if(mRecorder == null){
            return false;
        }

        // A second call while capturing keeps the running loop and ignores the new echoEnable
        // value.
        if (mIsTalking) {
            return true;
        }
        mIsTalking = true;
        final int session = ++mTalkSession;
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mRecorder.startRecording();
                } catch (RuntimeException e) {
                    mIsTalking = false;
                    return;
                }
                // Frames left from an earlier capture are dropped before new ones are read.
                mAudioQueue.clear();
                boolean preEcho = false;
                // Echo processing is used only if both config and start return 0; otherwise frames
                // pass through unprocessed.
                if (echoEnable) {
                    AudConfig audConfig = new AudConfig.Builder()
                            .setSampleRate(mRecorder.getSampleRate())
                            .setAgc(0)
                            .setGain(0)
                            .setEcho(880).build();
                    int configRes = AudProcessor.getInstance().config(audConfig);
                    if(configRes == 0){
                        int startRes = AudProcessor.getInstance().start(AUDIO_FRAME_SIZE);
                        preEcho = startRes == 0;
                    }
                }
                // A handle of zero or less disables the voice-activity check below, so every frame
                // is queued.
                long address = AudCore.getsCore().createVadHandle(mRecorder.getSampleRate(), 160, 3);
                byte[] buffer = new byte[AUDIO_FRAME_SIZE];
                while (mIsTalking && session == mTalkSession) {
                    int readSize = mRecorder.read(buffer, 0, buffer.length);
                    if (readSize > 0) {
                        if(preEcho) {
                            buffer = AudProcessor.getInstance().process(buffer);
                        }
                        if (address > 0) {
                            int vad = AudCore.getsCore().processVad(address, buffer);
                            // A result of 0 skips the frame entirely: nothing is queued and
                            // callbacks are not told its level.
                            if (vad == 0) {
                                continue;
                            }
                        }
                        for(int i=0;i<readSize;i++){
                            buffer[i] = (byte) Math.min(buffer[i], Integer.MAX_VALUE);
                        }
                        short[] sBuffer = BytesTransUtil.Bytes2Shorts(buffer);
                        byte[] audioFrame;
                        // Raw PCM mode copies all 320 bytes; A-law mode writes one byte per 16-bit
                        // sample, so a full 320-byte read gives a 160-byte frame.
                        if(mUsePCMBuffer){
                            audioFrame = new byte[AUDIO_FRAME_SIZE];
                            System.arraycopy(buffer, 0, audioFrame, 0, AUDIO_FRAME_SIZE);
                        } else {
                            audioFrame = new byte[readSize/2];
                            PCMA.linear2alaw(sBuffer, 0, audioFrame, readSize);
                        }
                        mAudioQueue.add(audioFrame);
                        // Callbacks run on the capture thread; entries whose target has been
                        // garbage-collected are skipped.
                        double dbValue = PCMA.calDecibelLevel2(sBuffer, readSize);
                        for(WeakReference<TalkingCallback> callback:mTalkingCallbackQueue){
                            if(callback.get()!=null) {
                                callback.get().talking(dbValue);
                            }
                        }
                    }
                }
                // Echo processing and the VAD handle are released only after the loop ends, on the
                // same thread that set them up.
                if (preEcho) {
                    AudProcessor.getInstance().stop();
                }
                if(address > 0){
                    AudCore.getsCore().destroyVadHandle(address);
                }
            }
        });
        return true;
    }

    private ConcurrentLinkedQueue<WeakReference<TalkingCallback>> mTalkingCallbackQueue = new ConcurrentLinkedQueue<>();
    /**
     * A callback with the same id as a queued one replaces it; callbacks are held weakly, so
     * callers must keep their own reference for it to stay registered.
     */
    public void registerTalkingCallback(TalkingCallback talkingCallback){
        if(talkingCallback == null){
            return;
        }
        for(WeakReference<TalkingCallback> callbackWeakReference :mTalkingCallbackQueue){
            TalkingCallback queued = callbackWeakReference.get();
            if(queued!=null && queued.returnCallBackId().equals(talkingCallback.returnCallBackId())){
                callbackWeakReference.clear();
                mTalkingCallbackQueue.remove(callbackWeakReference);
                break;
            }
        }
        mTalkingCallbackQueue.add(new WeakReference<>(talkingCallback));
    }

    /**
     * Clearing the flag ends the capture loop after its current read; stop errors from a recorder
     * that never started are ignored, and the method always returns true.
     */
    public boolean releaseTalk() {
        this.mIsTalking = false;
        if(mRecorder!=null){
            try {
                mRecorder.stop();
            } catch (RuntimeException ignore){}
        }
        return true;
    }
}
