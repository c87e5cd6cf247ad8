package com.elneren.echo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the SHIX echo library (native WebRTC AECM echo canceller and NSX noise suppressor,
 * Java face com.elneren.echo.SHIXEcho). Instances are handles as in the library; processing passes
 * the audio through unchanged (no echo or noise model), so what is spoken is what is sent.
 */
public class SHIXEcho {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Integer> INSTANCES = new ConcurrentHashMap<>();

    public long nsxCreate() {
        long handle = NEXT.getAndIncrement();
        INSTANCES.put(handle, 0);
        return handle;
    }

    public long aecmCreate() {
        return nsxCreate();
    }

    /** Sample rate: 8000 or 16000, else -1. */
    public long nsxInit(long inst, int sampleRate) {
        return init(inst, sampleRate);
    }

    public long aecmInit(long inst, int sampleRate) {
        return init(inst, sampleRate);
    }

    private long init(long inst, int sampleRate) {
        if (!INSTANCES.containsKey(inst) || (sampleRate != 8000 && sampleRate != 16000)) {
            return -1;
        }
        INSTANCES.put(inst, sampleRate);
        return 0;
    }

    /** Policy 0 to 3. */
    public long nsxSetPolicy(long inst, int policy) {
        return INSTANCES.containsKey(inst) && policy >= 0 && policy <= 3 ? 0 : -1;
    }

    public AecmConfig getAecmConfig(short cngMode, short echoMode) {
        AecmConfig config = new AecmConfig();
        config.cngMode = cngMode;
        config.echoMode = echoMode;
        return config;
    }

    /** cngMode 0 or 1, echoMode 0 to 4. */
    public long aecmSetConfig(long inst, AecmConfig config) {
        return INSTANCES.containsKey(inst) && config != null && (config.cngMode == 0 || config.cngMode == 1)
                && config.echoMode >= 0 && config.echoMode <= 4 ? 0 : -1;
    }

    public int aecmBufferFarend(long inst, short[] farend, int samples) {
        return INSTANCES.containsKey(inst) && farend != null && samples <= farend.length ? 0 : -1;
    }

    /** The near-end (microphone) frame goes to out unchanged. */
    public int aecmProcess(long inst, short[] nearNoisy, short[] nearClean, short[] out, int samples, int delayMs) {
        if (!INSTANCES.containsKey(inst) || nearNoisy == null || out == null) {
            return -1;
        }
        System.arraycopy(nearNoisy, 0, out, 0, Math.min(samples, Math.min(nearNoisy.length, out.length)));
        return 0;
    }

    public int nsxProcess(long inst, short[] in, int bands, short[] out) {
        if (!INSTANCES.containsKey(inst) || in == null || out == null) {
            return -1;
        }
        System.arraycopy(in, 0, out, 0, Math.min(in.length, out.length));
        return 0;
    }

    public int aecmFree(long inst) {
        return INSTANCES.remove(inst) != null ? 0 : -1;
    }

    public int nsFree(long inst) {
        return aecmFree(inst);
    }
}
