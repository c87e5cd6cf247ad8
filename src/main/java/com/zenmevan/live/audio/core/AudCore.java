/*
 * Exposes a process-wide singleton whose methods are implemented in the native JAAud library,
 * which is loaded when the class is initialised. The create*Handle methods return handles as plain
 * long values, and callers pass those back to the matching process* and destroy* calls.
 */
package com.zenmevan.live.audio.core;

public class AudCore {
   
    static {
        System.loadLibrary("JAAud");
    }
    /**
     * Created eagerly during class initialisation, after the static block above has loaded the
     * library.
     */
    private static final AudCore sCore = new AudCore();

    public native String getModuleName();
    private AudCore() {
    }

    public static AudCore getsCore() {
        return sCore;
    }
    
    public native int start(Config config);
    public native int stop();
    public native int farbuff(byte[] buff);
    public native byte[] process(byte[] input);
    
    public native long createNsHandle(int sampleRate, int nsMode);
    public native int destroyNsHandle(long mNsHandle);
    public native byte[] processNs(long mNsHandle, byte[] buffer);

    public native long createAgcHandle(int minLevel, int maxLevel, int mode, short limitEnable, short targetLevelDbfs, short sampleRate);
    public native int destroyAgcHandle(long mAgcHandle);
    public native byte[] processAgc(long mAgcHandle,byte[] buffer);

    public native long createVadHandle(int mode, int sampleRate, int frameLength);
    public native int destroyVadHandle(long mVadHandle);
    public native int processVad(long mVadHandle,byte[] buffer);
}
