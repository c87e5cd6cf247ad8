/*
 * Gives access to another set of native JAAud functions through a lazily created singleton. These
 * cover whole-pipeline processing set up by config(AudConfig) and start, resampling, noise
 * suppression, voice detection, PCM-to-G.711 conversion and byte-to-short conversion. Resampler,
 * noise and voice-detection handles are longs returned by a create call and handed back to the
 * matching process and destroy calls.
 */
package com.zenmevan.live.audio.core;

public class AudProcessor {
   
    static {
        System.loadLibrary("JAAud");
    }
    private static final String TAG = AudProcessor.class.getSimpleName();
    private static AudProcessor sProcessor;

    public native String getVersion();
    private AudProcessor() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static AudProcessor getInstance() {
        if (sProcessor == null) {
            synchronized (AudProcessor.class) {
                if (sProcessor == null) {
                    sProcessor = new AudProcessor();
                }
            }
        }
        return sProcessor;
    }

    public native byte[] process(byte[] input);
    public native int config(AudConfig config);
    public native int start(int sampleRate);
    public native int farend2(byte[] data, int time, int length);
    public native int stop();
    public native byte[] pcmToG711(byte[] pcmData, int bitwidth, int length);

    public native long createResampler(int chans, int bitwidth, int inSr, int outSr);
    public native int destroyResampler(long mResampler);
    public native byte[] doResample(long mResampler, byte[] data, int dataLength, int sampleRate);

    public native long createNsHandle(int sampleRate, int nsMode);
    public native int destroyNsHandle(long mNsHandle);
    public native byte[] processNs(long mNsHandle, byte[] buffer);

    public native long createVadHandle(int sampleRate, int vadMode);
    public native int destroyVadHandle(long mVadHandle);
    public native int detectVad(long mVadHandle,byte[] buffer);

    public native short[] convert(byte[] buffer);
}
