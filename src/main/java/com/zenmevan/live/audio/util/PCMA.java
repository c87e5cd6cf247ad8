package com.zenmevan.live.audio.util;

/**
 * G.711 A-law (PCMA) encoding of 16-bit PCM, and the level of a PCM frame.
 */
public class PCMA {

    private static final int[] SEG_END = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    /**
     * Encodes the samples of pcm from offset into out, one byte per sample. size is the length of
     * the PCM data in bytes, so size / 2 samples are encoded.
     */
    public static void linear2alaw(short[] pcm, int offset, byte[] out, int size) {
        int samples = Math.min(size / 2, Math.min(pcm.length - offset, out.length));
        for (int i = 0; i < samples; i++) {
            out[i] = linear2alaw(pcm[offset + i]);
        }
    }

    private static byte linear2alaw(short sample) {
        int pcm = sample >> 3;
        int mask;
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm - 1;
        }
        int seg = 0;
        while (seg < 8 && pcm > SEG_END[seg]) {
            seg++;
        }
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        int aval = seg << 4;
        if (seg < 2) {
            aval |= (pcm >> 1) & 0x0F;
        } else {
            aval |= (pcm >> seg) & 0x0F;
        }
        return (byte) (aval ^ mask);
    }

    /**
     * Level of the frame in decibels (10 * log10 of the mean square sample); size is the frame
     * length in bytes. A silent frame gives 0.
     */
    public static double calDecibelLevel2(short[] pcm, int size) {
        int samples = Math.min(size / 2, pcm.length);
        if (samples <= 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            sum += pcm[i] * (double) pcm[i];
        }
        double mean = sum / samples;
        return mean > 1 ? 10 * Math.log10(mean) : 0;
    }
}
