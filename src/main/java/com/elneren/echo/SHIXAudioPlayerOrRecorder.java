/*
 * Moves 16-bit mono PCM between a network side and the device audio hardware through one shared
 * instance. Incoming frames are queued with addAudioBuffer and played by AudioPlayThread. When
 * echo mode is on, each frame first goes through the nsx instance and is then handed to the aecm
 * instance. TalkThread copies microphone reads into bufferTalk, and ECHOThread drains it in
 * 320-byte frames, runs aecmProcess when echo mode is on, and passes the result to the
 * AudioEchoResult callback. All three threads loop on bAudioPlaying, so AudioPlayStart must come
 * first, and AudioPlayStop must finish before desAudio frees the native instances.
 */
package com.elneren.echo;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

public class SHIXAudioPlayerOrRecorder {
    public static final int AUDIO_MODE1 = 111; //模式1，既能语音也能对讲
    public static final int AUDIO_MODE2 = 110; //模式2，能语音
    /**
     * Frame size in bytes for every buffer read: 320 bytes are 160 16-bit samples, which matches
     * the 160-short arrays given to nsx and aecm. That is 20 ms at 8000 Hz or 10 ms at 16000 Hz.
     */
    public int AUDIO_LEN = 320;
    /**
     * Receives microphone frames from ECHOThread, always with len 320.
     */
    public interface AudioEchoResult {
        void   AudioEchoData(byte[] data, int len);
    }

    private Context mContext;
    private AudioEchoResult audioEchoResult;
    /**
     * Run flag for all three worker threads; AudioPlayStart and AudioPlayStop change it under the
     * instance lock.
     */
    private boolean bAudioPlaying = false;
    private Thread audioThread = null;
    private SHIXBuffer bufferAudio;
    private SHIXBuffer bufferTalk;
    private AudioTrack m_AudioTrack = null;
    private int m_in_buf_size = 0;
    private AudioRecord m_in_rec = null;
    private byte[] m_in_bytes = null;
    //设备类型
    private int AudioType = 1;
    private boolean isLog;
    private int iFdB = 0;
    private int mSampleRate;
    private AudioManager audioManager;
    private int maxVoid;
    private int ControlType;
    /**
     * Native handles from shixEcho, -1 until the constructor creates them; desAudio frees them.
     */
    private long aecmInst = -1;
    private long nsxInst = -1;
    private SHIXEcho shixEcho = null;
    private static SHIXAudioPlayerOrRecorder audioPlayerOrRecorder;
    private long count = 0;
    /**
     * Chooses the processing path in both AudioPlayThread and ECHOThread, and is read on every
     * loop pass, so a later AudioPlayStart call changes it for running threads.
     */
    boolean isEcho = true;
    /**
     * len and OutLen reach the constructor only on first creation. Later calls keep the instance
     * but rebind the callback and sample rate and replace both buffers, so queued audio is
     * dropped. context must implement AudioEchoResult or the cast throws ClassCastException.
     */
    public static SHIXAudioPlayerOrRecorder getInstance(Context context, int len, int OutLen,int sampleRate) {
        if (audioPlayerOrRecorder == null) {
            audioPlayerOrRecorder = new SHIXAudioPlayerOrRecorder(context,len,OutLen,sampleRate);
        }else{
            //记录当前的回调对象
            audioPlayerOrRecorder.setInterface(context, sampleRate);
        }

        if(true){
            Log.d("TEST","AudioPlayerOrRecorder getInstance");
        }

        return audioPlayerOrRecorder;
    }
    /**
     * Any sample rate other than 8000 or 16000 becomes 8000, e.g. 44100 gives 8000. The nsx and
     * aecm setup results are only logged, so construction goes on even if init or config reports
     * failure.
     */
    public SHIXAudioPlayerOrRecorder(Context context, int inputLen, int OutLen,int sampleRate) {
        audioEchoResult = (AudioEchoResult) context;
        if(sampleRate!=8000&& sampleRate!=16000){
            mSampleRate=8000;
        }else{
            mSampleRate=sampleRate;
        }
        shixEcho = new SHIXEcho();
        nsxInst = shixEcho.nsxCreate();
        shixEcho.nsxInit(nsxInst, 16000);
        shixEcho.nsxSetPolicy(nsxInst, 2);
        aecmInst = shixEcho.aecmCreate();
        long aecmInitResult =shixEcho.aecmInit(aecmInst, mSampleRate);
        AecmConfig aecmConfig = shixEcho.getAecmConfig((short) 1, (short) 3);//1
        long aecmConfigResult = shixEcho.aecmSetConfig(aecmInst, aecmConfig);
        Log.d("tag","SHIXECHO aecmInst:"+aecmInst+"   aecmInit:"+aecmInitResult  + "  aecmConfig:"+aecmConfigResult);
        iFdB = 0;


        AudioType = AUDIO_MODE1;
        bAudioPlaying = false;
        mContext = context;
        isLog = true;
        ControlType = 0;
        AUDIO_LEN = 320;
        // The size arguments work out to 288000 for playback and 128000 for talk.
        bufferAudio = new SHIXBuffer(AUDIO_LEN * 30 * 30);//解码器用这个缓存
        bufferTalk = new SHIXBuffer(AUDIO_LEN * 20 * 20);
    }

