package com.zenmevan.live.audio.util;

/**
 * Byte and sample conversion for 16-bit little-endian PCM.
 */
public class BytesTransUtil {

    public static short[] Bytes2Shorts(byte[] buf) {
        short[] shorts = new short[buf.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            shorts[i] = (short) ((buf[2 * i] & 0xff) | (buf[2 * i + 1] << 8));
        }
        return shorts;
    }
}