    /**
     * Applies the same sample-rate rule and rebinds the callback. Replacing both buffers drops
     * anything queued, and running threads pick up the new objects on their next pass because they
     * read the fields each time.
     */
    public void setInterface(Context context,int sampleRate)
    {
        if(sampleRate!=8000&& sampleRate!=16000){
            mSampleRate=8000;
        }else{
            mSampleRate=sampleRate;
        }
        mContext = context;
        audioEchoResult = (AudioEchoResult) context;

        bufferAudio = new SHIXBuffer(320 * 30 * 30);//解码器用这个缓存
        bufferTalk = new SHIXBuffer(320 * 20 * 20);
    }

    public void Islog(boolean enable) {
        isLog = enable;
    }

    public boolean isAudioPlaying() {
        if(isLog){
            Log.d("tag","isAudioPlaying:"+bAudioPlaying);
        }

        return bAudioPlaying;
    }
    // 控制类型，0：语音和对讲都有,1:只能语音,2:只能对讲
    public void  ControlType(int type)
    {
        ControlType=type;
        if(type != 0 &&type != 1&&type != 2 )
            ControlType=0;
    }
    public void ControlBS(int fdB)
    {
        this.iFdB=fdB;
    }
    /**
     * The fields are assigned before the lock, so a call made while already playing still updates
     * isEcho and the types for the live threads and returns true. Device init happens later on the
     * worker thread, so true does not mean the devices opened.
     */
    public boolean AudioPlayStart(int controlType,int audioType,boolean isECHO) {
        isEcho = isECHO;
        AudioType=audioType;
        ControlType=controlType;
        if(ControlType != 0 &&ControlType != 1&&ControlType != 2 )
            ControlType=0;
        if(isLog){
            Log.d("tag","AudioPlayStart");
        }

        count = 0;
        // Checking and setting the flag inside one lock keeps two callers from each starting an
        // AudioPlayThread.
        synchronized (this) {
            if (bAudioPlaying) {
                return true;
            }
            bAudioPlaying = true;
            audioThread = new Thread(new AudioPlayThread());
            audioThread.start();
        }

        return true;
    }

    public void AudioPlayStop() {
        if(isLog){
            Log.d("tag","AudioPlayStop");
        }
        // join runs while holding this lock, so it waits for AudioPlayThread to finish its
        // cleanup. AudioPlayThread in turn joins TalkThread and ECHOThread before releasing the
        // devices.
        synchronized (this) {
            // Returns quietly if playback was never started.
            if (!bAudioPlaying || audioThread == null) {
                return;
            }
            bAudioPlaying = false;
            try {
                audioThread.join();
            } catch (Exception e) {}
            audioThread = null;
            releaseRecord();
        }
    }

    /**
     * len is used only for logging; the whole data array is queued. Returns false when no buffer
     * exists, otherwise the result of put. It locks bufferAudio, the same monitor AudioPlayThread
     * holds while taking frames.
     */
    public boolean addAudioBuffer(byte[] data ,int len) {
        android.util.Log.v("main", "CustomAudioRecorder len ="+len +" Thread.currentThread(): "+Thread.currentThread()+"   data:"+getHex(data,len));
        if(bufferAudio == null)
            return false;
        synchronized (bufferAudio) {
            boolean isputOk=bufferAudio.put(data);
            if (isLog) {
                Log.e("test","isputOk:"+isputOk);
            }


            return isputOk;
        }
    }

    /**
     * Plays received audio with echo handling, in voice-only mode until talk starts.
     */
    public void startPlay() {
        AudioPlayStart(1, AUDIO_MODE1, true);
    }

    /**
     * startTalk and stopTalk only switch ControlType between 0 and 1.
     */
    public void startTalk() {
        ControlType(0);
    }

    public void stopTalk() {
        ControlType(1);
    }

    public boolean addAudioPlayBuffer(byte[] data, int len) {
        return addAudioBuffer(data, len);
    }

    /**
     * Stops playback and capture, then frees the echo instances and the singleton.
     */
    public void release() {
        AudioPlayStop();
        desAudio();
    }

    /**
     * Draws from the same bufferTalk that ECHOThread drains, so a caller and that thread compete
     * for the same frames.
     */
    public byte[] readTalkBuffer(int len) {
        if (bufferTalk != null) {
            return bufferTalk.get(len);
        }
        return null;
    }

    /**
     * Clearing the static reference makes the next getInstance build a new object with new native
     * instances.
     */
    public void desAudio() {
        if(shixEcho != null) {
            shixEcho.aecmFree(aecmInst);
            shixEcho.nsFree(nsxInst);
        }

        audioPlayerOrRecorder = null;
    }
    /**
     * Only logs; the devices are stopped and released at the end of AudioPlayThread.run.
     */
    private void releaseRecord() {
        if(isLog){
            Log.d("tag","releaseRecord");
        }
    }
    /**
     * Builds a streaming music-stream AudioTrack with twice the minimum buffer and starts it.
     * Returns false when the minimum size is an error code, the constructor throws, or play
     * throws.
     */
    private boolean initAudioDev() {

        if(isLog){
            Log.d("tag","\ufffd\ufffd\u02bc\ufffd\ufffdAudioTrack samper:"+mSampleRate);
        }

        int SAMPLE_RATE_IN_Hz = mSampleRate;   //采样率
        int CHANNEL = AudioFormat.CHANNEL_CONFIGURATION_MONO;             //单声道
        int ENCODING_BIT = AudioFormat.ENCODING_PCM_16BIT;               // 设置采样数据格式，默认16比特PCM

        //计算最小缓冲区
        int minBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_IN_Hz, CHANNEL, ENCODING_BIT);
        System.out.println("--audio, mMinBufSize= "+ minBufSize);
        if ( minBufSize == AudioTrack.ERROR_BAD_VALUE || minBufSize == AudioTrack.ERROR ){
            return false;
        }

        try {
            m_AudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,SAMPLE_RATE_IN_Hz, CHANNEL, ENCODING_BIT, minBufSize * 2, AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }

        try {
            m_AudioTrack.play();
        }catch (Exception e){
            return  false;
        }
        return true;
    }
    /**
     * The recorder buffer is exactly the minimum size, and m_in_bytes is sized to match, so each
     * read asks for one full minimum buffer. Returns false when the recorder stays uninitialized.
     */
    private boolean initRecorder()
    {
        if(isLog){
            Log.d("tag","initRecorder  samper:"+mSampleRate);
        }

        int DEFAULT_SAMPLING_RATE = mSampleRate;   //采样率

        int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_CONFIGURATION_MONO; //麦克风（单声道）
        int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT; //单个采样元素大小

        m_in_buf_size = AudioRecord.getMinBufferSize(DEFAULT_SAMPLING_RATE,
                DEFAULT_CHANNEL_CONFIG,
                DEFAULT_AUDIO_FORMAT);
        if(isLog){
            Log.d("m_in_buf_size:","m_in_buf_size:"+m_in_buf_size);
        }
        m_in_rec = new AudioRecord(MediaRecorder.AudioSource.MIC, //音频源：麦克风
                DEFAULT_SAMPLING_RATE,
                DEFAULT_CHANNEL_CONFIG,
                DEFAULT_AUDIO_FORMAT,
                m_in_buf_size);
        if(m_in_rec == null){
            return false;
        }
        if (m_in_rec.getState() == m_in_rec.STATE_UNINITIALIZED) {
            return false;
        }

        m_in_bytes = new byte[m_in_buf_size];
        return true;
    }

    /**
     * Formats bytes as upper-case pairs, each followed by a space. For example, {0x1F, 0xA0, 0x05}
     * with size 2 gives "1F A0 ". The limit is checked only after appending, so a size of 0 still
     * prints the first byte. A null array gives null.
     */
    private String getHex(byte[] raw,int size) {
        if (raw == null) {
            return null;
        }
        final String HEXES = "0123456789ABCDEF";
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        int i =0;
        for (final byte b : raw) {
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F))).append(" ");
            i++;
            if(i >= size) {
                break;
            }
        }
        return hex.toString();
    }
    /**
     * Joins zero-padded lower-case pairs with no separator, e.g. {0x0A, 0xFF} gives "0aff".
     */
    private String toHexStr(byte[] b){
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexStr(b[i]));
        }
        return buffer.toString();
    }

    /**
     * Masking with 0xFF turns negative bytes into 0 to 255 before formatting, e.g. -1 gives "ff".
     */
    private String toHexStr(byte b){
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }

    /**
     * Reads the microphone every 5 ms while playing and queues the whole m_in_bytes array. A read
     * that returns 0 ends the thread at once. If the recorder is missing or not initialized, it
     * just sleeps and retries.
     */
    class TalkThread implements Runnable {
        @Override
        public void run() {
            while (bAudioPlaying)
            {
                int nRet=0;
                if (m_in_rec != null && m_in_rec.getState() == AudioRecord.STATE_INITIALIZED) {
                    nRet = m_in_rec.read(m_in_bytes,
                            0,
                            m_in_buf_size);
                    if (nRet == 0) {
                        return;
                    }

                    bufferTalk.put(m_in_bytes);
                }
                CommonUtil.Log(1, "TalkThread nRet:" + nRet);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (isLog) {
                Log.d("tag","stop/release Audio");
            }

        }
    }

    /**
     * Polls every 3 ms for one 320-byte frame and converts it to 160 shorts. With isEcho set,
     * aecmProcess writes 160 samples into out, which go to the callback as 320 bytes; otherwise
     * the converted frame is passed on unchanged. An empty poll delivers nothing.
     */
    class ECHOThread implements Runnable {

        @Override
        public void run() {
            while (bAudioPlaying) {
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                byte[] audioOut =null;
                short[] TalkDataShort = null;
                synchronized (bufferTalk) {
                    audioOut = bufferTalk.get(AUDIO_LEN);
                }
                if(audioOut!=null) {
                    TalkDataShort = SHIXBytesTransUtil.getInstance().Bytes2Shorts(audioOut);
                }
                short[] out = new short[160];
                if (TalkDataShort != null && isEcho == true) {
                    int aecmProcess = shixEcho.aecmProcess(aecmInst, TalkDataShort, null, out, 160, 100);
                    CommonUtil.Log(1, "AudioPlayThread aecmInst:" + aecmInst + " aecmBufferFarend:1  aecmProcess:" + aecmProcess);
                    if (audioEchoResult != null) {
                        audioEchoResult.AudioEchoData( SHIXBytesTransUtil.getInstance().Shorts2Bytes(out), 320);
                    }
                } else {
                    if (audioEchoResult != null) {
                        if(audioOut!=null) {
                            audioEchoResult.AudioEchoData( SHIXBytesTransUtil.getInstance().Shorts2Bytes(TalkDataShort), 320);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the playback loop and owns the device lifetime: it opens the AudioTrack and the
     * recorder, starts the two helper threads, and tears everything down after the flag clears. If
     * either init fails it returns before starting the helpers.
     */
    class AudioPlayThread implements Runnable {
        @Override
        public void run() {
            if (!initAudioDev()) {
                if (isLog) {
                    Log.d("tag","SHIXECHO initAudioDev 初始化失败");
                }
                return;
            }
            if (!initRecorder()) {
                if (isLog) {
                    Log.d("tag","SHIXECHO initRecorder 初始化失败");
                }
                return;
            }

            // Recording starts before TalkThread exists, so its first read finds an active
            // recorder.
            m_in_rec.startRecording();
            Thread talkThread = new Thread(new TalkThread());
            Thread echoThread = new Thread(new ECHOThread());
            talkThread.start();
            echoThread.start();
            while (bAudioPlaying) {
                CommonUtil.Log(1,"AudioPlayThread");
                if (audioEchoResult == null) {
                    CommonUtil.Log(1,"AudioPlayThread audioEchoResult==null");
                }

                byte[] audioData =null;
                short[] playDataShort = null;
                synchronized (bufferAudio) {
                    // One call takes at most AUDIO_LEN bytes, and a null result skips the write
                    // for this pass.
                    audioData = bufferAudio.get(AUDIO_LEN);
                }
                if(audioData!=null) {
                    android.util.Log.v("main", "   data:" + getHex(audioData,320));
                    playDataShort= SHIXBytesTransUtil.getInstance().Bytes2Shorts(audioData);
                    android.util.Log.v("main", "   data:" + getHex(SHIXBytesTransUtil.getInstance().Shorts2Bytes(playDataShort),160));
                }

                if ( audioData != null ) {
                    CommonUtil.Log(1, "AudioPlayThread AudioData != null m_AudioTrack.write");
                    // The nsx output, not the raw frame, goes both to the speaker and to
                    // aecmBufferFarend, so the aecm instance sees exactly the samples that were
                    // played.
                    if (isEcho == true) {
                        short[] shortDataOut=new short[160];
                        shixEcho.nsxProcess(nsxInst, playDataShort, 1, shortDataOut);

                            m_AudioTrack.write(SHIXBytesTransUtil.getInstance().Shorts2Bytes(shortDataOut),0,320);
                            shixEcho.aecmBufferFarend(aecmInst, shortDataOut, shortDataOut.length);

                    } else {
                            // Without echo handling, the dequeued bytes are written as they are,
                            // at whatever length get returned.
                            m_AudioTrack.write(audioData, 0, audioData.length);
                    }
                }

                // Checking again before sleeping lets a stop end the loop without another 5 ms
                // wait.
                if(!bAudioPlaying)
                    break;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (isLog) {
                Log.d("tag","stop/release Audio");
            }
            // The helpers must finish first because TalkThread reads m_in_rec; releasing and
            // nulling it earlier would leave that thread using a released recorder.
            try {
                talkThread.join();
                echoThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The recorder is stopped before release, and the fields are nulled so later checks
            // such as TalkThread's null test see no device.
            m_in_rec.stop();
            m_in_rec.release();
            m_in_rec = null;
            m_AudioTrack.stop();
            m_AudioTrack.release();//关闭并释放设备
            m_AudioTrack = null;
            if (isLog) {
                Log.d("tag", "stop/release Audio");
            }
        }
    }
}
